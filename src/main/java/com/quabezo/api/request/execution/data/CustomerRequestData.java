/*
 * Holds the email, password, two-factor code and file directory of a customer request; login and
 * registration extend it.
 */
package com.quabezo.api.request.execution.data;

public class CustomerRequestData extends BaseRequestData {
    public final String fileDir;
    public final String email;
    public final String password;
    public final String twoFactorCode;

    /**
     * fileDir precedes version and language code, an order its subclasses follow.
     */
    public CustomerRequestData(String fileDir, String version, String languageCode,  String email, String password,
                               String twoFactorCode) {
        super(version, languageCode);
        this.fileDir = fileDir;
        this.email = email;
        this.password = password;
        this.twoFactorCode = twoFactorCode;
    }
}
