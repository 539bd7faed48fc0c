/*
 * Supplies the collector with a source name and the root node of the current window.
 */
package app.autofill.collector;

import android.view.accessibility.AccessibilityNodeInfo;

public interface AccessibilityEngine {
    String getSourceName();

    AccessibilityNodeInfo getRootNode();
}
