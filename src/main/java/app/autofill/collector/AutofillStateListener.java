/*
 * Receives changed root nodes and reports whether autofill is currently active.
 */
package app.autofill.collector;

import android.view.accessibility.AccessibilityNodeInfo;

public interface AutofillStateListener {
    boolean isActive();

    void onNodeChanged(AccessibilityNodeInfo node);
}
