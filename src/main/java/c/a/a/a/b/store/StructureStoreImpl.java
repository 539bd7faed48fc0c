/*
 * Holds node registries and structure JSON in two independent HashMaps keyed by source, with no
 * size limit, eviction or locking, so callers on several threads must synchronize access
 * themselves. A later put for the same source replaces the earlier value.
 */
package c.a.a.a.b.store;

import java.util.HashMap;

import org.json.JSONObject;

import app.accessibility.registry.NodeRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class StructureStoreImpl<TNativeViewNode> implements StructureStore<TNativeViewNode> {
    public final HashMap<String, NodeRegistry<TNativeViewNode>> structureBySource;
    public final HashMap<String, JSONObject> jsonBySource;

    public StructureStoreImpl() {
        super();
        this.jsonBySource = new HashMap<>();
        this.structureBySource = new HashMap<>();
    }

    @Override
    public void putStructure(String source, NodeRegistry<TNativeViewNode> structure) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(structure, "structure");

        structureBySource.put(source, structure);
    }

    @Override
    public NodeRegistry<TNativeViewNode> getStructure(String source) {
        Intrinsics.checkNotNullParameter(source, "source");

        // Returns null when nothing was stored for the source; the two maps are filled separately,
        // so one may hold a source the other lacks.
        return structureBySource.get(source);
    }

    @Override
    public void putJson(String source, JSONObject structureJSON) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(structureJSON, "structureJSON");

        jsonBySource.put(source, structureJSON);
    }

    @Override
    public JSONObject getJson(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return jsonBySource.get(source);
    }
}
