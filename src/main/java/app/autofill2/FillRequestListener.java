/*
 * Receives a fill request together with a cancel signal and a response callback.
 */
package app.autofill2;

import app.autofill.signal.CancelSignal;
import app.autofill.signal.ResponseCallback;

public interface FillRequestListener {
  void onFillRequest(CancelSignal cancellationSignal,
      ResponseCallback callback);
}
