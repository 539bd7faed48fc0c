/*
 * Each get returns a new HomeActivityInjectorFactory, built with no arguments as an inner instance
 * of the held AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent module;
    @Override
    public Object get() {
        return module.new HomeActivityInjectorFactory();
    }
    public MainActivityInjectorFactoryProvider(AppComponent module) {
        this.module = module;
    }
}
