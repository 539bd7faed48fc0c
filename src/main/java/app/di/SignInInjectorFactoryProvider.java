/*
 * Each get call creates a fresh SignInInjectorFactory bound, as an inner instance, to the held
 * AccessActivitySubcomponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class SignInInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.AccessActivitySubcomponent module;
    @Override
    public Object get() {
        return module.new SignInInjectorFactory(null);
    }
    public SignInInjectorFactoryProvider(MainComponent.AccessActivitySubcomponent module) {
        this.module = module;
    }
}
