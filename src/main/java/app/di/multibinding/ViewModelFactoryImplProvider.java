/*
 * Dagger factory that, on each get(), reads the current provider map from creatorsProvider and
 * wraps it in a new ViewModelFactoryImpl, so the map is fetched only when the factory itself is
 * requested.
 */
package app.di.multibinding;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

public final class ViewModelFactoryImplProvider implements Factory {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryImplProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object get() {
        // Raw Map type: the compiler does not check the map's key and value types at this point.
        Map creators = this.creatorsProvider.get();
        return new ViewModelFactoryImpl(creators);
    }
}
