/*
 * Each get returns a new AutofillServiceInjectorFactory, created as an inner instance of the held
 * AppComponent, so every call yields a distinct factory.
 */
package app.di;

import javax.inject.Provider;

public class AutofillServiceInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent module;
    @Override
    public Object get() {
        return module.new AutofillServiceInjectorFactory(null);
    }
    public AutofillServiceInjectorFactoryProvider(AppComponent module) {
        this.module = module;
    }
}
