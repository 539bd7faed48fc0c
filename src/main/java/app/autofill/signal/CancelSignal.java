/*
 * Marker interface with no methods; FillRequestHandler expects a CancelSignalWrapper behind it.
 */
package app.autofill.signal;

public interface CancelSignal {
}
