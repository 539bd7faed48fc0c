/*
 * Vault sync failure that holds an ErrorCode plus the optional cloud data parsed by its parent
 * class.
 */
package com.quabezo.api.exceptions;

import org.json.JSONException;
import org.json.JSONObject;

public class VaultSyncException extends CpmExceptionWithCloudData {

    public VaultSyncException() {
    }

    public VaultSyncException(final ErrorCode errorCode, String json) throws JSONException {
        super("Vault sync exception: error code " + String.valueOf(errorCode.getValue()), json);
        this.errorCode = errorCode;
    }

    public VaultSyncException(String json) throws JSONException {
        // The vault_sync_exception key picks the code by position: 5 gives values()[4],
        // NETWORK_ERROR. A value outside 1 to 6 throws ArrayIndexOutOfBoundsException, and a
        // missing key throws JSONException.
        this(ErrorCode.values()[new JSONObject(json).getInt("vault_sync_exception") - 1], json);
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    /**
     * Codes are numbered from 1 in declaration order, matching the position lookup in the JSON
     * constructor.
     */
    public enum ErrorCode {
        SYNC_FAILED(1),
        INVALID_VAULT_LOCATION(2),
        PASSWORD_CHANGED_RELOGIN_REQUIRED(3),
        LOCAL_VAULT_LOCATION(4),
        NETWORK_ERROR(5),
        NOT_SUPPORTED_API_VERSION(6);

        ErrorCode(final int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        private final int value;
    }

    private ErrorCode errorCode;
}
