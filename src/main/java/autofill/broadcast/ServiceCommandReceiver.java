package autofill.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import c.a.a.a.b.option.AutofillOption;
import app.autofill.collector.AutofillCommandSink;
import app.overlay.AutofillServiceListener;
import app.broadcast.BundleReader;
import app.broadcast.IntentReceiver;

/**
 * Receives commands for the autofill service and handles them: starting the service, showing the
 * widget, opening app screens and passing a selected autofill option on.
 */
public final class ServiceCommandReceiver implements IntentReceiver {
    public final AutofillServiceListener serviceContext;
    public final AutofillCommandSink manager;
    public final BundleReader resolver;

    /**
     * @param serviceContext Receives the service lifecycle calls.
     * @param manager        Service functionality interface
     * @param resolver       Resolves data from the bundle.
     */
    public ServiceCommandReceiver(AutofillServiceListener serviceContext, AutofillCommandSink manager,
                                  BundleReader resolver) {
        this.serviceContext = serviceContext;
        this.manager = manager;
        this.resolver = resolver;
    }

    /**
     * Callback to receive data from an intent (data broadcast, program commands, etc...).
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

        // Keys are checked in this order and only the first match is handled. A bundle carrying
        // several command keys triggers just one action.
        if (resolver.hasData(extraBundle, "collector_start_service_command")) {
            serviceContext.onServiceStarted();
            return;
        }

        if (resolver.hasData(extraBundle, "get_autofill_options")) {
            manager.getAutofillOptions();
            return;
        }

        if (resolver.hasData(extraBundle, "position_on_field")) {
            manager.showFloatingWidget();
            return;
        }

        // Opens the license purchase link carried in the bundle.
        if (resolver.hasData(extraBundle, "open_app_license_buy")) {
            // The entry under this key must be a Bundle, and its "data" entry a Uri, or the casts
            // throw ClassCastException.
            Bundle bundle = (Bundle) extraBundle.getParcelable("open_app_license_buy");
            // A missing bundle leaves the URI null, and the view intent is still started without
            // data.
            Uri dest = bundle != null ? (Uri) bundle.getParcelable("data") : null;
            Intent launchPlay = new Intent(Intent.ACTION_VIEW, dest);
            // NEW_TASK is required to start an activity from a non-Activity context. CLEAR_TASK
            // replaces whatever task the target already has.
            launchPlay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchPlay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchPlay);
            return;
        }

        // Opens the app's website edit screen with the current source.
        if (resolver.hasData(extraBundle, "create_new_website")) {
            Uri dest = Uri.parse(new StringBuilder("cpm://vaultapp.example/website/edit?url=")
                    .append(Uri.encode(String.valueOf(manager.getFocusedSource()))).toString());
            Intent launchCreateView = new Intent(Intent.ACTION_VIEW, dest);
            launchCreateView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchCreateView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchCreateView);
            return;
        }

        // Opens the app's categories screen.
        if (resolver.hasData(extraBundle, "open_app")) {
            Uri dest = Uri.parse("cpm://vaultapp.example/categories");
            Intent launchCategories = new Intent(Intent.ACTION_VIEW, dest);
            launchCategories.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchCategories.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchCategories);
            return;
        }

        // Starts the app's access action so the user can log in.
        if (resolver.hasData(extraBundle, "login_to_app")) {
            // The target is resolved by action alone. Only NEW_TASK is added, so an existing task
            // is kept.
            Intent launchQuickAccess = new Intent();
            launchQuickAccess.setAction("com.example.vaultapp.android.ACCESS");
            launchQuickAccess.putExtra("com.example.vaultapp.android.ACCESS", true);
            launchQuickAccess.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchQuickAccess);
            return;
        }

        // Reached only when no command key matched. A value that is not an AutofillOption is
        // ignored.
        Parcelable autofillOption = resolver.getData(extraBundle, "collector_autofill_data");
        if (autofillOption != null && autofillOption instanceof AutofillOption) {
            manager.setAutofillOption((AutofillOption) autofillOption);
        }
    }
}
