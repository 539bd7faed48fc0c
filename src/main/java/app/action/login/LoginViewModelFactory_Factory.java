package app.action.login;

import access.shared.ui.TfAuthResendFlow;

import account.Session;

/**
 * Passes the providers themselves, not their values, so dependencies are resolved only when create
 * runs.
 */
public final class LoginViewModelFactory_Factory implements p.b.c_2 {
    public final q.a.a<TfAuthResendFlow> flowDepsProvider;
    public final q.a.a<LoginFlow> loginFlowProvider;

    public final q.a.a<Session> sessionProvider;

    public LoginViewModelFactory_Factory(q.a.a<TfAuthResendFlow> flowDepsProvider, q.a.a<LoginFlow> loginFlowProvider, q.a.a<Session> sessionProvider) {
        this.flowDepsProvider = flowDepsProvider;
        this.loginFlowProvider = loginFlowProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new LoginViewModelFactory(this.flowDepsProvider, this.loginFlowProvider, this.sessionProvider);
    }
}
