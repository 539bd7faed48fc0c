package app.vault.session.viewmodel;

import account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds Provider new VaultSessionViewModel with the session manager resolved at that moment.
 */
public final class VaultSessionViewModelProvider implements Factory {
    public final Provider<SessionManager> sessionManagerProvider;

    public VaultSessionViewModelProvider(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        return new VaultSessionViewModel(this.sessionManagerProvider.get());
    }
}
