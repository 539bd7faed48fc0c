/*
 * Dagger factory that builds a new VaultSelectionViewModel on every get(), resolving the session
 * manager at that moment, so each instance starts with its own freshly seeded list.
 */
package app.vault.selection.viewmodel;

import account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultSelectionViewModelProvider implements Factory {
    public final Provider<SessionManager> sessionManagerProvider;

    public VaultSelectionViewModelProvider(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        return new VaultSelectionViewModel(this.sessionManagerProvider.get());
    }
}
