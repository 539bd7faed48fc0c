package app.autofill.collector;

import android.view.View;

import app.autofill.AutofillFacade;

import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;

import r.q.b.j;

public final class ExpandToggleListener implements View.OnClickListener {
    public final AutofillAccessibilityService service;

    public ExpandToggleListener(AutofillAccessibilityService autofillAccessibilityService) {
        this.service = autofillAccessibilityService;
    }

    @Override
    public final void onClick(View view) {
        // autofillDataProcessor must be set on the service before the first click, or the click
        // throws.
        AutofillFacade unlockStatusObserver = this.service.autofillDataProcessor;
        if (unlockStatusObserver == null) {
            j.j("autofillDataProcessor");
            throw null;
        }
        // Toggles between VISIBLE and GONE. Any other state, such as INVISIBLE, becomes VISIBLE.
        if (unlockStatusObserver.isLicenseInactive()) {
            View constraintLayout = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
            j.d(constraintLayout, "binding.expandedContainer");

            View expandedContainer = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
            j.d(expandedContainer, "binding.expandedContainer");
            constraintLayout.setVisibility(expandedContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        View constraintLayout2 = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
        j.d(constraintLayout2, "binding.expandedContainer");
        View expandedContainer2 = AutofillAccessibilityService.getBinding(this.service).expandedContainer;
        j.d(expandedContainer2, "binding.expandedContainer");
        constraintLayout2.setVisibility(expandedContainer2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
