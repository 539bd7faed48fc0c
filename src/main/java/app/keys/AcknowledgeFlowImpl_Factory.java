package app.keys;

import com.quabezo.api.CpmApi;
import account.SessionManager;
import app.support.ScopeProvider;

import p.b.c_2;
import q.a.a;

/**
 * Creates a new AcknowledgeFlowImpl on each get(). The scope provider, session manager and API
 * client are taken from their providers at call time.
 */
public final class AcknowledgeFlowImpl_Factory implements c_2 {

    public final a<ScopeProvider> coroutineProvider;
    public final a<SessionManager> sessionManagerProvider;
    public final a<CpmApi> cpmApiProvider;

    public AcknowledgeFlowImpl_Factory(
        a<ScopeProvider> coroutineProvider,
            a<SessionManager> sessionManagerProvider,
            a<CpmApi> cpmApiProvider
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
