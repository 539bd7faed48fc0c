/*
 * Supplies RegistrationFlowImpl objects for Dagger. Each get call resolves all three providers at
 * that moment and builds a new object, with no caching here.
 */
package access.registration.injection;

import com.quabezo.api.CpmApi;
import app.action.login.OAuthService;
import app.support.ScopeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFlowFactory implements Factory {
    public final Provider<OAuthService> repositoryProvider;
    public final Provider<ScopeProvider> dispatcherProvider;
    public final Provider<CpmApi> apiProvider;

    public RegistrationFlowFactory(
            Provider<OAuthService> repositoryProvider, Provider<ScopeProvider> dispatcherProvider,
            Provider<CpmApi> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the RegistrationFlowImpl constructor: OAuthService, then
        // ScopeProvider, then CpmApi.
        return new RegistrationFlowImpl(
                repositoryProvider.get(),
                dispatcherProvider.get(),
                apiProvider.get()
        );
    }
}
