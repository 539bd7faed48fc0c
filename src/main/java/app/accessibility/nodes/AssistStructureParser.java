/*
 * Builds a NodeRegistry of BlockNodes from an autofill AssistStructure, using NodeParser's shared
 * walk over each window's view tree. convert resets the BlockNode id counter, makes an unnamed
 * root and gives it one child per window, each filled by parseNode. shouldVisit is not overridden
 * here, so every view node gets its attributes and none is merged into its parent. Element names
 * and the "type" attribute prefer HTML data from web content and fall back to rules on the Android
 * class name.
 */
package app.accessibility.nodes;

import android.app.assist.AssistStructure;
import android.app.assist.AssistStructure.ViewNode;
import android.content.ComponentName;
import android.text.InputType;
import android.util.Pair;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

import java.util.Iterator;
import java.util.Objects;

import app.accessibility.registry.BlockNode;
import app.accessibility.registry.NodeRegistry;

public final class AssistStructureParser extends NodeParser<AssistStructure, ViewNode> {

  @Override
  public String findUrlBarValue(AssistStructure nodeNative) {
    // Here the URL-bar value is the package name of the activity that owns the structure.
    return getPackageName(nodeNative);
  }

  @Override
  public String getPackageName(AssistStructure nodeNative) {
    ComponentName activityComponent = nodeNative.getActivityComponent();
    String packageName = activityComponent.getPackageName();
    return packageName;
  }

  @Override
  public BlockNode createNode(ViewNode node, String name) {
    // The name argument is ignored: an HTML tag wins when present. Otherwise the class name is
    // mapped (Spinner, ImageButton and Button to "select", EditText to "input"), and any other or
    // missing class becomes "div".
    ViewStructure.HtmlInfo htmlInfo = node.getHtmlInfo();
    String nodeName = htmlInfo != null ? htmlInfo.getTag() : null;
    if (nodeName == null) {
      nodeName = node.getClassName();
      if (nodeName == null) {
        nodeName = null;
      }
      if (nodeName != null) {
        switch (nodeName) {
          case "android.widget.Spinner": {
            nodeName = "select";
            break;
          }

          case "android.widget.EditText": {
            nodeName = "input";
            break;
          }

          case "android.widget.ImageButton": {
            nodeName = "select";
            break;
          }

          case "android.widget.Button": {
            nodeName = "select";
            break;
          }

          default: {
            nodeName = "div";
            break;
          }
        }
      } else {
        nodeName = "div";
      }
    }

    return new BlockNode(
        node.getVisibility() == 0,
        node.getIdEntry(),
        nodeName,
        null);
  }

  @Override
  public ViewNode getChild(ViewNode node, int index) {
    ViewNode childAt = node.getChildAt(index);
    // A missing child throws NullPointerException here rather than returning null, so parseNode's
    // null check never skips a child from this parser.
    Objects.requireNonNull(childAt);
    return childAt;
  }

  @Override
  public int getChildCount(ViewNode node) {
    return node.getChildCount();
  }

