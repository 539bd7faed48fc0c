package app.vault.selection.viewmodel;

import account.SessionManager;

import p.b.c_2;

import q.a.a;

/**
 * Each get() builds a new VaultSharingViewModel with the session manager resolved at that moment.
 */
public final class VaultSharingViewModelProvider implements c_2 {
    public final a<SessionManager> sessionManagerProvider;

    public VaultSharingViewModelProvider(a<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        return new VaultSharingViewModel(this.sessionManagerProvider.get());
    }
}
