/*
 * Names a vault by file directory and email on top of version and language code; a subclass adds a
 * password.
 */
package com.quabezo.api.request.execution.data;

public class CheckVaultRequestData extends BaseRequestData {
    public final String fileDir;
    public final String email;

    public CheckVaultRequestData(String version, String languageCode, String fileDir, String email) {
        super(version, languageCode);
        this.fileDir = fileDir;
        this.email = email;
    }
}
