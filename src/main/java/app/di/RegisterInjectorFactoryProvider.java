/*
 * Each get call creates a fresh RegisterInjectorFactory bound, as an inner instance, to the held
 * AccessActivityComponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class RegisterInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent.AccessActivityComponent module;
    @Override
    public Object get() {
        return module.new RegisterInjectorFactory(null);
    }
    public RegisterInjectorFactoryProvider(AppComponent.AccessActivityComponent module) {
        this.module = module;
    }
}
