/*
 * Runs one of five autofill overlay actions on the accessibility service, chosen by the kind fixed
 * at construction. Kinds 1 and 2 only collapse the expanded container. Kinds 3 and 4 send a
 * message through the service's message dispatcher and then collapse it: "login_to_app" as a
 * command, or "open_app_license_buy" with the license purchase URL. Kind 0 sends
 * "create_new_website" and leaves the container as it is. Any other kind throws on click.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.accessibility;

import android.net.Uri;
import android.view.View;

/**
 * Handles clicks on the autofill overlay buttons; kind selects the action.
 */
public final class AutofillClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Cast to AutofillAccessibilityService on every click, so a different object fails only when
     * the button is pressed.
     */
    public final Object service;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                View expandedContainer = AutofillAccessibilityService.getBinding((AutofillAccessibilityService) this.service).expandedContainer;
                // 8 is View.GONE, so the container is removed from layout rather than just made
                // invisible.
                expandedContainer.setVisibility(8);
                return;
            } else if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    // The payload is the purchase URL from the service's nodeTextConverter, parsed
                    // into a Uri before dispatch.
                    AutofillAccessibilityService.getMessageDispatcher((AutofillAccessibilityService) this.service).sendData("open_app_license_buy", Uri.parse(((AutofillAccessibilityService) this.service).nodeTextConverter.getLicenseBuyUrl()));
                    View expandedContainer2 = AutofillAccessibilityService.getBinding((AutofillAccessibilityService) this.service).expandedContainer;
                    expandedContainer2.setVisibility(8);
                    return;
                }
                AutofillAccessibilityService.getMessageDispatcher((AutofillAccessibilityService) this.service).sendCommand("login_to_app");
                View expandedContainer3 = AutofillAccessibilityService.getBinding((AutofillAccessibilityService) this.service).expandedContainer;
                expandedContainer3.setVisibility(8);
                return;
            } else {
                View expandedContainer4 = AutofillAccessibilityService.getBinding((AutofillAccessibilityService) this.service).expandedContainer;
                expandedContainer4.setVisibility(8);
                return;
            }
        } else {
            // The only action that dispatches without collapsing expandedContainer.
            AutofillAccessibilityService.getMessageDispatcher((AutofillAccessibilityService) this.service).sendCommand("create_new_website");
        }
    }

    public AutofillClickListener(int i, Object obj) {
        this.kind = i;
        this.service = obj;
    }
}
