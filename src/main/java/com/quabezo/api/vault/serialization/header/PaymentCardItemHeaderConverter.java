/*
 * Builds a payment card header with a masked card number.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.header.PaymentCardVaultItem;
import com.quabezo.api.util.StringTools;

public class PaymentCardItemHeaderConverter implements ItemHeaderConverter<PaymentCard, PaymentCardVaultItem> {

    @Override
    public PaymentCardVaultItem convert(PaymentCard card) {
        // maskPrefix gets the number's length minus four, for example 12 for a 16-character
        // number; a null card number throws NullPointerException here.
        PaymentCardVaultItem item = new PaymentCardVaultItem(card.getId(), card.getType(), card.getTitle(), StringTools.maskPrefix(card.getCardNumber(), card.getCardNumber().length()-4), card.getPasswordProtected(), card.getColor());
        return item;
        
    }
}
