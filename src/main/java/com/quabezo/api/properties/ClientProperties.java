/*
 * Pairs the OS and application property objects into one immutable value passed around as client
 * data.
 */
package com.quabezo.api.properties;

public class ClientProperties {
    public final OsProperties osProperties;
    public final AppProperties appProperties;

    public ClientProperties(final OsProperties osProperties, final AppProperties appProperties) {
        this.osProperties = osProperties;
        this.appProperties = appProperties;
    }
}
