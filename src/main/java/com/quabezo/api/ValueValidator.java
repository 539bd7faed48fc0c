/*
 * Validates user input through the request layer: email validity comes back as a boolean, while
 * card numbers get a structured response instead of a plain verdict.
 */
package com.quabezo.api;

import androidx.annotation.NonNull;

import com.quabezo.api.request.execution.ValidateEmailRequest;
import com.quabezo.api.request.execution.ValidatePaymentCardNumberRequest;
import com.quabezo.api.request.execution.data.ValidatePaymentCardNumberRequestData;
import com.quabezo.api.request.execution.data.ValidatePaymentCardNumberResponseData;

public class ValueValidator {

    private final ApiInterface apiInterface;

    public ValueValidator(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public boolean isValidEmail(@NonNull String email) {
        // The raw email string is the request data itself, with no wrapper object.
        return new ValidateEmailRequest(apiInterface).setRequestData(email).executeRequest();
    }

    public ValidatePaymentCardNumberResponseData validatePaymentCardNumber(@NonNull String cardNumber) {
        return new ValidatePaymentCardNumberRequest(apiInterface).setRequestData(new ValidatePaymentCardNumberRequestData(cardNumber)).executeRequest();
    }

}
