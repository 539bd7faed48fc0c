/*
 * CpmException subtype for website logo retrieval failures; the no-argument form carries an empty
 * message.
 */
package com.quabezo.api.exceptions;

public class WebsiteLogoRetrievalException extends CpmException {

    public WebsiteLogoRetrievalException() {}

    public WebsiteLogoRetrievalException(String message) {
        super(message);
    }
}
