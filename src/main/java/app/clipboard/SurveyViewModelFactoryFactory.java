/*
 * Produces a SurveyViewModelFactory on each get() and passes the providers themselves rather than
 * their values, so SurveyFlow and Session are resolved later, once per create call.
 */
package app.clipboard;

import account.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyViewModelFactoryFactory implements Factory {
  public final Provider<SurveyFlow> surveyFlowProvider;

  public final Provider<Session> userManagerProvider;

  public SurveyViewModelFactoryFactory(Provider<SurveyFlow> surveyFlowProvider, Provider<Session> userManagerProvider) {
    this.surveyFlowProvider = surveyFlowProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SurveyViewModelFactory get() {
    return new SurveyViewModelFactory(surveyFlowProvider, userManagerProvider);
  }
}
