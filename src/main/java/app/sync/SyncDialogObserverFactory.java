package app.sync;

import account.SessionManager;
import app.ui.dialog.LoadingState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDialogObserverFactory implements Factory {
    public final Provider<LoadingState> primaryProvider;
    public final Provider<SessionManager> secondaryProvider;

    @Override
    public Object get() {
        // Each call builds Provider new SyncViewModel. Each provider is read once, loading state first
        // and session manager second.
        LoadingState loadingState = primaryProvider.get();
        SessionManager sessionManager = secondaryProvider.get();
        return new SyncViewModel(loadingState, sessionManager);
    }

    public SyncDialogObserverFactory(Provider<LoadingState> primaryProvider, Provider<SessionManager> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
