package app.vault.session.viewmodel;

import account.SessionManager;

import p.b.c_2;

import q.a.a;

/**
 * Each get() builds a new VaultSessionViewModel with the session manager resolved at that moment.
 */
public final class VaultSessionViewModelProvider implements c_2 {
    public final a<SessionManager> sessionManagerProvider;

    public VaultSessionViewModelProvider(a<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        return new VaultSessionViewModel(this.sessionManagerProvider.get());
    }
}
