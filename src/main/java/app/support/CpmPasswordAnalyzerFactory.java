/*
 * Dagger factory that builds a new password analyzer on each get(), fetching the API from its
 * provider at that moment.
 */
package app.support;

import com.quabezo.api.CpmApi;

public final class CpmPasswordAnalyzerFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<CpmApi> apiProvider;

    @Override
    public CpmPasswordAnalyzer get() {
        CpmApi api = apiProvider.get();
        return new CpmPasswordAnalyzer(api);
    }

    public CpmPasswordAnalyzerFactory(javax.inject.Provider<CpmApi> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
