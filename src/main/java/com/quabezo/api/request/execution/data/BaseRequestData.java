/*
 * Holds the version and language code that its subclasses pass up through super.
 */
package com.quabezo.api.request.execution.data;

public class BaseRequestData {
    public final String version;
    public final String languageCode;

    public BaseRequestData(String version, String languageCode) {
        this.version = version;
        this.languageCode = languageCode;
    }
}
