/*
 * Submits a customer survey under "submit_customer_survey" with customer metadata and the company
 * name; the response is ignored.
 */
package com.quabezo.api.request.execution;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.request.execution.data.SubmitCustomerSurveyRequestData;
import com.quabezo.api.request.execution.helpers.GenericRequestDataFiller;

import org.json.JSONObject;

/**
 * Submit customer survey request - sends the company name and, if given, the full name and
 * phone number of the customer.
 */
public class SubmitCustomerSurveyRequest extends NativeRequestExecutor<SubmitCustomerSurveyRequestData,Void> {

    public SubmitCustomerSurveyRequest(ApiInterface apiInterface) {
        super(apiInterface, "submit_customer_survey");
    }

    @Override
    public Void processResponse(JSONObject jsonResponse) {
        return null;
    }

    @Override
    public NativeRequestExecutor<SubmitCustomerSurveyRequestData, Void> setRequestData(SubmitCustomerSurveyRequestData requestData) {
        GenericRequestDataFiller.fillCustomerMetaData( mRequestBuilder, requestData );

        // The company name is added without a null check, unlike the two fields below.
        mRequestBuilder.addData( "company_name", requestData.companyName );

        // A null full name or phone number leaves its key out of the payload entirely rather than
        // sending an empty value; for example, a survey with only a company name carries just
        // customer metadata and "company_name".
        if ( requestData.fullName != null ) {
            mRequestBuilder.addData( "full_name", requestData.fullName );
        }

        if ( requestData.phoneNumber != null ) {
            mRequestBuilder.addData( "phone_number", requestData.phoneNumber );
        }

        return this;
    }

}
