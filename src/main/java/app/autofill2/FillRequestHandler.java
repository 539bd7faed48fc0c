/*
 * Answers an autofill fill request with the response built by DatasetBuilder, or cancels the
 * request when none is built.
 */
package app.autofill2;

import android.service.autofill.FillResponse;

import app.autofill.signal.CancelSignal;
import app.autofill.signal.CancelSignalWrapper;
import app.autofill.signal.FillCallbackWrapper;
import app.autofill.signal.ResponseCallback;
import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FillRequestHandler implements FillRequestListener {

  public final DatasetBuilder datasetBuilder;
  public final AnalyticsTracker analyticsManager;

  public static final Companion Companion = new Companion(null);

  @Override
  public void onFillRequest(CancelSignal cancellationSignal, ResponseCallback callback) {
    // The casts below require a CancelSignalWrapper and a FillCallbackWrapper; any other
    // implementation throws ClassCastException.
    FillResponse fillResponse = datasetBuilder.buildResponse();
    if (fillResponse == null) {
      ((CancelSignalWrapper) cancellationSignal).signal.cancel();
    } else {
      // The dialog view is logged only for an active builder, and always before the response is
      // handed back.
      if (datasetBuilder.isActive()) {
        analyticsManager.logScreenView("native_autofill_service_dialog_visible");
      }
      ((FillCallbackWrapper) callback).onResponse(fillResponse);
    }
  }

  public FillRequestHandler(DatasetBuilder datasetBuilder, AnalyticsTracker analyticsManager) {
    this.datasetBuilder = datasetBuilder;
    this.analyticsManager = analyticsManager;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
