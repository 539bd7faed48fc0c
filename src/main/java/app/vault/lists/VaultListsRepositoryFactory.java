package app.vault.lists;

import app.broadcast.DataBroadcaster;

/**
 * Builds a new repository on each get call, taking the dispatcher from the provider at that time.
 */
public final class VaultListsRepositoryFactory implements p.b.c_2
{
    public final q.a.a<DataBroadcaster> dispatcherProvider;

    @Override
    public VaultListsRepository get() {
        DataBroadcaster dispatcher = dispatcherProvider.get();
        return new VaultListsRepository(dispatcher);
    }

    public VaultListsRepositoryFactory(q.a.a<DataBroadcaster> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }
}
