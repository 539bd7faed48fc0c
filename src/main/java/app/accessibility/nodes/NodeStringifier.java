/*
 * Single-method contract that turns a native node of any type into a string.
 */
package app.accessibility.nodes;

public interface NodeStringifier<TNativeNode> {
  String convert(TNativeNode nativeNode);
}
