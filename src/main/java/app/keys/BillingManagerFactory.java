package app.keys;

import android.content.Context;

import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import account.SessionManager;
import app.license.cache.LicenseCache;
import app.ui.dialog.LoadingState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds Provider new BillingManagerImpl on every get(), with each provider read once per call.
 */
public final class BillingManagerFactory implements Factory {

    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<AcknowledgeFlow> acknowledgeFlowProvider;
    public final Provider<LicenseCache> licenseCacheProvider;
    public final Provider<LoadingState> billingClientProvider;
    public final Provider<Context> contextProvider;

    public BillingManagerFactory(
            Provider<SessionManager> sessionManagerProvider,
            Provider<AcknowledgeFlow> acknowledgeFlowProvider,
            Provider<LicenseCache> licenseCacheProvider,
            Provider<LoadingState> billingClientProvider,
            Provider<Context> contextProvider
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
        // cache, loading state, context. Reordering them would hand the wrong object to Provider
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
