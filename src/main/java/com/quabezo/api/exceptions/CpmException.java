/*
 * Root checked exception of this package; the no-argument constructor passes an empty message, not
 * null.
 */
package com.quabezo.api.exceptions;

public class CpmException extends Exception {

    public CpmException() {
        this("");
    }

    public CpmException(final String message) {
        super(message);
    }
}
