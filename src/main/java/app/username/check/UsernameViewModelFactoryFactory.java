/*
 * Produces a UsernameViewModelFactory on each get() and passes the providers themselves rather
 * than their values, so UsernameFlow and Session are resolved later, once per create call.
 */
package app.username.check;

import account.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsernameViewModelFactoryFactory implements Factory {
  public final Provider<UsernameFlow> usernameFlowProvider;

  public final Provider<Session> userManagerProvider;

  public UsernameViewModelFactoryFactory(Provider<UsernameFlow> usernameFlowProvider, Provider<Session> userManagerProvider) {
    this.usernameFlowProvider = usernameFlowProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UsernameViewModelFactory get() {
    return new UsernameViewModelFactory(usernameFlowProvider, userManagerProvider);
  }
}
