package app.accessibility.nodes;

/**
 * A utility interface used to assist in getting plain text labels for accessibility nodes.
 *
 * @param <TNativeNode> The underlying object type of the native source nodes.
 */
public interface NodeLabelProvider<TNativeNode> {

  /**
   * Returns the label of the given native node.
   *
   * @param nativeNode The native node to be evaluated for its label.
   */
  String getLabel(TNativeNode nativeNode);
}
