/*
 * Creates a SurveyViewModel from a caller-supplied SavedStateHandle, taking a fresh SurveyFlow and
 * Session from the providers on each create call. The return type is ViewModel, so callers must
 * cast to reach survey members.
 */
package app.clipboard;

import account.Session;

import app.di.multibinding.AssistedFactory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SurveyViewModelFactory implements AssistedFactory {
  public final Provider<SurveyFlow> surveyFlowProvider;

  public final Provider<Session> userManagerProvider;

  public SurveyViewModelFactory(Provider<SurveyFlow> surveyFlowProvider, Provider<Session> userManagerProvider) {
    this.surveyFlowProvider = surveyFlowProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    return new SurveyViewModel(surveyFlowProvider.get(), userManagerProvider.get(), savedStateHandle);
  }
}
