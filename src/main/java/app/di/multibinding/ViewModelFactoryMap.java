/*
 * Builds saved-state-aware ViewModel factories from two injected maps: assisted factories that
 * receive a SavedStateHandle, and plain providers. Each create() tries the assisted map first,
 * then the plain map; within each, an exact class key wins, otherwise the first entry whose key is
 * the requested class or a subtype of it is used. If both paths yield nothing, or only null, the
 * request fails with IllegalArgumentException.
 */
package app.di.multibinding;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelFactoryMap {
    public final Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>> assistedFactories;
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> standardProviders;

    public ViewModelFactoryMap(Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>> assisted, Map<Class<? extends ViewModel>, Provider<ViewModel>> standard) {
        this.assistedFactories = assisted;
        this.standardProviders = standard;
    }

    /**
     * Each call returns a new anonymous factory; owner and bundle go to
     * AbstractSavedStateViewModelFactory, which uses bundle as default arguments for the
     * SavedStateHandle it builds.
     */
    public final AbstractSavedStateViewModelFactory createSavedStateFactory(SavedStateRegistryOwner owner, Bundle bundle) {
        return new AbstractSavedStateViewModelFactory(owner, bundle) {

            @Override
            public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                ViewModel model;
                AssistedFactory<? extends ViewModel> assistedFactory = ViewModelFactoryMap.this.assistedFactories.get(modelClass);
                if (assistedFactory == null) {
                    // Fall back to the first factory registered for a subtype of the requested class
                    Map.Entry<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>> match = null;
                    for (Map.Entry<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>> entry : ViewModelFactoryMap.this.assistedFactories.entrySet()) {
                        // isAssignableFrom accepts the requested class or any subtype: asking for
                        // a base class when only a subclass is registered picks the subclass
                        // factory. With several matching subtypes, the winner depends on the map's
                        // iteration order.
                        if (!modelClass.isAssignableFrom(entry.getKey())) continue;
                        match = entry;
                        break;
                    }
                    assistedFactory = match != null ? match.getValue() : null;
                }
                // A null from the assisted factory is treated like no factory at all, so the plain
                // providers still get a chance.
                model = assistedFactory != null ? assistedFactory.create(handle) : null;
                // The plain map is consulted only when the assisted path produced nothing.
                if (model == null) {
                    Provider<ViewModel> provider = ViewModelFactoryMap.this.standardProviders.get(modelClass);
                    if (provider == null) {
                        // Same subtype fallback for the plain providers
                        Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> iterator = ViewModelFactoryMap.this.standardProviders.entrySet().iterator();
                        Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry;
                        // Same first-subtype scan as the assisted map, written as a do-while;
                        // entry is left null when the iterator runs out with no match.
                        do {
                            if (!iterator.hasNext()) {
                                entry = null;
                                break;
                            }
                            entry = iterator.next();
                        } while (!modelClass.isAssignableFrom(entry.getKey()));
                        provider = entry != null ? entry.getValue() : null;
                    }
                    model = provider == null ? null : provider.get();
                }
                // Reached with null when neither map matched, or when the chosen factory or
                // provider returned null.
                if (model == null) {
                    throw new IllegalArgumentException("Unknown model class " + modelClass);
                }
                // The cast is unchecked and relies on each factory or provider returning an
                // instance of its key class, which the scan above made assignable to T.
                return (T) model;
            }
        };
    }
}
