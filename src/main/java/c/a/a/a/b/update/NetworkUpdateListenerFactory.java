/*
 * Dependency-injection factory that builds a new listener on each get call from a provided context
 * and update processor.
 */
package c.a.a.a.b.update;

import android.content.Context;

public final class NetworkUpdateListenerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DefinitionsUpdateProcessor> processorProvider;

    @Override
    public NetworkUpdateListener get() {
        Context context = (Context) this.contextProvider.get();
        // The processor is fetched from its provider on each call, so the listener gets whatever
        // binding the graph supplies for the interface.
        DefinitionsUpdateProcessor definitionsUpdateProcessor = (DefinitionsUpdateProcessor) this.processorProvider.get();
        return new NetworkUpdateListener(context, definitionsUpdateProcessor);
    }

    public NetworkUpdateListenerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DefinitionsUpdateProcessor> processorProvider) {
        super();
        this.contextProvider = contextProvider;
        this.processorProvider = processorProvider;
    }
}
