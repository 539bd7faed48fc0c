/*
 * Reports whether a card number is valid and its card type, as two immutable public fields.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.PaymentCard;

public class ValidatePaymentCardNumberResponseData {
    public final boolean isValid;
    public final PaymentCard.Type type;

    public ValidatePaymentCardNumberResponseData(boolean isValid, PaymentCard.Type type) {
        this.isValid = isValid;
        this.type = type;
    }
}
