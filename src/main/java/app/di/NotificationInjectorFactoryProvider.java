/*
 * Each get builds a new NotificationsFragmentInjectorFactory from SyncInjectors, passing the held
 * ScreenSubcomponent to its constructor rather than binding an inner instance.
 */
package app.di;

import javax.inject.Provider;

public class NotificationInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.ScreenSubcomponent module;
    @Override
    public Object get() {
        return new SyncInjectors.NotificationsFragmentInjectorFactory(module);
    }
    public NotificationInjectorFactoryProvider(AppComponent.ScreenSubcomponent module) {
        this.module = module;
    }
}
