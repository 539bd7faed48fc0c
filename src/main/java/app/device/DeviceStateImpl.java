/*
 * Answers device state queries by reading system settings and system services through the injected
 * Context. The accessibility check parses the secure setting that lists enabled services. The
 * autofill checks depend on API level 26. The keyguard and autofill checks throw
 * IllegalStateException when the system service cannot be obtained.
 */
package app.device;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.autofill.AutofillManager;

import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateImpl implements DeviceState {
    public final Context context;

    @Override
    public boolean isAccessibilityServiceEnabled() {
        ComponentName serviceName = new ComponentName(this.context, AutofillAccessibilityService.class);
        // The setting is a colon-separated list of flattened component names; it is null when
        // unset, which yields false.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "enabled_accessibility_services");
        if (string != null) {
            TextUtils.SimpleStringSplitter stringColonSplitter = new TextUtils.SimpleStringSplitter(':');
            stringColonSplitter.setString(string);
            while (stringColonSplitter.hasNext()) {
                // Entries that fail to parse give null and are skipped; two entries separated by
                // ':' are unflattened and compared in turn.
                ComponentName enabledService = ComponentName.unflattenFromString(stringColonSplitter.next());
                if (enabledService != null && Intrinsics.areEqual(enabledService, serviceName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isAutofillEnabled() {
        // AutofillManager exists only from API 26, the same threshold as isAutofillSupported, so a
        // true result here implies autofill is supported.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        Context context = this.context;
        Object systemService = context.getSystemService(AutofillManager.class);
        if (systemService != null) {
            return ((AutofillManager) systemService).hasEnabledAutofillServices();
        }
        // Reached only when the service lookup returns null; the message names the class that
        // could not be obtained.
        StringBuilder sb = new StringBuilder();
        sb.append("unable to retrieve ");
        sb.append(AutofillManager.class);
        throw new IllegalStateException(sb.toString().toString());
    }

    @Override
    public boolean isAutofillSupported() {
        return Build.VERSION.SDK_INT >= 26;
    }

    @Override
    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(this.context);
    }

    @Override
    public boolean isKeyguardLocked() {
        Context context = this.context;
        Object systemService = context.getSystemService(KeyguardManager.class);
        if (systemService != null) {
            return ((KeyguardManager) systemService).isKeyguardLocked();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("unable to retrieve ");
        sb.append(KeyguardManager.class);
        throw new IllegalStateException(sb.toString().toString());
    }

    public DeviceStateImpl(Context _context) {
        Intrinsics.checkNotNullParameter(_context, "_context");
        this.context = _context;
    }
}
