/*
 * CpmException subtype for autofill data retrieval failures; the no-argument form has an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class AutofillDataRetrievalException extends CpmException {

    public AutofillDataRetrievalException() {}

    public AutofillDataRetrievalException(String message) {
        super(message);
    }
}
