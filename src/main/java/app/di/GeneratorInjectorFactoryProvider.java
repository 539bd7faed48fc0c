/*
 * Each get call creates a fresh GeneratorInjectorFactory bound, as an inner instance, to the held
 * ComponentMapProvider; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class GeneratorInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.ComponentMapProvider module;
    @Override
    public Object get() {
        return module.new GeneratorInjectorFactory(null);
    }
    public GeneratorInjectorFactoryProvider(MainComponent.ComponentMapProvider module) {
        this.module = module;
    }
}
