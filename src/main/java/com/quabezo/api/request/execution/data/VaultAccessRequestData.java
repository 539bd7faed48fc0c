/*
 * Names a vault by file directory, email and vault hash, without version or language code; several
 * vault requests extend it.
 */
package com.quabezo.api.request.execution.data;

public class VaultAccessRequestData {
    public final String fileDir;
    public final String email;
    public final String vaultHash;

    public VaultAccessRequestData(String fileDir, String email, String vaultHash) {
        this.fileDir = fileDir;
        this.email = email;
        this.vaultHash = vaultHash;
    }
}
