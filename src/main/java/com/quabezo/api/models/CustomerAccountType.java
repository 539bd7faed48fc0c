/*
 * Account kind with numeric codes 1 and 2; valueOf(int) maps a code by position, so 2 gives
 * BUSINESS, and returns null for any other number.
 */
package com.quabezo.api.models;

public enum CustomerAccountType {
    PERSONAL(1),
    BUSINESS(2);

    private final int value;
    CustomerAccountType(int value) { this.value = value; }
    public int getValue() { return this.value; }
    public static CustomerAccountType valueOf(int value) { return value < 1 || value > 2 ? null : CustomerAccountType.values()[value - 1]; }
}
