/*
 * BackendException subtype for failed authentication; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class AuthenticationFailedException extends BackendException {

    public AuthenticationFailedException() {}

    public AuthenticationFailedException(String message) {
        super(message);
    }
}
