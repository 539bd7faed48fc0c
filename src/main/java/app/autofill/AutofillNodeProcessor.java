package app.autofill;

import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.nodes.NodeTreeSerializer;
import app.accessibility.nodes.TreeNodeConverter;
import app.accessibility.registry.NodeRegistry;
import c.a.a.a.b.store.StructureStore;

import com.quabezo.api.models.autofill.NodeFieldMapping;
import com.quabezo.api.models.autofill.PageAutofillStructure;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic processor class to proxy between assist / accessibility nodes and autofill structures
 *
 * @property autofillDataProcessor autofill facade
 * @property converter node tree converter
 * @property structureHolder       store for structures to reuse
 */
public abstract class AutofillNodeProcessor<TNativeNode, TNativeViewNode> {

    public final AutofillFacade autofillDataProcessor;
    public final TreeNodeConverter<TNativeNode, TNativeViewNode> converter;
    public final StructureStore<TNativeViewNode> structureHolder;

    public String sourceUri;
    public PageAutofillStructure currentStructure;

    /*
    ##################################################
    ##################### Event Handling #############
    ##################################################
    */

    /**
     * Parse autofill fields out of a single node tree
     *
     * @param info accessibility node to process
     */
    public void onNodeChanged(AccessibilityNodeInfo info) {
        // The cast to a type variable is unchecked under erasure, so it cannot fail here. A
        // mismatched node surfaces only where it is used as TNativeNode.
        processNode((TNativeNode) info);
    }

    /**
     * Hook called after a structure was stored.
     *
     * @param shouldUpdateField did the structure change since the last one?
     */
    public void onStructureUpdated(boolean shouldUpdateField) {
    }

    /**
     * Decides whether the structure should be submitted
     *
     * @param url                  the url of the page
     * @param credentialFieldsOnly are all fields of the structure login or password fields?
     * @param didPageChange        did the structure change since the last one?
     */
    public abstract boolean shouldSubmitStructure(String url, boolean credentialFieldsOnly, boolean didPageChange);

    /**
     * Determines if the given source is allowed
     *
     * @param uri source uri
     */
    public boolean isSourceAllowed(String uri) {
        Intrinsics.checkNotNullParameter(uri, "source");
        // Every source is allowed unless a subclass narrows this.
        return true;
    }

    /**
     * Sets the source uri
     *
     * @param uri    the current source uri
     * @param source the native node the structure was built from
     */
    public void setSource(String uri, TNativeNode source) {
        Intrinsics.checkNotNullParameter(uri, "source");
        // The node is ignored here. sourceUri is set only on this path, which getCurrentUrl later
        // falls back to.
        sourceUri = uri;
    }

    /**
     * Convenience function to map an Android node tree to an appropriate uri and
     * structure
     *
     * @param nativeNode
     * @return processing input, or null if no valid data could be built
     */
    public final StructureProcessingInput<TNativeViewNode> createProcessingInput(TNativeNode nativeNode) {
        String uniqueId = converter.findUrlBarValue(nativeNode);
        String nodeName = converter.getPackageName(nativeNode);
        String source = null;
        // The unique id wins over the node name, and an empty string counts as absent. Without
        // either, no input is built.
        if (uniqueId != null && !Intrinsics.areEqual(uniqueId, "")) {
            source = uniqueId;
        } else if (nodeName != null && !Intrinsics.areEqual(nodeName, "")) {
            source = nodeName;
        }
        if (source == null) {
            return null;
        }
        NodeRegistry<TNativeViewNode> registry = converter.convert(nativeNode);
        JSONObject document = NodeTreeSerializer.toJson(registry.root);
        // The check sees only the chosen id or name, after the tree was converted and serialized.
        if (!isSourceAllowed(source)) {
            return null;
        }
        return new StructureProcessingInput<>(source, document, registry);
    }

