/*
 * Each get call creates a fresh UnlockInjectorFactory bound, as an inner instance, to the held
 * AccessActivitySubcomponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class UnlockInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.AccessActivitySubcomponent module;
    @Override
    public Object get() {
        return module.new UnlockInjectorFactory(null);
    }
    public UnlockInjectorFactoryProvider(MainComponent.AccessActivitySubcomponent module) {
        this.module = module;
    }
}
