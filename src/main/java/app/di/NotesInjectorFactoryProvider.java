/*
 * Each get call creates a fresh NotesInjectorFactory bound, as an inner instance, to the held
 * ComponentMapProvider; no caching.
 */
package app.di;

import javax.inject.Provider;

public class NotesInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent.ComponentMapProvider module;
    @Override
    public Object get() {
        return module.new NotesInjectorFactory(null);
    }
    public NotesInjectorFactoryProvider(MainComponent.ComponentMapProvider module) {
        this.module = module;
    }
}
