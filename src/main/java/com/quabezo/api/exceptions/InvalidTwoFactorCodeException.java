/*
 * BackendException subtype for a rejected two-factor code; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class InvalidTwoFactorCodeException extends BackendException {

    public InvalidTwoFactorCodeException() {}

    public InvalidTwoFactorCodeException(String message) {
        super(message);
    }
}