    /**
     * Main function to extract new nodes, decide if wanted and build an autofill structure
     *
     * @param nativeNode native node provided by the framework
     */
    public final void processNode(TNativeNode nativeNode) {
        StructureProcessingInput<TNativeViewNode> input = createProcessingInput(nativeNode);
        if (input != null) {
            PageAutofillStructure previousStructure = currentStructure;
            // Change is detected by comparing hash codes only. The first structure counts as
            // changed unless the new one is null, and equal hashes count as unchanged.
            Integer previousHash = previousStructure != null ? Integer.valueOf(previousStructure.hashCode()) : null;
            currentStructure = autofillDataProcessor.getPageAutofillStructure(input.uri, input.document);
            PageAutofillStructure newStructure = currentStructure;
            boolean shouldUpdateField = !Intrinsics.areEqual(previousHash, newStructure != null ? Integer.valueOf(newStructure.hashCode()) : null);
            String uri = input.uri;
            PageAutofillStructure structure = currentStructure;
            Intrinsics.checkNotNull(structure);
            // An empty node list gives false. Otherwise true only when every field type is login,
            // password or password_old, e.g. [login, password] gives true and [login, email] gives
            // false.
            boolean allCredentialFields = true;
            boolean credentialFieldsOnly = false;
            if (!structure.getNodes().isEmpty()) {
                PageAutofillStructure structure2 = currentStructure;
                Intrinsics.checkNotNull(structure2);
                List<NodeFieldMapping> nodes = structure2.getNodes();
                Intrinsics.checkNotNullExpressionValue(nodes, "currentAutofillStructure!!.nodes");
                if (!nodes.isEmpty()) {
                    Iterator<NodeFieldMapping> iterator = nodes.iterator();
                    while (iterator.hasNext()) {
                        NodeFieldMapping mapping = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(mapping, "it");
                        if (!Intrinsics.areEqual(mapping.getFieldType(), "login") && !Intrinsics.areEqual(mapping.getFieldType(), "password")
                                && !Intrinsics.areEqual(mapping.getFieldType(), "password_old")) {
                            allCredentialFields = false;
                            break;
                        }
                    }
                }
                credentialFieldsOnly = allCredentialFields;
            }
            if (shouldSubmitStructure(uri, credentialFieldsOnly, shouldUpdateField)) {
                // The source is set first, then the tree and the converted structure are stored
                // under the same uri.
                setSource(input.uri, nativeNode);
                // save node tree to holder
                structureHolder.putJson(input.uri, input.document);
                // save structure to holder
                structureHolder.putStructure(input.uri, input.data);
                onStructureUpdated(shouldUpdateField);
            }
        }
    }

    /**
     * Getter to get the desired uri for processing, like the source uri or in case of web views a
     * guessed domain, etc.
     *
     * @return desired url in processing context to use
     */
    public final String getCurrentUrl() {
        PageAutofillStructure currentStructure = this.currentStructure;
        // A guessed domain with a URL takes precedence. Otherwise sourceUri is used, which stays
        // null until some structure was submitted through setSource.
        if ((currentStructure == null || !currentStructure.isGuessedDomain()) ? false : currentStructure.getUrl() != null) {
            PageAutofillStructure currentStructure2 = this.currentStructure;
            String url = currentStructure2 != null ? currentStructure2.getUrl() : null;
            Intrinsics.checkNotNull(url);
            return url;
        }
        String source = this.sourceUri;
        Intrinsics.checkNotNull(source);
        return source;
    }

    /*
    ##################################################
    ###################### Inner Classes #############
    ##################################################
    */

    /**
     * Input to convert into autofill data
     *
     * @property uri     the uri to use for processing
     * @property document json serialized node tree to use for processing
     * @property data    a converted node structure to use for processing
     */
    public static final class StructureProcessingInput<TNativeViewNode> {
        public final String uri;
        public final JSONObject document;
        public final NodeRegistry<TNativeViewNode> data;

        public StructureProcessingInput(String uri, JSONObject document, NodeRegistry<TNativeViewNode> nodeRegistry) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(document, "document");
            Intrinsics.checkNotNullParameter(nodeRegistry, "data");
            this.uri = uri;
            this.document = document;
            this.data = nodeRegistry;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("StructureProcessingInput(uri=");
            sb.append(this.uri);
            sb.append(", document=");
            sb.append(this.document);
            sb.append(", data=");
            sb.append(this.data);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Combines fields with factor 31: uri hash 1, document 2, data 3 give (1*31 + 2)*31 +
            // 3 = 1026.
            String uri = this.uri;
            int i = 0;
            int dataHash = ((uri != null ? uri.hashCode() : 0) * 31);
            JSONObject document = this.document;
            int hash = (dataHash + (document != null ? document.hashCode() : 0)) * 31;
            NodeRegistry<TNativeViewNode> nodeRegistry = this.data;
            if (nodeRegistry != null) {
                i = nodeRegistry.hashCode();
            }
            return hash + i;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof StructureProcessingInput) {
                StructureProcessingInput structureProcessingInput = (StructureProcessingInput) object;
                // JSONObject does not override equals, so two inputs match only when they hold the
                // same document instance.
                if (Intrinsics.areEqual(this.uri, structureProcessingInput.uri) && Intrinsics.areEqual(this.document, structureProcessingInput.document) && Intrinsics.areEqual(this.data, structureProcessingInput.data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }

    public AutofillNodeProcessor(AutofillFacade autofillFacade, TreeNodeConverter<TNativeNode, TNativeViewNode> treeNodeConverter, StructureStore<TNativeViewNode> structureStore) {
        Intrinsics.checkNotNullParameter(autofillFacade, "autofillDataProcessor");
        Intrinsics.checkNotNullParameter(treeNodeConverter, "converter");
        Intrinsics.checkNotNullParameter(structureStore, "structureHolder");
        this.autofillDataProcessor = autofillFacade;
        this.converter = treeNodeConverter;
        this.structureHolder = structureStore;
    }
}
