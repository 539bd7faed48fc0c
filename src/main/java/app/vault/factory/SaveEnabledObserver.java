package app.vault.factory;

import com.quabezo.api.models.header.VaultItem;

import java.util.List;

import o.p.a0;
import o.p.c0;
import o.p.d0;

import r.q.b.j;

/**
 * Same rule as VaultListObserver, recomputed when the flag changes: true only while the flag is
 * not TRUE and results hold at least one item.
 */
public final class SaveEnabledObserver<T> implements d0 {
    public final MediatorSetup owner;

    public final a0 target;

    public SaveEnabledObserver(MediatorSetup owner, a0 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void c(Object value) {
        Boolean bool = (Boolean) value;
        c0 mutableLiveData = this.target;
        boolean z2 = false;
        boolean z3 = j.a(bool, Boolean.TRUE);
        if (!z3) {
            List<VaultItem> items = (List<VaultItem>) this.owner.this$0.results.d();
            // Null results count as empty, so target stays false.
            if (items != null ? items.isEmpty() ^ true : false) {
                z2 = true;
            }
        }
        mutableLiveData.k(z2);
    }
}
