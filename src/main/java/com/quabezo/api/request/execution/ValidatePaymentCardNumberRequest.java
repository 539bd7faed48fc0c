/*
 * Asks the backend whether a payment card number is valid and which card type it belongs to,
 * returning both in one response object. Only the number itself is sent, under
 * "payment_card_number", with no metadata or vault fields.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.request.execution.data.ValidatePaymentCardNumberRequestData;
import com.quabezo.api.request.execution.data.ValidatePaymentCardNumberResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validate payment card number.
 */
public class ValidatePaymentCardNumberRequest extends NativeRequestExecutor<ValidatePaymentCardNumberRequestData, ValidatePaymentCardNumberResponseData> {

    public ValidatePaymentCardNumberRequest(ApiInterface apiInterface) {
        super( apiInterface, "validate_payment_card_number" );
    }

    @Override
    public ValidatePaymentCardNumberResponseData processResponse(JSONObject jsonResponse) {
        try {
            // Both values come from the "data" object: "valid" as a boolean and
            // "payment_card_type" as an integer code that PaymentCard.Type.valueOf turns into a
            // type.
            JSONObject responseData = jsonResponse.getJSONObject( "data" );
            return new ValidatePaymentCardNumberResponseData(
                responseData.getBoolean( "valid" ),
                PaymentCard.Type.valueOf( responseData.getInt( "payment_card_type") )
            );
        }
        catch ( JSONException ignored ) {
            // A missing or wrongly typed field gives null for the whole result rather than a
            // partial answer.
            return null;
        }
    }

    @Override
    public NativeRequestExecutor<ValidatePaymentCardNumberRequestData, ValidatePaymentCardNumberResponseData> setRequestData(ValidatePaymentCardNumberRequestData requestData) {
        mRequestBuilder.addData( "payment_card_number", requestData.cardNumber );
        return this;
    }

}
