/*
 * VaultException subtype for a missing vault; the no-argument form carries an empty message.
 */
package com.quabezo.api.exceptions;

public class VaultNotFoundException extends VaultException {

    public VaultNotFoundException() {}

    public VaultNotFoundException(String message) {
        super(message);
    }
}
