/*
 * Holds the platform CancellationSignal, which FillRequestHandler cancels when no fill response is
 * built.
 */
package app.autofill.signal;

import android.os.CancellationSignal;

public final class CancelSignalWrapper implements CancelSignal {

  public final CancellationSignal signal;

  public CancelSignalWrapper(CancellationSignal signal) {
    this.signal = signal;
  }
}
