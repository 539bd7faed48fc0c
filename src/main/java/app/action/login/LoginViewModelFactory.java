/*
 * Creates LoginViewModel instances that need a SavedStateHandle given at creation time. The three
 * injected providers are stored, and each create call reads them then, so every view model gets
 * what the providers return at that moment, together with its own handle.
 */
package app.action.login;

import access.shared.ui.TfAuthResendFlow;

import account.Session;

import app.di.multibinding.AssistedFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class LoginViewModelFactory implements AssistedFactory {
    public final javax.inject.Provider<TfAuthResendFlow> flowDepsProvider;
    public final javax.inject.Provider<OAuthService> loginFlowProvider;

    public final javax.inject.Provider<Session> sessionProvider;

    public LoginViewModelFactory(javax.inject.Provider<TfAuthResendFlow> flowDepsProvider, javax.inject.Provider<OAuthService> loginFlowProvider, javax.inject.Provider<Session> sessionProvider) {
        this.flowDepsProvider = flowDepsProvider;
        this.loginFlowProvider = loginFlowProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Argument order must match LoginViewModel's constructor: resend flow, login flow,
        // session, then the handle.
        return new LoginViewModel(this.flowDepsProvider.get(), this.loginFlowProvider.get(), this.sessionProvider.get(), savedStateHandle);
    }
}
