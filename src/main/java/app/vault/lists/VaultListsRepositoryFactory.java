/*
 * Dagger factory that builds a new repository on each get(), with the broadcaster its provider
 * returns at that moment, so separate calls yield separate caches.
 */
package app.vault.lists;

import app.broadcast.DataBroadcaster;

public final class VaultListsRepositoryFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<DataBroadcaster> dispatcherProvider;

    @Override
    public VaultListsRepository get() {
        DataBroadcaster dispatcher = dispatcherProvider.get();
        return new VaultListsRepository(dispatcher);
    }

    public VaultListsRepositoryFactory(javax.inject.Provider<DataBroadcaster> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }
}
