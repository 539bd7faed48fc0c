/*
 * Builds a payment account header from id, type, title, user name and the password-protected flag,
 * leaving the stored password out of the header.
 */
package com.quabezo.api.vault.serialization.header;

import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.header.PaymentAccountVaultItem;

public class PaymentAccountItemHeaderConverter implements ItemHeaderConverter<PaymentAccount, PaymentAccountVaultItem> {

    @Override
    public PaymentAccountVaultItem convert(PaymentAccount account) {
        return new PaymentAccountVaultItem(account.getId(), account.getType(), account.getTitle(), account.getUserName(), account.getPasswordProtected());
    }
}
