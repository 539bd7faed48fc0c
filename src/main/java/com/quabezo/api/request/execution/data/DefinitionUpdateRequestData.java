/*
 * Adds a file directory to version and language code; the constructor takes the directory first.
 */
package com.quabezo.api.request.execution.data;

public class DefinitionUpdateRequestData extends BaseRequestData {
    public final String fileDir;

    public DefinitionUpdateRequestData(String fileDir, String version, String languageCode) {
        super(version, languageCode);
        this.fileDir = fileDir;
    }
}