  @Override
  public void addAttributes(BlockNode root, ViewNode node) {
    addAttribute(root, "text", node.getText());
    addAttribute(root, "class_name", node.getClassName());
    addAttribute(root, "content_description", node.getContentDescription());
    addAttribute(root, "hint", node.getHint());
    addAttribute(root, "web_domain", node.getWebDomain());
    addAttribute(root, "id_type", node.getIdType());
    addAttribute(root, "is_checkable", node.isCheckable());
    addAttribute(root, "is_checked", node.isChecked());
    addAttribute(root, "is_clickable", node.isClickable());
    addAttribute(root, "disabled", !node.isEnabled());
    addAttribute(root, "is_focusable", node.isFocusable());
    addAttribute(root, "is_focused", node.isFocused());
    addAttribute(root, "is_long_clickable", node.isLongClickable());
    addAttribute(root, "is_selected", node.isSelected());
    // A text autofill value replaces the block's text with its string form.
    if (node.getAutofillValue() != null) {
      AutofillValue autofillValue = node.getAutofillValue();
      if (autofillValue != null && autofillValue.isText()) {
        AutofillValue autofillValue2 = node.getAutofillValue();
        root.setText(String.valueOf(autofillValue2 != null ? autofillValue2.getTextValue() : null));
      }
    }
    // Only the variation bits of the input type are checked; any of the three text password
    // variations marks the node as a password.
    int variation = node.getInputType() & InputType.TYPE_MASK_VARIATION;
    boolean isPassword = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
    addAttribute(root, "is_password", Boolean.valueOf(isPassword));
    if (isPassword) {
      addAttribute(root, "type", "password");
    }

    // add attributes from Html
    ViewStructure.HtmlInfo htmlInfo = node.getHtmlInfo();
    // HTML attributes are copied as given, except that a password node skips the page's "type" and
    // keeps "password". If "type" is set by either path, derivation stops here; otherwise
    // addTypeAttribute derives it from the Android flags. Example: a web field with HTML type
    // "email" keeps "email", while a native EditText with no HTML gets "text".
    if ((htmlInfo != null ? htmlInfo.getAttributes() : null) != null || isPassword) {
      ViewStructure.HtmlInfo htmlInfo2 = node.getHtmlInfo();
      if (htmlInfo2 != null) {
        Iterable attributes = htmlInfo2.getAttributes();
        if (attributes != null) {
          for (Iterator loop = attributes.iterator(); loop.hasNext(); ) {
            Pair element = (Pair) loop.next();
            if (isPassword && Objects.equals((String) element.first, "type")) {
              continue;
            }
            String str = (String) element.first;
            addAttribute(root, str, element.second);
          }
        }
      }
      if (root.getAttributes().get("type") != null) {
        // type is already set, no need to derive it
        return;
      }
    }

    addTypeAttribute(root, node);
  }

  @Override
  public NodeRegistry<ViewNode> convert(AssistStructure nodeNative) {
    BlockNode.Companion companion = BlockNode.Companion;
    // reset the id counter before a new tree is built
    companion.setIdCounter(0);

    // The root is visible and has no id and no name; it sits above all windows.
    BlockNode rootBlockNode = new BlockNode(true, null, null, null);
    NodeRegistry<ViewNode> data = new NodeRegistry<>(rootBlockNode);

    int windowNodeCount = nodeNative.getWindowNodeCount();
    for (int i = 0; i < windowNodeCount; i++) {
      AssistStructure.WindowNode windowNodeAt = nodeNative.getWindowNodeAt(i);
      ViewNode viewNode = windowNodeAt.getRootViewNode();
      // Each window's root view gets its own block, filled by parseNode before it is attached
      // under the shared root.
      BlockNode child = createNode$default(this, viewNode, null, 2, null);
      parseNode(viewNode, child, data);
      rootBlockNode.getChildren().add(child);
    }

    return data;
  }

  /**
   * Same rules as the accessibility parser minus the password step, which addAttributes handles.
   * Checkable gives "checkbox|radio", then comes the class-name mapping, then "submit" for
   * clickable or long-clickable nodes; otherwise no type is stored.
   */
  public final void addTypeAttribute(BlockNode root, ViewNode node) {
    boolean checkable = node.isCheckable();
    boolean clickable = node.isClickable();
    boolean longClickable = node.isLongClickable();
    String str = node.getClassName();
    String type = checkable
        ? "checkbox|radio"
        : (str != null ? (str.equals("android.widget.ImageButton") || str.equals("android.widget.Button") ? "submit" : (str.equals("android.widget.EditText") ? "text" : (str.equals("android.widget.Spinner") ? "select" : null))) : null);
    if ((clickable || longClickable) && type == null) {
      type = "submit";
    }
    addAttribute(root, "type", type);
  }
}
