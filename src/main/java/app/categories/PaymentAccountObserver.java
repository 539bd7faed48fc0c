package app.categories;

import com.quabezo.api.models.header.PaymentAccountVaultItem;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On every emission, publishes the emitted list merged with the owner's current accounts value
 * through r.m.c_2.j.
 */
public final class PaymentAccountObserver<T> implements Observer {
    public final PaymentsMerger owner;
    public final MediatorLiveData result;

    public PaymentAccountObserver(PaymentsMerger merger, MediatorLiveData result) {
        this.owner = merger;
        this.result = result;
    }

    @Override
    public void c(Object value) {
        List it = (List) value;
        MutableLiveData target = this.result;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        List<PaymentAccountVaultItem> list = this.owner.this$0.accounts.d();
        // An accounts source holding null is replaced by kotlin.collections.EmptyList.f, so the merge never receives
        // null.
        target.k(r.m.c_2.j(it, list == null ? kotlin.collections.EmptyList.f : list));
    }
}
