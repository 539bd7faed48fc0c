package app.action.login;

import com.quabezo.api.CpmApi;

import app.support.ScopeProvider;

/**
 * Creates a new LoginFlowImpl on every get, reading both providers each time.
 */
public final class LoginFlowImpl_Factory implements p.b.c_2 {
    public final q.a.a<CpmApi> apiProvider;

    public final q.a.a<ScopeProvider> coroutineProvider;

    public LoginFlowImpl_Factory(q.a.a<ScopeProvider> coroutineProvider, q.a.a<CpmApi> apiProvider) {
        this.coroutineProvider = coroutineProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new LoginFlowImpl(this.coroutineProvider.get(), this.apiProvider.get());
    }
}
