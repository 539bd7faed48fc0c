package app.keys;

import com.quabezo.api.CpmApi;
import account.SessionManager;
import app.support.ScopeProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates Provider new AcknowledgeFlowImpl on each get(). The scope provider, session manager and API
 * client are taken from their providers at call time.
 */
public final class AcknowledgeFlowImpl_Factory implements Factory {

    public final Provider<ScopeProvider> coroutineProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<CpmApi> cpmApiProvider;

    public AcknowledgeFlowImpl_Factory(
        Provider<ScopeProvider> coroutineProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<CpmApi> cpmApiProvider
    ) {
        this.coroutineProvider = coroutineProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.cpmApiProvider = cpmApiProvider;
    }

    @Override
    public Object get() {
        return new AcknowledgeFlowImpl(
            this.coroutineProvider.get(),
                this.sessionManagerProvider.get(),
                this.cpmApiProvider.get()
        );
    }
}
