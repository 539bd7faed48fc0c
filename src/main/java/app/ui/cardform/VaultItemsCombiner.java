package app.ui.cardform;

import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.PaymentCardVaultItem;

import java.util.List;

import o.p.a0;

import r.l;
import r.q.a.a;
import r.q.b.k;

public final class VaultItemsCombiner extends k implements a {
    public final a0 $target;
    public final PaymentItemsSource outer;

    public VaultItemsCombiner(PaymentItemsSource paymentItemsSource, a0 target) {
        super(0);
        this.outer = paymentItemsSource;
        this.$target = target;
    }

    @Override // r.q.a.a
    public Object b() {
        List list = r.m.e.f;
        a0 target = this.$target;
        List<PaymentCardVaultItem> cardItems = this.outer.this$0.cards.d();
        if (cardItems == null) {
            cardItems = list;
        }
        List<PaymentAccountVaultItem> accountItems = this.outer.this$0.accounts.d();
        if (accountItems != null) {
            list = accountItems;
        }
        target.k(r.m.c_2.j(cardItems, list));
        return l.a;
    }
}
