/*
 * Numbered error codes for master password changes, starting at 1 in declaration order.
 */
package com.quabezo.api.exceptions;

public enum MasterPasswordChangeErrorCode {
    INCORRECT_OLD_MASTER_PASSWORD(1),
    SAME_OLD_AND_NEW_MASTER_PASSWORD(2),
    MASTER_PASSWORD_CHANGE_SYNC_FAILED(3),
    MASTER_PASSWORD_CHANGE_FAILED(4);

    MasterPasswordChangeErrorCode(final int value) {
        this.value = value;
    }

    /**
     * Maps by position: valueOf(1) gives INCORRECT_OLD_MASTER_PASSWORD, while 0 or anything above
     * 4 throws ArrayIndexOutOfBoundsException.
     */
    public static MasterPasswordChangeErrorCode valueOf(int i) {
        return MasterPasswordChangeErrorCode.values()[i - 1];
    }

    public int getValue() {
        return this.value;
    }

    private final int value;
}
