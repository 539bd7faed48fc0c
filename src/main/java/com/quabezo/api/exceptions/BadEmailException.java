/*
 * BackendException subtype for a rejected email; the no-argument form carries an empty message.
 */
package com.quabezo.api.exceptions;

public class BadEmailException extends BackendException {

    public BadEmailException() {
    }

    public BadEmailException(String message) {
        super(message);
    }
}
