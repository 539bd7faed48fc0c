/*
 * Adds a file directory to version and language code; no log content travels in this object.
 */
package com.quabezo.api.request.execution.data;

public class StoreApplicationLogsRequestData extends BaseRequestData {
    public final String fileDir;

    public StoreApplicationLogsRequestData(String version, String languageCode, String fileDir) {
        super(version, languageCode);
        this.fileDir = fileDir;
    }
}
