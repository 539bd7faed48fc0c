/*
 * Adds a license key and file directory to version and language code.
 */
package com.quabezo.api.request.execution.data;

public class ValidateLicenseRequestData extends BaseRequestData {
    public final String licenseKey;
    public final String fileDir;

    /**
     * Note the order: version, fileDir, then languageCode.
     */
    public ValidateLicenseRequestData(String version, String fileDir, String languageCode, String licenseKey) {
        super(version, languageCode);
        this.licenseKey = licenseKey;
        this.fileDir = fileDir;
    }
}
