/*
 * Builds RegistrationViewModel objects on demand. The six providers are kept unresolved, and each
 * create call asks every provider for a value, then passes the SavedStateHandle it was given as
 * the last argument. Each call yields a new view model, so whether dependencies are shared between
 * view models depends only on how the providers are bound.
 */
package access.registration.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.Session;
import app.settings.Settings2;
import app.di.multibinding.AssistedFactory;
import access.shared.ui.TfAuthResendFlow;
import app.support.EmailValidator;
import app.support.PasswordAnalyzer;

import javax.inject.Provider;

/**
 * {@link AssistedFactory} for the {@link RegistrationViewModel}.
 */
public final class RegistrationViewModelFactory implements AssistedFactory {
    public final Provider<TfAuthResendFlow> repository;
    public final Provider<RegistrationFlow> flow;
    public final Provider<Settings2> usernameValidator;
    public final Provider<Session> sessionStore;
    public final Provider<PasswordAnalyzer> preferences;
    public final Provider<EmailValidator> analytics;

    public RegistrationViewModelFactory(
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
    public ViewModel create(SavedStateHandle handle) {
        // Arguments are positional and follow the Provider types: TfAuthResendFlow,
        // RegistrationFlow, Settings2, Session, PasswordAnalyzer, EmailValidator, and finally the
        // handle.
        return new RegistrationViewModel(
                this.repository.get(),
                this.flow.get(),
                this.usernameValidator.get(),
                this.sessionStore.get(),
                this.preferences.get(),
                this.analytics.get(),
                handle
        );
    }
}
