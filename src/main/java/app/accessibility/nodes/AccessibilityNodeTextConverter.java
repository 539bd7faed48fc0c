/*
 * Flattens an accessibility node tree into one string of class names, each followed by a space,
 * with a node's children wrapped in brackets. Example: a FrameLayout with one TextView child gives
 * "android.widget.FrameLayout [android.widget.TextView ]", and a leaf gets no brackets.
 */
package app.accessibility.nodes;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeTextConverter implements NodeStringifier<AccessibilityNodeInfo> {

  public final StringBuilder builder = new StringBuilder();

  @Override
  public String convert(AccessibilityNodeInfo node) {
    // Every call clears and reuses the one builder, so one conversion must finish before the next
    // starts.
    builder.setLength(0);
    appendNodeTree(node);
    String sb = builder.toString();
    return sb;
  }

  public final void appendNodeTree(AccessibilityNodeInfo node) {
    if (node == null) {
      return;
    }
    if (node.getClassName() != null) {
      builder.append(node.getClassName());
    }
    builder.append(" ");
    // A node with children that all come back null still prints "[]".
    if (node.getChildCount() == 0) {
      return;
    }
    builder.append("[");
    int childCount = node.getChildCount();
    for (int i = 0; i < childCount; i++) {
      AccessibilityNodeInfo child = null;
      try {
        child = node.getChild(i);
      } catch (IllegalStateException e) {
        // getChild can throw IllegalStateException; such a child is skipped
      }
      if (child != null) {
        appendNodeTree(child);
      }
    }
    builder.append("]");
  }
}
