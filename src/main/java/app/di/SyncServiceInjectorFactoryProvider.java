package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a fresh factory bound to this component instance.
 */
public class SyncServiceInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent module;
    @Override
    public Object get() {
        return module.new SyncServiceInjectorFactory(null);
    }
    public SyncServiceInjectorFactoryProvider(AppComponent module) {
        this.module = module;
    }
}
