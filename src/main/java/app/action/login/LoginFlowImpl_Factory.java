/*
 * Supplies LoginFlowImpl instances for dependency injection. Each get call reads both providers
 * and constructs a new LoginFlowImpl, passing the scope provider first and the api second to match
 * the constructor.
 */
package app.action.login;

import com.quabezo.api.CpmApi;

import app.support.ScopeProvider;

public final class LoginFlowImpl_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<CpmApi> apiProvider;

    public final javax.inject.Provider<ScopeProvider> coroutineProvider;

    public LoginFlowImpl_Factory(javax.inject.Provider<ScopeProvider> coroutineProvider, javax.inject.Provider<CpmApi> apiProvider) {
        this.coroutineProvider = coroutineProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new LoginFlowImpl(this.coroutineProvider.get(), this.apiProvider.get());
    }
}
