/*
 * Drag callback that marks the service so it stops applying position updates once the widget is
 * dragged.
 */
package app.autofill.collector;

import app.overlay.DraggableWidget;

import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;

public final class ReadyServiceListener implements DraggableWidget.DragCallback {
    public final AutofillAccessibilityService service;

    public ReadyServiceListener(AutofillAccessibilityService autofillAccessibilityService) {
        this.service = autofillAccessibilityService;
    }

    @Override
    public void onDrag() {
        // Each drag sets the flag to true; this class never sets it back to false.
        this.service.suppressPositionUpdates = true;
    }
}
