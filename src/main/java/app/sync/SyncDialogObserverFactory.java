package app.sync;

import account.SessionManager;
import app.ui.dialog.LoadingState;

import p.b.c_2;

import q.a.a;

public final class SyncDialogObserverFactory implements c_2 {
    public final a<LoadingState> primaryProvider;
    public final a<SessionManager> secondaryProvider;

    @Override
    public Object get() {
        // Each call builds a new SyncViewModel. Each provider is read once, loading state first
        // and session manager second.
        LoadingState loadingState = primaryProvider.get();
        SessionManager sessionManager = secondaryProvider.get();
        return new SyncViewModel(loadingState, sessionManager);
    }

    public SyncDialogObserverFactory(a<LoadingState> primaryProvider, a<SessionManager> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
