package app.vault.selection.viewmodel;

import account.SessionManager;

import o.p.m0;

import r.q.b.j;

/**
 * Holds only the session manager passed in at construction.
 */
public final class VaultSharingViewModel extends m0 {
    public final SessionManager sessionManager;

    public VaultSharingViewModel(SessionManager sessionManager) {
        j.e(sessionManager, "_sessionManager");
        this.sessionManager = sessionManager;
    }
}
