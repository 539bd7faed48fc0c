/*
 * License activation failure that carries an ErrorCode, whose number appears in the message.
 */
package com.quabezo.api.exceptions;

public class LicenseProcessingException extends CpmException {

    public LicenseProcessingException() {
    }

    public LicenseProcessingException(final ErrorCode errorCode) {
        super("License activation exception: error code " + String.valueOf(errorCode.getValue()));
        this.errorCode = errorCode;
    }

    public LicenseProcessingException(String message) {
        // The message must be a decimal code from 1 to 3, mapped by position: "2" gives
        // values()[1], LICENSE_KEY_ALREADY_ACTIVATED. A non-number throws NumberFormatException,
        // and an out-of-range number throws ArrayIndexOutOfBoundsException.
        this(ErrorCode.values()[Integer.parseInt(message) - 1]);
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    /**
     * Codes are numbered from 1 in declaration order, which the position lookup in the string
     * constructor relies on.
     */
    public enum ErrorCode {
        INCORRECT_LICENSE_KEY(1),
        LICENSE_KEY_ALREADY_ACTIVATED(2),
        LICENSE_PROCESSING_ERROR(3);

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
