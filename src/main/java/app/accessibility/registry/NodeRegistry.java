package app.accessibility.registry;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the root of a serialized tree and indexes the native [TNodeNative]
 * objects of that tree by their unique id.
 *
 * @property root the [BlockNode] covering the entire tree which has been serialized.
 */
public final class NodeRegistry<TNodeNative> {
  public final BlockNode root;

  /**
   * Indexes the existing platform native node instances which correspond to respective [BlockNode] nodes.
   */
  public HashMap<String, TNodeNative> nodesById;

  /**
   * The index starts empty. Callers fill the public nodesById map for the nodes under root.
   */
  public NodeRegistry(BlockNode root) {
    this.root = root;
    this.nodesById = new HashMap<>();
  }

  /**
   * Given the unique (generated) node id, find an [TNodeNative] native object in this tree at the
   * provided uniqueId.
   *
   * @param uniqueId The [String] id of the desired node.
   *
   * @returns An [TNodeNative] object which should correspond to the searched for node.
   */
  public final TNodeNative getNode(String uniqueId) {
    // HashMap.get gives null for an id that was never indexed, and that null reaches the j.c
    // check.
    TNodeNative result = nodesById.get(uniqueId);
    Intrinsics.checkNotNull(result);
    return result;
  }

}
