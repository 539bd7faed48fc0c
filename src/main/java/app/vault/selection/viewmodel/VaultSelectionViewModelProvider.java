package app.vault.selection.viewmodel;

import account.SessionManager;

import p.b.c_2;

import q.a.a;

public final class VaultSelectionViewModelProvider implements c_2 {
    public final a<SessionManager> sessionManagerProvider;

    public VaultSelectionViewModelProvider(a<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        return new VaultSelectionViewModel(this.sessionManagerProvider.get());
    }
}
