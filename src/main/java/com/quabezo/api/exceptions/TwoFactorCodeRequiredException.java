/*
 * BackendException subtype for a required two-factor code; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class TwoFactorCodeRequiredException extends BackendException {

    public TwoFactorCodeRequiredException() {}

    public TwoFactorCodeRequiredException(String message) {
        super(message);
    }
}
