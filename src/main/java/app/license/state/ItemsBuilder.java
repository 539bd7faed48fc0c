/*
 * Rebuilds the list of license items from the current session state, the cached license and device
 * permission checks, then publishes it into the MediatorLiveData it was built with. ItemsUpdater
 * creates it and hands it to AppUtils.combine, and invoke reads every value through owner.outer
 * rather than taking them as arguments.
 */
package app.license.state;

import androidx.lifecycle.MediatorLiveData;

import com.quabezo.api.models.License;
import com.quabezo.api.models.LicenseTimeLeft;
import account.SessionManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsBuilder extends Lambda implements Function0 {
    public final LicenseItemsViewModel.ItemsUpdater owner;
    public final MediatorLiveData scope;

    @Override
    public Object invoke() {
        final SessionManager.State state = (SessionManager.State) owner.outer.sessionManager.getState()
                .getValue();
        final License license = owner.outer.licenseCache.getLicense()
                .getValue();
        final List<LicenseItem> newItems = new ArrayList<>();

        // The null check makes the type comparison false for a missing license, so isExpired is
        // never reached with null. Example: an unexpired trial adds TrialTimeLeftItem here and
        // nothing from the two checks below.
        if ((license != null ? license.getType() : null) == License.Type.TRIAL && !license.isExpired()) {
            final LicenseTimeLeft licenseTimeLeft = license.getLicenseTimeLeft();
            newItems.add(new LicenseItem.TrialTimeLeftItem(licenseTimeLeft));
        }

        if ((license != null ? license.getType() : null) == License.Type.TRIAL) {
            if (license.isExpired()) {
                newItems.add(new LicenseItem.TrialExpiredItem());
            }
        }

        if ((license != null ? license.getType() : null) == License.Type.PAID) {
            if (license.isExpired()) {
                newItems.add(new LicenseItem.PaidExpiredItem());
            }
        }

        if (license != null && license.isFeatureEnabled(License.Feature.SYNC)) {
            // Sync status needs a failing, stopped sync, and whether oauthUrl is set becomes the
            // item's flag; e.g. failing, not running, oauthUrl null gives SyncStatusItem(false).
            if (state != null && state.isFailing && !state.isRunning) {
                final boolean local = state.oauthUrl != null;

                newItems.add(new LicenseItem.SyncStatusItem(local));
            }
        }

        // now add any permissions and account sign in items if needed
        final boolean autofillNeedsItem = owner.outer.permissionsDetector.isAutofillSupported() &&
                !owner.outer.permissionsDetector.isAutofillEnabled();

        if (autofillNeedsItem) {
            newItems.add(new LicenseItem.PermissionRequiredItem());
        }

        if (!owner.outer.permissionsDetector.isAccessibilityServiceEnabled()) {
            newItems.add(new LicenseItem.SignInRequiredItem());
        }

        // then notify anything observing
        scope.setValue(newItems);

        return Unit.INSTANCE;
    }

    public ItemsBuilder(LicenseItemsViewModel.ItemsUpdater owner, MediatorLiveData scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }
}
