package app.keys;

import android.content.Context;

import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import account.SessionManager;
import app.license.cache.LicenseCache;
import app.ui.dialog.LoadingState;

import p.b.c_2;
import q.a.a;

/**
 * Builds a new BillingManagerImpl on every get(), with each provider read once per call.
 */
public final class BillingManagerFactory implements c_2 {

    public final a<SessionManager> sessionManagerProvider;
    public final a<AcknowledgeFlow> acknowledgeFlowProvider;
    public final a<LicenseCache> licenseCacheProvider;
    public final a<LoadingState> billingClientProvider;
    public final a<Context> contextProvider;

    public BillingManagerFactory(
            a<SessionManager> sessionManagerProvider,
            a<AcknowledgeFlow> acknowledgeFlowProvider,
            a<LicenseCache> licenseCacheProvider,
            a<LoadingState> billingClientProvider,
            a<Context> contextProvider
    ) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.acknowledgeFlowProvider = acknowledgeFlowProvider;
        this.licenseCacheProvider = licenseCacheProvider;
        this.billingClientProvider = billingClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order: session manager, acknowledge flow, license
        // cache, loading state, context. Reordering them would hand the wrong object to a
        // parameter.
        return new BillingManagerImpl(
                this.sessionManagerProvider.get(),
                this.acknowledgeFlowProvider.get(),
                this.licenseCacheProvider.get(),
                this.billingClientProvider.get(),
                this.contextProvider.get()
        );
    }
}
