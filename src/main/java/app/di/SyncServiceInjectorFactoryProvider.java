/*
 * Each get builds a new SyncServiceInjectorFactory from SyncInjectors, handing it the held
 * AppComponent as a constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class SyncServiceInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent module;
    @Override
    public Object get() {
        return new SyncInjectors.SyncServiceInjectorFactory(module);
    }
    public SyncServiceInjectorFactoryProvider(AppComponent module) {
        this.module = module;
    }
}
