/*
 * Dagger factory for TfAuthResendFlowImpl. Each get call resolves the ScopeProvider and CpmApi
 * providers and builds a new object from their values, passed in that constructor order.
 */
package access.shared.ui;

import com.quabezo.api.CpmApi;
import app.support.ScopeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfAuthResendFlowFactory implements Factory {
    public final Provider<ScopeProvider> coroutineProvider;
    public final Provider<CpmApi> apiProvider;

    public TfAuthResendFlowFactory(
            Provider<ScopeProvider> coroutineProvider,
            Provider<CpmApi> apiProvider) {
        this.coroutineProvider = coroutineProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new TfAuthResendFlowImpl(
                coroutineProvider.get(),
                apiProvider.get()
        );
    }
}
