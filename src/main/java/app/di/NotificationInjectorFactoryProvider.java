package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new factory bound to this module; nothing is cached.
 */
public class NotificationInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.ScreenSubcomponent module;
    @Override
    public Object get() {
        return module.new NotificationInjectorFactory(null);
    }
    public NotificationInjectorFactoryProvider(AppComponent.ScreenSubcomponent module) {
        this.module = module;
    }
}
