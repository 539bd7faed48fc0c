package app.vault.factory;

import java.util.Collection;
import java.util.List;

import o.p.a0;
import o.p.c0;
import o.p.d0;

import r.q.b.j;

/**
 * Recomputes target when the list changes: true only for a non-empty list while the loading flag
 * is not TRUE.
 */
public final class VaultListObserver<T> implements d0 {
    public final MediatorSetup owner;

    public final a0 target;

    public VaultListObserver(MediatorSetup owner, a0 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void c(Object value) {
        Collection list = (List) value;
        c0 mutableLiveData = this.target;
        j.d(list, "it");
        mutableLiveData.k(!list.isEmpty() && !j.a((Boolean) this.owner.this$0.loadingFlag.d(), Boolean.TRUE));
    }
}
