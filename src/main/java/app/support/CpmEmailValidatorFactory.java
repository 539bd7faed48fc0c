/*
 * Dagger factory that builds a new email validator on each get(), fetching the API from its
 * provider at that moment.
 */
package app.support;

import com.quabezo.api.CpmApi;

public final class CpmEmailValidatorFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<CpmApi> apiProvider;

    @Override
    public CpmEmailValidator get() {
        CpmApi api = apiProvider.get();
        return new CpmEmailValidator(api);
    }

    public CpmEmailValidatorFactory(javax.inject.Provider<CpmApi> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
