/*
 * Per-source storage of a node registry and its structure JSON, each with its own put and get,
 * keyed by source string.
 */
package c.a.a.a.b.store;

import app.accessibility.registry.NodeRegistry;

import org.json.JSONObject;

public interface StructureStore<TNativeViewNode> {
    void putStructure(String source, NodeRegistry<TNativeViewNode> structure);
    NodeRegistry<TNativeViewNode> getStructure(String source);
    void putJson(String source, JSONObject structureJSON);
    JSONObject getJson(String source);
}
