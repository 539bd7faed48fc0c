/*
 * Dependency-injection factory: each get call pulls a handler and a context from their providers
 * and builds a new scheduler, so every call returns a fresh instance.
 */
package c.a.a.a.b.update;

import android.content.Context;

import com.quabezo.api.AutofillHandler;

public final class DefinitionsUpdateSchedulerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AutofillHandler> handlerProvider;
    public final javax.inject.Provider<Context> contextProvider;

    @Override
    public DefinitionsUpdateScheduler get() {
        AutofillHandler handler = (AutofillHandler) this.handlerProvider.get();
        Context context = (Context) this.contextProvider.get();
        return new DefinitionsUpdateScheduler(handler, context);
    }

    public DefinitionsUpdateSchedulerFactory(javax.inject.Provider<AutofillHandler> handlerProvider, javax.inject.Provider<Context> contextProvider) {
        super();
        // Providers are stored here but not called, which defers each lookup until get runs.
        this.handlerProvider = handlerProvider;
        this.contextProvider = contextProvider;
    }
}
