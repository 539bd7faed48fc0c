/*
 * Groups backend errors under CpmException; the no-argument form ends with an empty message.
 */
package com.quabezo.api.exceptions;

public class BackendException extends CpmException {

    public BackendException() {
    }

    public BackendException(String message) {
        super(message);
    }
}
