package autofill.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;

import app.overlay.AutofillServiceListener;
import app.broadcast.BundleReader;
import app.broadcast.IntentReceiver;

import com.quabezo.api.models.autofill.AutofillData;

/**
 * Receives service state broadcasts and applies them to the service.
 */
public final class ServiceStateReceiver implements IntentReceiver {
    public final AutofillServiceListener serviceContext;
    public final BundleReader resolver;

    /**
     * @param serviceContext Receives the service state changes.
     * @param resolver       Resolves data from the bundle.
     */
    public ServiceStateReceiver(AutofillServiceListener serviceContext, BundleReader resolver) {
        this.serviceContext = serviceContext;
        this.resolver = resolver;
    }

    /**
     * Callback to receive program state / commands which will be applied to the service.
     *
     * @param context       Application context.
     * @param intent        Intent sent from broadcaster (other parts of the program).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without extras are ignored.
        Bundle extraBundle = intent.getExtras();
        if (extraBundle == null) {
            return;
        }

        // The four lifecycle keys are exclusive and checked in order. The first match returns, so
        // position and options are then skipped.
        if (resolver.hasData(extraBundle, "collector_service_destroyed")) {
            serviceContext.onServiceDestroyed();
            return;
        }

        if (resolver.hasData(extraBundle, "collector_service_autofill_performed")) {
            serviceContext.onAutofillPerformed();
            return;
        }

        if (resolver.hasData(extraBundle, "collector_service_activated")) {
            serviceContext.onServiceActivated();
            return;
        }

        if (resolver.hasData(extraBundle, "collector_service_deactivated")) {
            serviceContext.onServiceDeactivated();
            return;
        }

        // Position and options are not exclusive, so one bundle can apply both. The entry must be
        // a Rect or the cast throws.
        Parcelable widgetPosition = resolver.getData(extraBundle, "floating_widget_position");
        if (widgetPosition != null) {
            Rect rect = (Rect) widgetPosition;
            serviceContext.onWidgetPositionChanged(rect);
        }

        // containsKey is used instead of a null check, so the null payload sent with
        // "update_autofill_options" still reaches onOptionsUpdated as null.
        if (extraBundle.containsKey("update_autofill_options")) {
            AutofillData autofillData = (AutofillData) resolver.getData(extraBundle, "update_autofill_options");
            serviceContext.onOptionsUpdated(autofillData);
        }
    }
}
