/*
 * Groups vault errors under CpmException; the no-argument form carries an empty message.
 */
package com.quabezo.api.exceptions;

public class VaultException extends CpmException {

    public VaultException() {}

    public VaultException(final String message) {
        super(message);
    }
}
