package app.accessibility.nodes;

import app.accessibility.registry.NodeRegistry;

/**
 * Converts native node objects into a pure data representation of the node tree.
 *
 * @param <TNativeNode> The underlying object type of the native source nodes.
 */
public interface TreeNodeConverter<TNativeNode, TNativeViewNode> {

  /**
   * Generates a unique ID based on information available in the node.
   *
   * @param nativeNode A native node representation.
   *
   * @return A [String] id which should be unique to this node instance.
   */
  String findUrlBarValue(TNativeNode nativeNode);

  /**
   * Returns the name of the given native node. TNativeViewNode is the native type held by the
   * registry that convert returns.
   */
  String getPackageName(TNativeNode nativeNode);

  /**
   * Converts a native node reference to an inert internal representation.
   *
   * @param nativeNode The native node object to be converted.
   */
  NodeRegistry<TNativeViewNode> convert(TNativeNode nativeNode);
}
