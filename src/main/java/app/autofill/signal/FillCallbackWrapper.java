/*
 * Adapts the platform FillCallback to ResponseCallback so that FillRequestHandler can deliver a
 * built response.
 */
package app.autofill.signal;

import android.os.Build;
import android.service.autofill.FillCallback;
import android.service.autofill.FillResponse;

public final class FillCallbackWrapper implements ResponseCallback {

  public final FillCallback callback;

  public void onResponse(FillResponse response) {
    // On API levels below 26 the response is dropped and the callback is never called.
    if (Build.VERSION.SDK_INT >= 26) {
      callback.onSuccess(response);
    }
  }

  public FillCallbackWrapper(FillCallback callback) {
    this.callback = callback;
  }
}
