/*
 * Carries an email and password with version and language code, and no file directory or customer.
 */
package com.quabezo.api.request.execution.data;

public class ResendTwoFactorCodeRequestData extends BaseRequestData {
    public final String email;
    public final String password;

    public ResendTwoFactorCodeRequestData(String version, String languageCode, String email, String password) {
        super(version, languageCode);
        this.email = email;
        this.password = password;
    }
}
