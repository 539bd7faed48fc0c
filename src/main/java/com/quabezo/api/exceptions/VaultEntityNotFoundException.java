/*
 * Vault error for a missing entity, whose message can be built from an integer ID.
 */
package com.quabezo.api.exceptions;

public class VaultEntityNotFoundException extends VaultException {

    public VaultEntityNotFoundException() {}

    /**
     * For ID 42 the message reads "Vault entity with ID 42 specified has not been found."
     */
    public VaultEntityNotFoundException(int iEntityId) {
        super(String.format("Vault entity with ID %s specified has not been found.", Integer.toString(iEntityId)));
    }

    public VaultEntityNotFoundException(String message) {
        super(message);
    }
}
