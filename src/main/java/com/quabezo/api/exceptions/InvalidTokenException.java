/*
 * Checked exception outside the CpmException tree, thrown by WebsiteImageHandler when token
 * disassembly yields null; the no-argument form uses an empty message.
 */
package com.quabezo.api.exceptions;

public class InvalidTokenException extends Exception {

    public InvalidTokenException() {
        this("");
    }

    public InvalidTokenException(final String message) {
        super(message);
    }
}
