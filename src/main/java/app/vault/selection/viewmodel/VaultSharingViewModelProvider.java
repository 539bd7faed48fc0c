package app.vault.selection.viewmodel;

import account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds Provider new VaultSharingViewModel with the session manager resolved at that moment.
 */
public final class VaultSharingViewModelProvider implements Factory {
    public final Provider<SessionManager> sessionManagerProvider;

    public VaultSharingViewModelProvider(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        return new VaultSharingViewModel(this.sessionManagerProvider.get());
    }
}
