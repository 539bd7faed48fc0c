/*
 * List cache for vault entities where every item reports key -1, the same key the repository loads
 * with.
 */
package app.vault.lists;

import app.broadcast.DataBroadcaster;
import com.quabezo.api.models.VaultEntity;

public class AddressListCache<I extends VaultEntity> extends ListCache<I>
{

    @Override
    public int getItemKey(I item) {
        return -1;
    }

    public AddressListCache(DataBroadcaster dispatcher) {
        super(dispatcher);
    }

}
