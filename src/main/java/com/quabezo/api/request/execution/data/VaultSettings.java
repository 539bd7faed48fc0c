/*
 * Holds a vault file name and file path, both empty strings when built with no arguments.
 */
package com.quabezo.api.request.execution.data;

public class VaultSettings {

    private final String  fileName;
    private final String   filePath;

    public VaultSettings() {
        this("", "");
    }

    /**
     * Name and path are stored separately, unchecked.
     */
    public VaultSettings(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

}
