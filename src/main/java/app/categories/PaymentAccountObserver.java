package app.categories;

import com.quabezo.api.models.header.PaymentAccountVaultItem;

import java.util.List;

import o.p.a0;
import o.p.c0;
import o.p.d0;
import r.q.b.Intrinsics;

/**
 * On every emission, publishes the emitted list merged with the owner's current accounts value
 * through r.m.c_2.j.
 */
public final class PaymentAccountObserver<T> implements d0 {
    public final PaymentsMerger owner;
    public final a0 result;

    public PaymentAccountObserver(PaymentsMerger merger, a0 result) {
        this.owner = merger;
        this.result = result;
    }

    @Override
    public void c(Object value) {
        List it = (List) value;
        c0 target = this.result;
        Intrinsics.d(it, "it");
        List<PaymentAccountVaultItem> list = this.owner.this$0.accounts.d();
        // An accounts source holding null is replaced by r.m.e.f, so the merge never receives
        // null.
        target.k(r.m.c_2.j(it, list == null ? r.m.e.f : list));
    }
}
