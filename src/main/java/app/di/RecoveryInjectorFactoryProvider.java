/*
 * Each get call creates a fresh RecoveryInjectorFactory bound, as an inner instance, to the held
 * AccessActivitySubcomponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class RecoveryInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.AccessActivitySubcomponent module;
    @Override
    public Object get() {
        return module.new RecoveryInjectorFactory(null);
    }
    public RecoveryInjectorFactoryProvider(MainComponent.AccessActivitySubcomponent module) {
        this.module = module;
    }
}
