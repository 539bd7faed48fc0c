package c.a.a.a.b.update;

import android.content.Context;

/**
 * Creates a fresh listener on each get(), and each instance registers its own callback when
 * started.
 */
public final class NetworkUpdateListenerFactory implements p.b.c_2 {
    public final q.a.a<Context> contextProvider;
    public final q.a.a<DefinitionsUpdateProcessor> processorProvider;

    @Override
    public NetworkUpdateListener get() {
        Context context = (Context) this.contextProvider.get();
        DefinitionsUpdateProcessor definitionsUpdateProcessor = (DefinitionsUpdateProcessor) this.processorProvider.get();
        return new NetworkUpdateListener(context, definitionsUpdateProcessor);
    }

    public NetworkUpdateListenerFactory(q.a.a<Context> contextProvider, q.a.a<DefinitionsUpdateProcessor> processorProvider) {
        super();
        this.contextProvider = contextProvider;
        this.processorProvider = processorProvider;
    }
}
