package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new factory bound to this module; nothing is cached.
 */
public class WelcomeInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.WelcomeComponent module;
    @Override
    public Object get() {
        return module.new WelcomeInjectorFactory(null);
    }
    public WelcomeInjectorFactoryProvider(MainComponent.WelcomeComponent module) {
        this.module = module;
    }
}
