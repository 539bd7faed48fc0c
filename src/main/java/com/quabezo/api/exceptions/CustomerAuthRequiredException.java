/*
 * CpmException subtype for a required customer authentication; the no-argument form carries an
 * empty message.
 */
package com.quabezo.api.exceptions;

public class CustomerAuthRequiredException extends CpmException {

    public CustomerAuthRequiredException() {}

    public CustomerAuthRequiredException(String message) {
        super(message);
    }
}
