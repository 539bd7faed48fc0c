/*
 * Each get call creates a fresh DialogInjectorFactory bound, as an inner instance, to the held
 * ScreenSubcomponent; no caching.
 */
package app.di;

import javax.inject.Provider;

public class DialogInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.ScreenSubcomponent module;
    @Override
    public Object get() {
        return module.new DialogInjectorFactory(null);
    }
    public DialogInjectorFactoryProvider(AppComponent.ScreenSubcomponent module) {
        this.module = module;
    }
}
