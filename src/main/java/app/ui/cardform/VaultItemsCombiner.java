package app.ui.cardform;

import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;

import java.util.List;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VaultItemsCombiner extends Lambda implements Function0 {
    public final MediatorLiveData $target;
    public final PaymentItemsSource outer;

    public VaultItemsCombiner(PaymentItemsSource paymentItemsSource, MediatorLiveData target) {
        super(0);
        this.outer = paymentItemsSource;
        this.$target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object b() {
        List list = kotlin.collections.EmptyList.f;
        MediatorLiveData target = this.$target;
        List<PaymentCardVaultItem> cardItems = this.outer.this$0.cards.d();
        if (cardItems == null) {
            cardItems = list;
        }
        List<PaymentAccountVaultItem> accountItems = this.outer.this$0.accounts.d();
        if (accountItems != null) {
            list = accountItems;
        }
        target.k(r.m.c_2.j(cardItems, list));
        return Unit.INSTANCE;
    }
}
