/*
 * Each get returns a new WelcomeFragmentInjectorFactory, built with no arguments as an inner
 * instance of the held WelcomeScreenSubcomponent.
 */
package app.di;

import javax.inject.Provider;

public class WelcomeInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.WelcomeScreenSubcomponent module;
    @Override
    public Object get() {
        return module.new WelcomeFragmentInjectorFactory();
    }
    public WelcomeInjectorFactoryProvider(AppComponent.WelcomeScreenSubcomponent module) {
        this.module = module;
    }
}
