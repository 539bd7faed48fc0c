/*
 * Each get call creates a fresh ExportInjectorFactory bound, as an inner instance, to the held
 * ComponentMapProvider; no caching.
 */
package app.di;

import javax.inject.Provider;

public class ExportInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.ComponentMapProvider module;
    @Override
    public Object get() {
        return module.new ExportInjectorFactory(null);
    }
    public ExportInjectorFactoryProvider(MainComponent.ComponentMapProvider module) {
        this.module = module;
    }
}
