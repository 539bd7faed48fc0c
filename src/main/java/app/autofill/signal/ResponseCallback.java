/*
 * Marker interface with no methods; FillRequestHandler expects a FillCallbackWrapper behind it.
 */
package app.autofill.signal;

public interface ResponseCallback {
}
