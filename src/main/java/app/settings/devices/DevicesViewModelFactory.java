/*
 * Injection factory for DevicesViewModel: every get() call asks each of its four providers for one
 * value, in constructor order, and builds a new view model from them. The providers are kept
 * rather than their values, so each view model gets whatever its providers return at that moment.
 */
package app.settings.devices;

import account.SessionManager;

import app.support.ScopeProvider;
import app.ui.dialog.LoadingState;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesViewModelFactory implements Factory {
    public final Provider<ScopeProvider> providerProvider;
    public final Provider<CpmApi> apiProvider;
    public final Provider<LoadingState> spinnerProvider;
    public final Provider<SessionManager> sessionProvider;

    @Override
    public Object get() {
        ScopeProvider provider = providerProvider.get();
        CpmApi api = apiProvider.get();
        LoadingState spinner = spinnerProvider.get();
        SessionManager session = sessionProvider.get();
        return new DevicesViewModel(provider, api, spinner, session);
    }

    public DevicesViewModelFactory(Provider<ScopeProvider> providerProvider, Provider<CpmApi> apiProvider,
            Provider<LoadingState> spinnerProvider, Provider<SessionManager> sessionProvider) {
        this.providerProvider = providerProvider;
        this.apiProvider = apiProvider;
        this.spinnerProvider = spinnerProvider;
        this.sessionProvider = sessionProvider;
    }
}
