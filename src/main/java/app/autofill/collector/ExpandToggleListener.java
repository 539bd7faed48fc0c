/*
 * Click handler that shows or hides the expanded container in the accessibility service's bound
 * layout. It first reads the service's autofillDataProcessor and throws if that property was never
 * set. It then asks whether the licence is inactive, and on either answer flips the container's
 * visibility.
 */
package app.autofill.collector;

import android.view.View;

import app.autofill.AutofillFacade;

import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
    public final AutofillAccessibilityService service;

    public ExpandToggleListener(AutofillAccessibilityService autofillAccessibilityService) {
        this.service = autofillAccessibilityService;
    }

    @Override
    public final void onClick(View view) {
        // The service field is read directly; a null value means it was never initialized and
        // raises UninitializedPropertyAccessException.
        AutofillFacade unlockStatusObserver = this.service.autofillDataProcessor;
        if (unlockStatusObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
            throw null;
        }
        if (unlockStatusObserver.isLicenseInactive()) {
            View constraintLayout = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.expandedContainer");

            View expandedContainer = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
            Intrinsics.checkNotNullExpressionValue(expandedContainer, "binding.expandedContainer");
            // Visibility is read before it is set, so each click turns VISIBLE into GONE and GONE
            // or INVISIBLE into VISIBLE.
            constraintLayout.setVisibility(expandedContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        View constraintLayout2 = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.expandedContainer");
        View expandedContainer2 = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
        Intrinsics.checkNotNullExpressionValue(expandedContainer2, "binding.expandedContainer");
        constraintLayout2.setVisibility(expandedContainer2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
