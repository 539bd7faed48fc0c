/*
 * Adds password generation options and a storeInVault flag to the file directory, email and vault
 * hash of a vault request; neither value is checked here.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.GeneratedPasswordOptions;

public class GeneratePasswordRequestData extends VaultAccessRequestData {
    public final GeneratedPasswordOptions options;
    public final boolean storeInVault;

    public GeneratePasswordRequestData(String fileDir, String email, String vaultHash,
                                       GeneratedPasswordOptions options, boolean storeInVault) {
        super(fileDir, email, vaultHash);
        this.options = options;
        this.storeInVault = storeInVault;
    }
}
