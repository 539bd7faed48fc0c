/*
 * Dagger factory that builds a new ViewModelFactoryMap on every get(), reading the
 * assisted-factory map and the plain provider map from their providers at that moment. Assisted
 * comes first and is passed first, matching the constructor's parameter order.
 */
package app.di.multibinding;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

public final class ViewModelFactoryMapProvider implements Factory {
    public final Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>> assistedMapProvider;
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> standardMapProvider;

    public ViewModelFactoryMapProvider(Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>> assistedMapProvider, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> standardMapProvider) {
        this.assistedMapProvider = assistedMapProvider;
        this.standardMapProvider = standardMapProvider;
    }

    @Override
    public Object get() {
        // These locals are raw Map types, so swapping the two constructor arguments below would
        // still compile; keep assisted first and standard second.
        Map assisted = this.assistedMapProvider.get();
        Map standard = this.standardMapProvider.get();
        return new ViewModelFactoryMap(assisted, standard);
    }
}
