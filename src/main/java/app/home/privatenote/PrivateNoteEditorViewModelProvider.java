/*
 * Supplies new private note editor view models to dependency injection by drawing each constructor
 * argument from its own provider.
 */
package app.home.privatenote;

import account.SessionManager;
import app.support.ScopeProvider;
import app.vault.lists.VaultListsStore;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNoteEditorViewModelProvider implements Factory<PrivateNoteEditorViewModel> {
    @Override
    public PrivateNoteEditorViewModel get() {
        PrivateNoteTemplater templater = this.templaterProvider.get();
        CpmApi quabezo = this.quabezoApiProvider.get();
        VaultListsStore cache = this.cacheProvider.get();
        ScopeProvider scopeProvider = this.providerProvider.get();
        SessionManager manager = this.managerProvider.get();
        return new PrivateNoteEditorViewModel(templater, quabezo, cache, scopeProvider, manager);
    }

    public final Provider<PrivateNoteTemplater> templaterProvider;
    public final Provider<CpmApi> quabezoApiProvider;
    public final Provider<VaultListsStore> cacheProvider;
    public final Provider<ScopeProvider> providerProvider;
    public final Provider<SessionManager> managerProvider;

    public PrivateNoteEditorViewModelProvider(Provider<PrivateNoteTemplater> templaterProvider, Provider<CpmApi> quabezoApiProvider, Provider<VaultListsStore> cacheProvider, Provider<ScopeProvider> providerProvider, Provider<SessionManager> managerProvider) {
        this.templaterProvider = templaterProvider;
        this.quabezoApiProvider = quabezoApiProvider;
        this.cacheProvider = cacheProvider;
        this.providerProvider = providerProvider;
        this.managerProvider = managerProvider;
    }
}
