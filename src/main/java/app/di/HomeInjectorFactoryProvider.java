/*
 * Each get call creates a fresh HomeInjectorFactory bound, as an inner instance, to the held
 * ScreenSubcomponent; no caching.
 */
package app.di;

import javax.inject.Provider;

public class HomeInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.ScreenSubcomponent module;
    @Override
    public Object get() {
        return module.new HomeInjectorFactory(null);
    }
    public HomeInjectorFactoryProvider(AppComponent.ScreenSubcomponent module) {
        this.module = module;
    }
}
