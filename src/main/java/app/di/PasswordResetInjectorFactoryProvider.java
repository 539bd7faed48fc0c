/*
 * Each get call creates a fresh PasswordResetInjectorFactory bound, as an inner instance, to the
 * held AccessActivityComponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class PasswordResetInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.AccessActivityComponent module;
    @Override
    public Object get() {
        return module.new PasswordResetInjectorFactory(null);
    }
    public PasswordResetInjectorFactoryProvider(AppComponent.AccessActivityComponent module) {
        this.module = module;
    }
}
