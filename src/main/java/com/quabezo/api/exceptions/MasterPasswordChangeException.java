/*
 * Master password change failure that pairs an error code with an ApiToken for the caller; code 2
 * puts "error code 2" in the message.
 */
package com.quabezo.api.exceptions;

import com.quabezo.api.token.ApiToken;

public class MasterPasswordChangeException extends CpmException {

    /**
     * The no-argument form leaves both the error code and the token null.
     */
    public MasterPasswordChangeException() {
    }

    public MasterPasswordChangeException(final MasterPasswordChangeErrorCode errorCode, final ApiToken apiToken) {
        super("Master password change exception: error code " + String.valueOf(errorCode.getValue()));
        this.errorCode = errorCode;
        this.apiToken = apiToken;
    }

    public ApiToken getApiToken() {
        return this.apiToken;
    }

    public MasterPasswordChangeErrorCode getErrorCode() {
        return this.errorCode;
    }

    private ApiToken apiToken;
    private MasterPasswordChangeErrorCode errorCode;
}
