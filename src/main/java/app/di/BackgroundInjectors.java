/*
 * Registers field injectors for three background services and the application data provider in a
 * class-keyed map from AppComponent. Each entry comes from factory(), which wraps a fixed
 * injector; that injector reads fresh values from the component's providers each time it runs.
 */
package app.di;

import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/** The root component's injectors of the background services and of the sync authority's provider. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BackgroundInjectors {
    // Only static methods; never instantiated.
    private BackgroundInjectors() {}

    /** Puts their injector factories into the map of AppComponent.activityInjectors(). */
    public static void put(Map map, AppComponent c) {
        // Runs only when the injector is invoked, so definitionsUpdateManager is read at injection
        // time, not at registration.
        map.put(DefinitionsUpdateService.class, factory(instance ->
                ((DefinitionsUpdateService) instance).definitionsUpdateProcessor = c.definitionsUpdateManager.get()));
        map.put(UpdateCacheService.class, factory(instance -> {
            UpdateCacheService service = (UpdateCacheService) instance;
            service.manager = c.credentialStore.get();
            service.cache = c.vaultListsStore.get();
            service.quabezoApi = c.cpmApi.get();
        }));
        map.put(ApplicationMessagingService.class, factory(instance -> {
            ApplicationMessagingService service = (ApplicationMessagingService) instance;
            service.accountManager = c.accountManager.get();
            // sessionManager is filled from the credential store provider and tokenStore from the
            // session provider.
            service.sessionManager = c.credentialStore.get();
            service.tokenStore = c.session.get();
            service.api = c.cpmApi.get();
        }));
        // Nothing to inject; only the type is bound.
        map.put(ApplicationDataProvider.class, factory(instance -> {}));
    }

    // Adapts an injector to the map's shape: a Provider of a Factory that ignores the instance it
    // is created for and always returns the same injector.
    private static Provider<Object> factory(AndroidInjector<Object> injector) {
        return () -> (AndroidInjector.Factory<Object>) instance -> injector;
    }
}
