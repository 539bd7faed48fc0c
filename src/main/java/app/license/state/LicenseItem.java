/*
 * Small value types that describe license, sync and permission notices for the UI; only
 * TrialTimeLeftItem and SyncStatusItem carry data. None override equals, so two items are equal
 * only when they are the same instance.
 */
package app.license.state;

import com.quabezo.api.models.LicenseTimeLeft;

/**
 * Defines items that are visible in UI about the current state of license.
 */
public abstract class LicenseItem {
    public static final class TrialTimeLeftItem extends LicenseItem {
        public final LicenseTimeLeft timeLeft;

        public TrialTimeLeftItem(LicenseTimeLeft timeLeft) {
            super();
            this.timeLeft = timeLeft;
        }
    }

    public static final class TrialExpiredItem extends LicenseItem {
    }

    public static final class PaidExpiredItem extends LicenseItem {
    }

    public static final class SyncStatusItem extends LicenseItem {
        /**
         * Set by ItemsBuilder from whether the failing session state has an oauthUrl.
         */
        public final boolean syncing;

        public SyncStatusItem(boolean syncing) { this.syncing = syncing; }
    }

    public static final class PermissionRequiredItem extends LicenseItem {
    }

    public static final class SignInRequiredItem extends LicenseItem {
    }
}
