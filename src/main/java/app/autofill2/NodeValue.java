/*
 * Immutable pair of an assist-structure view node and a string value.
 */
package app.autofill2;

import android.app.assist.AssistStructure.ViewNode;

public final class NodeValue {

  public final ViewNode node;
  public final String value;

  public NodeValue(ViewNode node, String value) {
    this.node = node;
    this.value = value;
  }
}
