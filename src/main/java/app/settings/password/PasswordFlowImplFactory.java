package app.settings.password;

import app.support.ScopeProvider;
import com.quabezo.api.CpmApi;

/**
 * Each get builds a new PasswordFlowImpl and takes both dependencies from their providers at that
 * moment.
 */
public final class PasswordFlowImplFactory implements p.b.c_2 {

	public final q.a.a<ScopeProvider> coroutineProvider;
	public final q.a.a<CpmApi> apiProvider;

	@Override
	public Object get() {
		return new PasswordFlowImpl(coroutineProvider.get(), apiProvider.get());
	}

	public PasswordFlowImplFactory(q.a.a<ScopeProvider> coroutineProvider, q.a.a<CpmApi> apiProvider) {
		this.coroutineProvider = coroutineProvider;
		this.apiProvider = apiProvider;
	}
}
