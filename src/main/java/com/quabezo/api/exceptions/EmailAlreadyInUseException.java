/*
 * BackendException subtype for an email already in use; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class EmailAlreadyInUseException extends BackendException {

    public EmailAlreadyInUseException() {}

    public EmailAlreadyInUseException(String message) {
        super(message);
    }
}
