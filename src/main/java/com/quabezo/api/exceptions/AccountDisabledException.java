/*
 * BackendException subtype for a disabled account; the no-argument form carries an empty message.
 */
package com.quabezo.api.exceptions;

public class AccountDisabledException extends BackendException {

    public AccountDisabledException() {}

    public AccountDisabledException(String message) {
        super(message);
    }
}
