package com.quabezo.api.models.header;

/** The type of VaultItem being stored or retrieved from the server. */
public enum ItemType {

    /** A website account entry. */
    WEBSITE_ACCOUNT(1),
    /** A private note entry. */
    PRIVATE_NOTE(2),
    /** A profile entry. */
    PROFILE(3),
    /** A payment card entry. */
    PAYMENT_CARD(4),
    /** An identification entry. */
    IDENTIFICATION(5),
    /** An address entry. */
    ADDRESS(6),
    /** A payment account entry. */
    PAYMENT_ACCOUNT(7),
    /** A company entry. */
    COMPANY(8),
    /** An email entry. */
    EMAIL(9),
    /** A phone entry. */
    PHONE(10);


    //region Private Properties
    private final int value;
    //endregion

    //region Constructors
    private ItemType(int value) {

        this.value = value;
    }
    //endregion

    //region Public Properties
    public static ItemType valueOf(int value) {

        // Values start at 1, so shift to the zero-based ordinal.
        return values()[(value - 1)];
    }

    /**
     * This is the number stored for the type. valueOf(int) maps it back by position, so the
     * constants must stay declared in the order 1, 2, 3 with no gaps. Any value outside 1..10
     * throws an index error.
     */
    public int getValue() {

        return this.value;
    }
    //endregion
}
