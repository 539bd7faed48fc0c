/*
 * Each get call creates a fresh VerificationInjectorFactory bound, as an inner instance, to the
 * held AccessActivitySubcomponent, so no instance is shared between calls.
 */
package app.di;

import javax.inject.Provider;

public class VerificationInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.AccessActivitySubcomponent module;
    @Override
    public Object get() {
        return module.new VerificationInjectorFactory(null);
    }
    public VerificationInjectorFactoryProvider(MainComponent.AccessActivitySubcomponent module) {
        this.module = module;
    }
}
