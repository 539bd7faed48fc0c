package app.action.login;

import access.shared.ui.TfAuthResendFlow;

import account.Session;

import app.di.multibinding.AssistedFactory;

import o.p.i0;
import o.p.m0;

/**
 * Builds a LoginViewModel per call. Each dependency is taken from its provider at that moment,
 * with the given saved state handle.
 */
public final class LoginViewModelFactory implements AssistedFactory {
    public final q.a.a<TfAuthResendFlow> flowDepsProvider;
    public final q.a.a<LoginFlow> loginFlowProvider;

    public final q.a.a<Session> sessionProvider;

    public LoginViewModelFactory(q.a.a<TfAuthResendFlow> flowDepsProvider, q.a.a<LoginFlow> loginFlowProvider, q.a.a<Session> sessionProvider) {
        this.flowDepsProvider = flowDepsProvider;
        this.loginFlowProvider = loginFlowProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public m0 create(i0 savedStateHandle) {
        return new LoginViewModel(this.flowDepsProvider.get(), this.loginFlowProvider.get(), this.sessionProvider.get(), savedStateHandle);
    }
}
