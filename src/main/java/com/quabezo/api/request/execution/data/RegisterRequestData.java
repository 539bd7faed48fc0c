/*
 * Adds a vault location, account type, promotion consent and a license key to the customer fields
 * of a registration request.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;

public class RegisterRequestData extends CustomerRequestData {
    public final VaultLocation vaultLocation;
    public final CustomerAccountType accountType;
    public final boolean receivePromotions;
    public final String licenseKey;

    /**
     * The two-factor code is the last parameter here, though it belongs to the superclass.
     */
    public RegisterRequestData(String fileDir, String version, String languageCode, String email, String password,
                               VaultLocation vaultLocation, CustomerAccountType accountType, boolean receivePromotions,
                               String licenseKey, String twoFactorCode) {
        super(fileDir, version, languageCode, email, password, twoFactorCode);
        this.vaultLocation = vaultLocation;
        this.accountType = accountType;
        this.receivePromotions = receivePromotions;
        // The license key is stored unchecked against the account type.
        this.licenseKey = licenseKey;
    }
}
