/*
 * Opens external pages through view intents started from the injected context: the app's own store
 * listing, or the support URL from settings. The store path prefers the store app's URL handler,
 * then any handler of the market scheme, and falls back to the web listing if no activity accepts
 * the intent.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.settings.Settings2;

public final class PlayStoreNavigator implements StoreNavigator
{
    public final Settings2 coreSettings;
    public final Context context;

    @Override
    public void openStorePage() {
        Context context = this.context;
        String packageName = context.getPackageName();
        // Debug builds point at the release listing, e.g. "a.b.debug" becomes "a.b".
        String appId = packageName.replace(".debug", "");
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            // Non-null means the store app is installed, so its intent is redirected to that app's
            // URL handler.
            if (intent != null) {
                intent.setComponent(new ComponentName("com.android.vending",
                        "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                intent.setData(Uri.parse("market://details?id=" + appId));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
            }
            // Needed to start an activity from a context that may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app available: fall back to the store web page
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public PlayStoreNavigator(Settings2 coreSettings, Context context) {
        this.coreSettings = coreSettings;
        this.context = context;
    }

    @Override
    public void openWebsite() {

        String url = coreSettings.getSupportUrl();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
