/*
 * Holds the application's file directory and version as strings fixed at construction.
 */
package com.quabezo.api.properties;

public class AppProperties {
    public final String mFileDir;
    public final String mVersion;


    public AppProperties(final String fileDir, final String version) {
        mFileDir = fileDir;
        mVersion = version;
    }
}
