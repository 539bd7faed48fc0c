package app.categories;

import com.quabezo.api.models.header.PaymentCardVaultItem;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On every emission, publishes the emitted list merged with the owner's current payments value
 * through CollectionsKt.plus.
 */
public final class PaymentCardObserver<T> implements Observer {
    public final CategoriesViewModel owner;
    public final MediatorLiveData result;

    public PaymentCardObserver(CategoriesViewModel merger, MediatorLiveData result) {
        this.owner = merger;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        List it = (List) value;
        MutableLiveData target = this.result;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        List<PaymentCardVaultItem> list = this.owner.getPayments().getValue();
        // A payments source holding null is replaced by kotlin.collections.EmptyList.INSTANCE, so the merge never receives null.
        target.setValue(kotlin.collections.CollectionsKt.plus(it, list == null ? kotlin.collections.EmptyList.INSTANCE : list));
    }
}
