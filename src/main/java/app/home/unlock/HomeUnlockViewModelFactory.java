/*
 * Dependency-injection factory that builds a HomeUnlockViewModel from four providers: settings,
 * session manager, biometric policy and API. It resolves each provider once per get call.
 */
package app.home.unlock;

import app.biometric.BiometricPolicy;
import app.settings.Settings2;
import account.SessionManager;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeUnlockViewModelFactory implements Factory<HomeUnlockViewModel> {
    public final Provider<Settings2> settingsProvider;
    public final Provider<SessionManager> managerProvider;
    public final Provider<BiometricPolicy> unlockProvider;
    public final Provider<CpmApi> apiProvider;

    @Override
    public HomeUnlockViewModel get() {
        // Each call yields a new view model with its own password validator and result LiveData,
        // because the constructor builds both.
        return new HomeUnlockViewModel(
            settingsProvider.get(),
            managerProvider.get(),
            unlockProvider.get(),
            apiProvider.get()
        );
    }

    /**
     * The providers are stored, not resolved, so nothing is created until get runs.
     */
    public HomeUnlockViewModelFactory(Provider<Settings2> settingsProvider, Provider<SessionManager> managerProvider,
            Provider<BiometricPolicy> unlockProvider, Provider<CpmApi> apiProvider) {
        this.settingsProvider = settingsProvider;
        this.managerProvider = managerProvider;
        this.unlockProvider = unlockProvider;
        this.apiProvider = apiProvider;
    }
}
