/*
 * Function that rebuilds the target MediatorLiveData from the view model's current cards and
 * accounts, publishing one list with all card items first and then all account items.
 */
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
    public final PaymentCollectionViewModel outer;

    public VaultItemsCombiner(PaymentCollectionViewModel paymentItemsSource, MediatorLiveData target) {
        super(0);
        this.outer = paymentItemsSource;
        this.$target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // A missing value from either source counts as an empty list, so two cards with no
        // accounts loaded yet give a two-item list rather than nothing.
        List list = kotlin.collections.EmptyList.INSTANCE;
        MediatorLiveData target = this.$target;
        List<PaymentCardVaultItem> cardItems = this.outer.getCards().getValue();
        if (cardItems == null) {
            cardItems = list;
        }
        List<PaymentAccountVaultItem> accountItems = this.outer.getAccounts().getValue();
        if (accountItems != null) {
            list = accountItems;
        }
        // plus builds a new list on every call, so observers of target get a fresh instance.
        // Because setValue is used, invoke has to run on the main thread.
        target.setValue(kotlin.collections.CollectionsKt.plus(cardItems, list));
        return Unit.INSTANCE;
    }
}
