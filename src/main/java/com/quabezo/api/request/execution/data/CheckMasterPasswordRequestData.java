/*
 * Adds a password to the version, language, file directory and email of a vault check, with no
 * customer or vault hash.
 */
package com.quabezo.api.request.execution.data;

public class CheckMasterPasswordRequestData extends CheckVaultRequestData {
    public final String password;

    public CheckMasterPasswordRequestData(String version, String languageCode, String fileDir, String email,
                                          String password) {
        super(version, languageCode, fileDir, email);
        this.password = password;
    }
}
