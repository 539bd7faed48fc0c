/*
 * Creates LocationViewModel instances for the multibinding view-model setup. It combines
 * dependencies taken from providers with the SavedStateHandle supplied at creation time, and each
 * create call pulls fresh values from all three providers.
 */
package app.location.flow;

import account.SessionManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.multibinding.AssistedFactory;
import app.home.settings.CacheUpdateFlow;

import javax.inject.Provider;

public final class LocationViewModelFactory implements AssistedFactory {
    public final Provider<CacheUpdateFlow> cacheUpdateFlowProvider;
    public final Provider<LocationFlow> locationFlowProvider;
    public final Provider<SessionManager> sessionProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new LocationViewModel(cacheUpdateFlowProvider.get(), locationFlowProvider.get(), sessionProvider.get(),
                handle);
    }

    public LocationViewModelFactory(Provider<CacheUpdateFlow> cacheUpdateFlowProvider,
            Provider<LocationFlow> locationFlowProvider, Provider<SessionManager> sessionProvider) {
        this.cacheUpdateFlowProvider = cacheUpdateFlowProvider;
        this.locationFlowProvider = locationFlowProvider;
        this.sessionProvider = sessionProvider;
    }
}
