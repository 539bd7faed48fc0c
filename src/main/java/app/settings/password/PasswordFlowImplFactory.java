/*
 * Dagger factory that builds a new PasswordFlowImpl on every get, resolving the scope provider and
 * the API from their providers at that moment.
 */
package app.settings.password;

import app.support.ScopeProvider;
import com.quabezo.api.CpmApi;

public final class PasswordFlowImplFactory implements dagger.internal.Factory {

	public final javax.inject.Provider<ScopeProvider> coroutineProvider;
	public final javax.inject.Provider<CpmApi> apiProvider;

	@Override
	public Object get() {
		// Argument order matches PasswordFlowImpl's constructor: scope provider first, then the
		// API.
		return new PasswordFlowImpl(coroutineProvider.get(), apiProvider.get());
	}

	public PasswordFlowImplFactory(javax.inject.Provider<ScopeProvider> coroutineProvider, javax.inject.Provider<CpmApi> apiProvider) {
		this.coroutineProvider = coroutineProvider;
		this.apiProvider = apiProvider;
	}
}
