/*
 * Extends the customer request with an old password, a password salt and an authenticated customer
 * for login.
 */
package com.quabezo.api.request.execution.data;

import com.quabezo.api.models.AuthenticatedCustomer;

public class LoginRequestData extends CustomerRequestData {
    public final String oldPassword;
    public final String passwordSalt;
    public final AuthenticatedCustomer customer;

    public LoginRequestData(String fileDir, String version, String languageCode, String email, String password,
                            String twoFactorCode, String oldPassword, String passwordSalt,
                            AuthenticatedCustomer customer) {
        // The extra fields are stored as given, with no check that they agree with the inherited
        // ones.
        super(fileDir, version, languageCode, email, password, twoFactorCode);
        this.oldPassword = oldPassword;
        this.passwordSalt = passwordSalt;
        this.customer = customer;
    }
}
