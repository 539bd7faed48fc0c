/*
 * Builds the private note templater for dependency injection from an API provider and a context
 * provider.
 */
package app.home.privatenote;

import android.content.Context;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNoteTemplaterProvider implements Factory<PrivateNoteTemplater> {
    @Override
    public PrivateNoteTemplater get() {
        CpmApi quabezo = this.quabezoApiProvider.get();
        Context context = this.contextProvider.get();
        return new QuabezoPrivateNoteTemplater(quabezo, context);
    }

    public final Provider<CpmApi> quabezoApiProvider;
    public final Provider<Context> contextProvider;

    public PrivateNoteTemplaterProvider(Provider<CpmApi> quabezoApiProvider, Provider<Context> contextProvider) {
        this.quabezoApiProvider = quabezoApiProvider;
        this.contextProvider = contextProvider;
    }
}
