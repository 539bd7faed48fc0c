package app.categories;

import com.quabezo.api.models.header.PaymentAccountVaultItem;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On every emission, publishes the emitted list merged with the owner's current accounts value
 * through CollectionsKt.plus.
 */
public final class PaymentAccountObserver<T> implements Observer {
    public final CategoriesViewModel owner;
    public final MediatorLiveData result;

    public PaymentAccountObserver(CategoriesViewModel merger, MediatorLiveData result) {
        this.owner = merger;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        List it = (List) value;
        MutableLiveData target = this.result;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        List<PaymentAccountVaultItem> list = this.owner.getAccounts().getValue();
        // An accounts source holding null is replaced by kotlin.collections.EmptyList.INSTANCE, so the merge never receives
        // null.
        target.setValue(kotlin.collections.CollectionsKt.plus(it, list == null ? kotlin.collections.EmptyList.INSTANCE : list));
    }
}
