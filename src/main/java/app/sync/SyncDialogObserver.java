/*
 * Observer that, on each non-null SessionManager.State, fills a dialog's ImageTextsBinding. It
 * sets the icon from the vault location, a title naming the provider, and a sign-in message naming
 * the provider and, when known, the cloud username. The value arrives as T and is cast, so only
 * SessionManager.State values may be posted; a null state leaves the views unchanged.
 */
package app.sync;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import account.SessionManager;
import app.databinding.ImageTextsBinding;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.sync.SyncDialog;

import androidx.lifecycle.Observer;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SyncDialogObserver<T> implements Observer<T> {
    public final SyncDialog dialog;
    public final ImageTextsBinding binding;

    @Override
    public final void onChanged(T state) {
        SessionManager.State it = (SessionManager.State) state;
        if (it != null) {
            // show the provider icon
            ImageView imageView = this.binding.icon;
            VaultLocation vaultLocation = it.location;
            // A state with a null location throws here before any view is touched.
            Intrinsics.checkNotNull(vaultLocation);
            imageView.setImageResource(AppUtils.getLocationDrawable(vaultLocation));
            TextView textView = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            VaultLocation vaultLocation2 = it.location;
            // The dialog's context is looked up on every change, so updates need the dialog to be
            // attached.
            Context context = this.dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(vaultLocation2, "$this$getSignInTitle");
            Intrinsics.checkNotNullParameter(context, "context");
            // The provider's display name is resolved first and passed as the only format argument
            // of the title string.
            String string = context.getString(R.string.home_categories_oauth_sync_signin_title, new Object[]{context.getString(AppUtils.getProviderNameRes(vaultLocation2))});
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …getString(provider)\n    )");
            textView.setText(string);
            // sign-in message, with the cloud username if known
            TextView textView2 = this.binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.message");
            VaultLocation vaultLocation3 = it.location;
            Context context2 = this.dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            String cloudUsername = it.cloudUsername;
            Intrinsics.checkNotNullParameter(vaultLocation3, "$this$getSignInMessage");
            Intrinsics.checkNotNullParameter(context2, "context");
            Object[] formatArgs = new Object[2];
            formatArgs[0] = context2.getString(AppUtils.getProviderNameRes(vaultLocation3));
            // The suffix carries its own leading space: cloudUsername "user42" gives " user42",
            // and null gives an empty string, so the message has no stray space when the name is
            // unknown.
            String usernameSuffix = "";
            if (cloudUsername != null) {
                usernameSuffix = " " + cloudUsername;
            }
            formatArgs[1] = usernameSuffix;
            String string2 = context2.getString(R.string.home_categories_oauth_sync_auth_message, formatArgs);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(\n     …u -> \" $cu\" } ?: \"\"\n    )");
            textView2.setText(string2);
        }
    }

    public SyncDialogObserver(SyncDialog syncDialog, ImageTextsBinding imageTextsBinding) {
        this.dialog = syncDialog;
        this.binding = imageTextsBinding;
    }
}
