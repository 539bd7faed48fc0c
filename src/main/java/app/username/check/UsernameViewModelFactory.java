/*
 * Creates a UsernameViewModel from a caller-supplied SavedStateHandle, taking a fresh UsernameFlow
 * and Session from the providers on each create call. The return type is ViewModel, so callers
 * must cast to reach username members.
 */
package app.username.check;

import account.Session;

import app.di.multibinding.AssistedFactory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class UsernameViewModelFactory implements AssistedFactory {
  public final Provider<UsernameFlow> usernameFlowProvider;

  public final Provider<Session> userManagerProvider;

  public UsernameViewModelFactory(Provider<UsernameFlow> usernameFlowProvider, Provider<Session> userManagerProvider) {
    this.usernameFlowProvider = usernameFlowProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    return new UsernameViewModel(
      usernameFlowProvider.get(),
      userManagerProvider.get(),
      savedStateHandle
    );
  }
}
