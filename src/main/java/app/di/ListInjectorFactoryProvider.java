/*
 * Each get call creates a fresh ListInjectorFactory bound, as an inner instance, to the held
 * ScreenSubcomponent; no caching.
 */
package app.di;

import javax.inject.Provider;

public class ListInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.ScreenSubcomponent module;
    @Override
    public Object get() {
        return module.new ListInjectorFactory(null);
    }
    public ListInjectorFactoryProvider(AppComponent.ScreenSubcomponent module) {
        this.module = module;
    }
}
