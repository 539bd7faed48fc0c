/*
 * Each get call creates a fresh HelpInjectorFactory bound, as an inner instance, to the held
 * ComponentMapProvider; no caching.
 */
package app.di;

import javax.inject.Provider;

public class HelpInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.ComponentMapProvider module;
    @Override
    public Object get() {
        return module.new HelpInjectorFactory(null);
    }
    public HelpInjectorFactoryProvider(MainComponent.ComponentMapProvider module) {
        this.module = module;
    }
}
