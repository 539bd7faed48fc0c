/*
 * Resolves ViewModel requests by exact class lookup in an injected map of providers, asking the
 * matching provider for an instance on each call. There is no subtype fallback here, so a request
 * for a base class finds nothing unless that exact class is a key. A missing key, a null from the
 * provider or a non-ViewModel result all end in IllegalArgumentException.
 */
package app.di.multibinding;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactoryImpl(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Object obj;
        Provider<ViewModel> creatorProvider = creators.get(modelClass);
        if (creatorProvider != null) {
            obj = creatorProvider.get();
        } else {
            obj = null;
        }
        // The instanceof test also turns a null from the provider into null, so a missing binding
        // and an empty result reach the same exception.
        ViewModel model = obj instanceof ViewModel ? (ViewModel) obj : null;
        if (model == null) {
            throw new IllegalArgumentException("The requested ViewModel (" + modelClass + ") isn't bound");
        }
        // The cast is unchecked and relies on each provider returning an instance of its key
        // class.
        return (T) model;
    }
}
