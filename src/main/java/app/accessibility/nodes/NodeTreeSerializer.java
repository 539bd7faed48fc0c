/*
 * Turns a BlockNode tree into nested JSON objects shaped like a DOM. toJson picks the starting
 * node, and appendNode fills one object per node and recurses into the children. The result is
 * wrapped in html and body objects unless the starting node's value is already html. Checked JSON
 * errors leave toJson as unchecked throws through sneakyThrow.
 */
package app.accessibility.nodes;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.accessibility.registry.BlockNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NodeTreeSerializer {

  public static final void appendNode(BlockNode node, JSONObject jsonNode) throws JSONException {
    // Plain "input" leaves without a type attribute are left empty.
    if (node.getAttributes().containsKey("type") || !node.getChildren().isEmpty() || !Intrinsics.areEqual(node.getValue(), "input")) {
      JSONObject attributesNode = new JSONObject();
      for (Map.Entry<String, ?> entry : node.getAttributes().entrySet()) {
        attributesNode.put(entry.getKey(), entry.getValue());
      }
      String name = node.getName();
      if (name != null) {
        // "pkg:id/button" splits into two parts, giving id "button"; a name with no ":id/" marker,
        // or with several, is used whole. This id replaces any id attribute copied above.
        List idSplit = StringsKt.split(name, new String[]{":id/"}, false, 0);
        attributesNode.put("id", idSplit.size() == 2 ? (String) idSplit.get(1) : name);
      }

      jsonNode.put("attributes", attributesNode);
      // isVisible takes the enabled flag rather than a separate visibility value.
      jsonNode.put("isVisible", node.getEnabled());
      jsonNode.put("nodeName", node.getValue());
      jsonNode.put("nodeUUID", node.getNodeId());
      String text = node.getText();
      if (text != null) {
        jsonNode.put("value", text);
      }

      if (!node.getChildren().isEmpty()) {
        JSONArray childNodes = new JSONArray();
        for (BlockNode childNode : node.getChildren()) {
          // Each child gets its own object, so a skipped input leaf still appears in childNodes as
          // an empty object.
          JSONObject childJsonNode = new JSONObject();
          appendNode(childNode, childJsonNode);
          childNodes.put(childJsonNode);
        }
        jsonNode.put("childNodes", childNodes);
      }
    }
  }

  public static final JSONObject toJson(BlockNode root) {
    try {
      JSONObject jsonRoot = new JSONObject();
      // A root with no value and exactly one child is unwrapped, so a root holding only an html
      // node returns that node without the extra wrapping.
      BlockNode nodeRoot = root.getValue() == null && root.getChildren().size() == 1 ? root.getChildren().get(0) : root;
      appendNode(nodeRoot, jsonRoot);
      if (Intrinsics.areEqual(nodeRoot.getValue(), "html")) {
        return jsonRoot;
      }
      // Wrap the tree into an html/body document.
      JSONObject htmlNode = new JSONObject();
      JSONObject bodyNode = new JSONObject();
      JSONArray childNodes = new JSONArray();
      JSONArray htmlChildNodes = new JSONArray();
      childNodes.put(jsonRoot);
      bodyNode.put("nodeName", "body");
      bodyNode.put("childNodes", childNodes);
      htmlChildNodes.put(bodyNode);
      htmlNode.put("nodeName", "html");
      htmlNode.put("childNodes", htmlChildNodes);
      return htmlNode;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
