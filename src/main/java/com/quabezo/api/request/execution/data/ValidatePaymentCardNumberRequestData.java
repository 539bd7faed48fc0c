/*
 * Carries just a card number string, with no version, language or vault fields.
 */
package com.quabezo.api.request.execution.data;

public class ValidatePaymentCardNumberRequestData {
    public final String cardNumber;

    public ValidatePaymentCardNumberRequestData(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
