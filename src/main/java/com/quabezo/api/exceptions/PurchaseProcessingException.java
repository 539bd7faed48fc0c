/*
 * CpmException subtype for purchase processing failures; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class PurchaseProcessingException extends CpmException {

    public PurchaseProcessingException() {}

    public PurchaseProcessingException(String message) {
        super(message);
    }
}
