/*
 * Where a vault is kept, each place carrying a stored integer code from 1 to 6.
 */
package com.quabezo.api.models;

public enum VaultLocation {
    LOCAL(1),
    GOOGLE_DRIVE(2),
    DROPBOX(3),
    ICLOUD(4),
    ONE_DRIVE(5),
    BACKEND(6);

    private final int value;

    VaultLocation(int value)
    {
        this.value = value;
    }

    /**
     * Looks up by position: 6 gives values()[5], BACKEND, and any code out of range gives null.
     */
    public static VaultLocation valueOf(int value)
    {
        if (value >= 1 && value <= values().length) {
            return values()[value - 1];
        } else {
            return null;
        }
    }

    public int getValue()
    {
        return value;
    }
}
