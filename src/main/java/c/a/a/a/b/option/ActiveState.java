/*
 * Two-valued flag marking something as either active or inactive.
 */
package c.a.a.a.b.option;

public enum ActiveState {
    IS_ACTIVE,
    IS_INACTIVE,
}
