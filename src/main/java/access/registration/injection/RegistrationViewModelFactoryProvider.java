/*
 * Dagger factory that produces RegistrationViewModelFactory objects. get hands over the six
 * Provider objects themselves rather than their values, so nothing is resolved here. Resolution
 * happens later, once for each RegistrationViewModelFactory.create call. Every get call returns a
 * new factory that wraps these same providers.
 */
package access.registration.injection;

import account.Session;
import app.settings.Settings2;
import access.shared.ui.TfAuthResendFlow;
import app.support.EmailValidator;
import app.support.PasswordAnalyzer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModelFactoryProvider implements Factory {
    public final Provider<TfAuthResendFlow> repository;
    public final Provider<RegistrationFlow> flow;
    public final Provider<Settings2> usernameValidator;
    public final Provider<Session> sessionStore;
    public final Provider<PasswordAnalyzer> preferences;
    public final Provider<EmailValidator> analytics;

    public RegistrationViewModelFactoryProvider(
            Provider<TfAuthResendFlow> repository,
            Provider<RegistrationFlow> flow,
            Provider<Settings2> usernameValidator,
            Provider<Session> sessionStore,
            Provider<PasswordAnalyzer> preferences,
            Provider<EmailValidator> analytics) {
        this.repository = repository;
        this.flow = flow;
        this.usernameValidator = usernameValidator;
        this.sessionStore = sessionStore;
        this.preferences = preferences;
        this.analytics = analytics;
    }

    @Override
    public Object get() {
        // Order must match the RegistrationViewModelFactory constructor, which takes the same six
        // provider types in the same sequence.
        return new RegistrationViewModelFactory(
                this.repository,
                this.flow,
                this.usernameValidator,
                this.sessionStore,
                this.preferences,
                this.analytics
        );
    }
}
