/*
 * Two-valued result telling whether access was granted or denied.
 */
package c.a.a.a.b.option;

public enum AccessResult {
    ACCESS_GRANTED,
    ACCESS_DENIED,
}
