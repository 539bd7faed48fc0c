/*
 * CpmException subtype for network failures; the no-argument form carries an empty message.
 */
package com.quabezo.api.exceptions;

public class NetworkException extends CpmException {

    public NetworkException() {}

    public NetworkException(String message) {
        super(message);
    }
}
