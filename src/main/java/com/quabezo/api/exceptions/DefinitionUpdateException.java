/*
 * CpmException subtype for definition update failures; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class DefinitionUpdateException extends CpmException {

    public DefinitionUpdateException() {}

    public DefinitionUpdateException(String message) {
        super(message);
    }
}
