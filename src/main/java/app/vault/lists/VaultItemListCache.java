/*
 * List cache for vault items that assigns every item the key -1, so one keyed list covers all of
 * them.
 */
package app.vault.lists;

import app.broadcast.DataBroadcaster;
import com.quabezo.api.models.header.VaultItem;

public class VaultItemListCache<I extends VaultItem> extends ListCache<I>
{

    @Override
    public int getItemKey(I item) { return -1; }

    public VaultItemListCache(DataBroadcaster dispatcher) {
        super(dispatcher);
    }
}
