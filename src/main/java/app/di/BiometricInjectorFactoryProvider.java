/*
 * Each get call creates a fresh BiometricInjectorFactory bound, as an inner instance, to the held
 * AccessActivityComponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class BiometricInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.AccessActivityComponent module;
    @Override
    public Object get() {
        return module.new BiometricInjectorFactory(null);
    }
    public BiometricInjectorFactoryProvider(AppComponent.AccessActivityComponent module) {
        this.module = module;
    }
}
