/*
 * CpmException subtype for autofill submit failures; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class AutofillSubmitDataException extends CpmException {

    public AutofillSubmitDataException() {}

    public AutofillSubmitDataException(String message) {
        super(message);
    }
}
