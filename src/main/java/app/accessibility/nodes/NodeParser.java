/*
 * Fills a BlockNode, records the native node in the registry under that block's id, then recurses
 * into children fetched through the subclass accessors. Subclasses decide names, attributes and
 * which nodes count as visited.
 */
package app.accessibility.nodes;

import app.accessibility.registry.BlockNode;
import app.accessibility.registry.NodeRegistry;

/*
  this class just goes through the tree and the methods getChild, getChildCount are to be overridden for specific node types (accessibility and assist structure)
 */
public abstract class NodeParser<TRoot, TViewNode> implements TreeNodeConverter<TRoot, TViewNode> {

  public final void parseNode(TViewNode node, BlockNode root, NodeRegistry<TViewNode> data) {
    if (shouldVisit(node)) {
      addAttributes(root, node);
    }
    String str = root.getNodeId();
    data.nodesById.put(str, node);
    int childCount = getChildCount(node);
    for (int i = 0; i < childCount; i++) {
      TViewNode child = getChild(node, i);
      if (child != null) {
        boolean canBeSkipped = false;
        // A child that shouldVisit rejects is merged into this block while the block has at most
        // one child. Its subtree then attaches here, it gets no block or attributes, and it is
        // registered under this block's id. Example: an unvisited layout under an empty block is
        // merged; once the block has two children, such a child gets its own block.
        if (!shouldVisit(child) && root.getChildren().size() <= 1) {
          canBeSkipped = true;
        }

        BlockNode child2 = canBeSkipped ? root : createNode$default(this, child, null, 2, null);
        parseNode(child, child2, data);
        if (!canBeSkipped) {
          root.getChildren().add(child2);
        }
      }
    }
  }

  public boolean shouldVisit(TViewNode node) {
    return true;
  }

  public final void addAttribute(BlockNode root, String attributeName, Object obj) {
    // Null values are dropped, so a missing value is an absent key, never a null entry.
    if (obj == null) {
      return;
    }
    root.getAttributes().put(attributeName, obj);
  }

  public static BlockNode createNode$default(NodeParser nodeParser, Object obj, String str, int i, Object obj2) {
    // Always passes a null name, so the subclass derives the name from the node.
    return nodeParser.createNode(obj, null);
  }

  public abstract void addAttributes(BlockNode root, TViewNode node);

  public abstract BlockNode createNode(TViewNode node, String name);

  public abstract TViewNode getChild(TViewNode node, int index);

  public abstract int getChildCount(TViewNode node);
}
