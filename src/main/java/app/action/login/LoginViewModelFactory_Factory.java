/*
 * Builds LoginViewModelFactory for dependency injection. get passes the three providers themselves
 * rather than their values, so nothing is resolved here; the dependencies are read only when the
 * returned factory's create runs.
 */
package app.action.login;

import access.shared.ui.TfAuthResendFlow;

import account.Session;

public final class LoginViewModelFactory_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<TfAuthResendFlow> flowDepsProvider;
    public final javax.inject.Provider<OAuthService> loginFlowProvider;

    public final javax.inject.Provider<Session> sessionProvider;

    public LoginViewModelFactory_Factory(javax.inject.Provider<TfAuthResendFlow> flowDepsProvider, javax.inject.Provider<OAuthService> loginFlowProvider, javax.inject.Provider<Session> sessionProvider) {
        this.flowDepsProvider = flowDepsProvider;
        this.loginFlowProvider = loginFlowProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new LoginViewModelFactory(this.flowDepsProvider, this.loginFlowProvider, this.sessionProvider);
    }
}
