/*
 * Turns an accessibility node tree into a NodeRegistry of BlockNodes with HTML-style element names
 * and attributes, using the shared walk in NodeParser. convert resets the BlockNode id counter,
 * builds a "div" root and hands off to parseNode. parseNode then calls back into shouldVisit,
 * createNode, addAttributes, getChild and getChildCount for each node. The URL-bar resolver is
 * used twice: it keeps labelled nodes out of shouldVisit, and it drives findUrlBarValue.
 */
package app.accessibility.nodes;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

import app.accessibility.registry.BlockNode;
import app.accessibility.registry.NodeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccessibilityNodeParser extends NodeParser<AccessibilityNodeInfo, AccessibilityNodeInfo> {

  public static final Companion Companion = new Companion(null);
  /**
   * Class names shouldVisit treats as input controls; createNode and addAttributes map the same
   * four names in their own switches.
   */
  public static final List<String> INPUT_CLASS_NAMES = CollectionsKt.listOf(
      "android.widget.EditText",
      "android.widget.ImageButton",
      "android.widget.Button",
      "android.widget.Spinner");
  /**
   * A non-null label from this resolver keeps a node out of shouldVisit, and findUrlBarValue
   * returns the first such label it finds.
   */
  public final NodeLabelProvider<AccessibilityNodeInfo> urlBarResolver;

  @Override
  public String getPackageName(AccessibilityNodeInfo node) {
    // Returns "" rather than null when the node has no package name.
    return node.getPackageName() == null ? "" : node.getPackageName().toString();
  }

  @Override
  public boolean shouldVisit(AccessibilityNodeInfo node) {
    String label = urlBarResolver.getLabel(node);
    if (node.isVisibleToUser()) {
      List<String> inputClassNames = INPUT_CLASS_NAMES;
      CharSequence className = node.getClassName();
      // A visible input control is visited only when the resolver gives it no label, which leaves
      // URL bars out. A password node is always visited, whatever its visibility or class.
      if (inputClassNames.contains(className) && label == null) {
        return true;
      }
    }
    return node.isPassword();
  }

  @Override
  public NodeRegistry<AccessibilityNodeInfo> convert(AccessibilityNodeInfo nodeNative) {
    BlockNode.Companion companion = BlockNode.Companion;
    // Resets the shared id counter to 0 before the root is created, so the whole tree is numbered
    // from the same start.
    companion.setIdCounter(0);
    BlockNode root = createNode(nodeNative, "div");
    NodeRegistry<AccessibilityNodeInfo> data = new NodeRegistry<>(root);
    parseNode(nodeNative, root, data);
    return data;
  }

  @Override
  public AccessibilityNodeInfo getChild(AccessibilityNodeInfo node, int index) {
    AccessibilityNodeInfo child = null;
    try {
      child = node.getChild(index);
    } catch (IllegalStateException e) {
      // getChild can throw IllegalStateException; such a child is skipped
    }
    return child;
  }

  @Override
  public int getChildCount(AccessibilityNodeInfo node) {
    return node.getChildCount();
  }

  @Override
  public void addAttributes(BlockNode root, AccessibilityNodeInfo node) {
    addAttribute(root, "text", node.getText());
    addAttribute(root, "class_name", node.getClassName());
    addAttribute(root, "content_description", node.getContentDescription());
    boolean checkable = node.isCheckable();
    boolean password = node.isPassword();
    CharSequence className = node.getClassName();
    String str = null;
    if (className != null) {
      str = className.toString();
    }
    boolean clickable = node.isClickable();
    boolean longClickable = node.isLongClickable();
    String type = null;
    // Priority order: checkable wins, then password, then the class-name mapping, then "submit"
    // for any clickable or long-clickable node. Example: a checkable Button gets "checkbox|radio",
    // and a clickable TextView gets "submit". A non-clickable TextView gets no type, and
    // addAttribute stores no key for it.
    if (checkable) {
      type = "checkbox|radio";
    } else if (password) {
      type = "password";
    } else {
      if (str != null) {
        switch (str) {
          case "android.widget.ImageButton":
          case "android.widget.Button": {
            type = "submit";
            break;
          }
          case "android.widget.EditText": {
            type = "text";
            break;
          }
          case "android.widget.Spinner": {
            type = "select";
            break;
          }
        }
      }
      if ((clickable || longClickable) && type == null) {
        type = "submit";
      }
    }
    addAttribute(root, "type", type);
    // These flags are always stored, since a boxed boolean is never null; "disabled" is the
    // inverse of isEnabled.
    addAttribute(root, "is_checkable", node.isCheckable());
    addAttribute(root, "is_checked", node.isChecked());
    addAttribute(root, "is_clickable", node.isClickable());
    addAttribute(root, "is_long_clickable", node.isLongClickable());
    addAttribute(root, "disabled", !node.isEnabled());
    addAttribute(root, "is_focusable", node.isFocusable());
    addAttribute(root, "is_focused", node.isFocused());
    addAttribute(root, "is_scrollable", node.isScrollable());
    addAttribute(root, "is_password", node.isPassword());
    addAttribute(root, "is_selected", node.isSelected());
  }

  @Override
  public BlockNode createNode(AccessibilityNodeInfo node, String name) {
    // A caller-given name is kept as it is. Only a null name is derived: Button and ImageButton
    // give "select", EditText gives "input", and Spinner gives "select".
    if (name == null) {
      CharSequence className = node.getClassName();
      String name2;
      if (className != null) {
        name2 = className.toString();
      } else {
        name2 = null;
      }
      if (name2 != null) {
        switch (name2) {
          case "android.widget.ImageButton":
          case "android.widget.Button": {
            name = "select";
            break;
          }
          case "android.widget.EditText": {
            name = "input";
            break;
          }
          case "android.widget.Spinner": {
            name = "select";
            break;
          }
        }
      }
    }

    if (name == null) {
      name = "div";
    }

    // The visible flag comes from isVisibleToUser, and the id from the view resource name, which
    // may be null.
    return new BlockNode(node.isVisibleToUser(), node.getViewIdResourceName(), name, null);
  }

  public AccessibilityNodeParser(NodeLabelProvider<AccessibilityNodeInfo> urlBarValueResolver) {
    this.urlBarResolver = urlBarValueResolver;
  }

  @Override
  public final String findUrlBarValue(AccessibilityNodeInfo nodeNative) {
    // Pre-order depth-first search: the node's own label is checked before its children, and the
    // first non-null label ends the whole search. Returns null when no node in the subtree has a
    // label.
    String urlByUrlBarNative = urlBarResolver.getLabel(nodeNative);
    if (urlByUrlBarNative != null) {
      return urlByUrlBarNative;
    }

    int childCount = nodeNative.getChildCount();
    for (int i = 0; i < childCount; i++) {
      AccessibilityNodeInfo childNodes = nodeNative.getChild(i);
      if (childNodes != null) {
        String url = findUrlBarValue(childNodes);
        if (url != null) {
          return url;
        }
      }
    }
    return null;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
