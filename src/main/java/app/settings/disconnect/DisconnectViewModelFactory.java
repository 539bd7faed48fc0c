/*
 * Injection factory for DisconnectViewModel: each get() asks its four providers, in constructor
 * order, for a CacheUpdateFlow, a ConnectFlow, a DisconnectFlow and a SessionManager, and builds a
 * new view model from them. Which ConnectFlow and DisconnectFlow implementations arrive depends on
 * the bindings behind those providers, not on this class.
 */
package app.settings.disconnect;

import account.SessionManager;

import app.home.settings.CacheUpdateFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectViewModelFactory implements Factory {
    public final Provider<CacheUpdateFlow> cacheUpdateFlowProvider;
    public final Provider<ConnectFlow> connectFlowProvider;
    public final Provider<DisconnectFlow> disconnectFlowProvider;
    public final Provider<SessionManager> sessionProvider;

    @Override
    public Object get() {
        CacheUpdateFlow cacheUpdateFlow = cacheUpdateFlowProvider.get();
        ConnectFlow connectFlow = connectFlowProvider.get();
        DisconnectFlow disconnectFlow = disconnectFlowProvider.get();
        SessionManager session = sessionProvider.get();
        return new DisconnectViewModel(cacheUpdateFlow, connectFlow, disconnectFlow, session);
    }

    public DisconnectViewModelFactory(Provider<CacheUpdateFlow> cacheUpdateFlowProvider, Provider<ConnectFlow> connectFlowProvider,
            Provider<DisconnectFlow> disconnectFlowProvider, Provider<SessionManager> sessionProvider) {
        this.cacheUpdateFlowProvider = cacheUpdateFlowProvider;
        this.connectFlowProvider = connectFlowProvider;
        this.disconnectFlowProvider = disconnectFlowProvider;
        this.sessionProvider = sessionProvider;
    }
}
