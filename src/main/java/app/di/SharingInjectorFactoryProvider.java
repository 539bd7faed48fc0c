/*
 * Each get call creates a fresh SharingInjectorFactory bound, as an inner instance, to the held
 * ComponentMapProvider; no caching.
 */
package app.di;

import javax.inject.Provider;

public class SharingInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.ComponentMapProvider module;
    @Override
    public Object get() {
        return module.new SharingInjectorFactory(null);
    }
    public SharingInjectorFactoryProvider(MainComponent.ComponentMapProvider module) {
        this.module = module;
    }
}
