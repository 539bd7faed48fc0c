/*
 * Click listener for a license alert in CategoriesFragment that acts on the bound LicenseItem. A
 * sync status item navigates to the global sync destination. Paid-expired, trial-expired and
 * trial-time-left items start the billing purchase flow on the fragment's activity. Any other item
 * kind does nothing.
 */
package app.categories;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesFragment;

import app.keys.BillingViewModel;
import app.license.state.LicenseItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CategoryActionClickListener implements View.OnClickListener {
    public final CategoriesFragment.LicenseAlertBinder owner;
    public final LicenseItem action;

    public CategoryActionClickListener(CategoriesFragment.LicenseAlertBinder binder, LicenseItem licenseItem) {
        this.owner = binder;
        this.action = licenseItem;
    }

    @Override
    public final void onClick(View view) {
        // this$0 is the binder's enclosing CategoriesFragment. requireNonNull throws
        // NullPointerException if it is null.
        CategoriesFragment categoriesFragment = this.owner.this$0;
        LicenseItem licenseItem = this.action;
        Objects.requireNonNull(categoriesFragment);
        if (licenseItem instanceof LicenseItem.SyncStatusItem) {
            NavController controller = NavHostFragment.findNavController(categoriesFragment);
            controller.navigate(R.id.action_global_sync, null, null, null);
        } else if ((licenseItem instanceof LicenseItem.PaidExpiredItem) || (licenseItem instanceof LicenseItem.TrialExpiredItem) || (licenseItem instanceof LicenseItem.TrialTimeLeftItem)) {
            BillingViewModel billingManager = categoriesFragment.getViewModel().getBillingManager();
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            androidx.fragment.app.FragmentActivity activity = categoriesFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            billingManager.launchPurchaseFlow(activity);
        }
    }
}
