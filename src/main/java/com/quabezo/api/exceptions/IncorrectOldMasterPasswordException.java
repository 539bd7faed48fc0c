/*
 * BackendException subtype for a wrong old master password; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class IncorrectOldMasterPasswordException extends BackendException {

    public IncorrectOldMasterPasswordException() {}

    public IncorrectOldMasterPasswordException(String message) {
        super(message);
    }
}
