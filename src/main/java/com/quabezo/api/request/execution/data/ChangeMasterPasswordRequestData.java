/*
 * Adds the old and new master passwords to the vault-access fields of a password change request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class ChangeMasterPasswordRequestData extends ExtendedVaultAccessRequestData {
    public final String oldPassword;
    public final String newPassword;

    public ChangeMasterPasswordRequestData(String version, String languageCode, String fileDir, String email,
                                            AuthenticatedCustomer customer, String vaultHash,
                                           String oldPassword, String newPassword) {
        // Email precedes customer here, in the superclass order, so the values pass straight
        // through.
        super(version, languageCode, fileDir, email, customer, vaultHash);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
