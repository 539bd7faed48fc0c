/*
 * Fills fields of an accessibility window with vault data the user picks. The structure and source
 * callbacks keep sourceUri current and decide whether the engine is active. getAutofillOptions
 * then loads AutofillData for that source, from the cache or from the facade, and broadcasts it.
 * setAutofillOption records the chosen option and either fills at once or opens the unlock screen;
 * in the unlock case, the status observer set up in the constructor retries the fill 500 ms after
 * access is granted. performAutofill writes values into nodes looked up in the registry for
 * sourceUri, then clears the pending option.
 */
package app.autofill.collector;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import app.autofill.AutofillFacade;
import app.autofill.AutofillNodeProcessor;
import app.accessibility.nodes.TreeNodeConverter;
import app.accessibility.registry.NodeRegistry;
import c.a.a.a.b.option.AccessResult;
import c.a.a.a.b.option.ActiveState;
import c.a.a.a.b.option.AutofillOption;
import app.notification.NotificationPrompter;
import c.a.a.a.b.store.AutofillStore;
import c.a.a.a.b.store.StructureStore;
import app.broadcast.DataBroadcaster;
import app.device.DeviceState;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.models.autofill.AutofillDataMapping;
import com.quabezo.api.models.autofill.NodeFieldMapping;
import com.quabezo.api.models.autofill.NodeValueMapping;
import com.quabezo.api.models.autofill.PageAutofillStructure;

import java.util.List;

import androidx.lifecycle.Observer;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutofillEngine extends AutofillNodeProcessor<AccessibilityNodeInfo, AccessibilityNodeInfo> implements AutofillCommandSink,
        AutofillStateListener {

    public static final Defaults Companion = new Defaults(null);

    /**
     * The same store passed to the superclass, kept here to look up the node registry and JSON for
     * a source.
     */
    public final StructureStore<AccessibilityNodeInfo> structureHolder2;
    public final DataBroadcaster messageDispatcher;
    public final AutofillStore cache;
    public final NotificationPrompter permissionsManager;
    public final DeviceState permissionsDetector;

    /**
     * Set to true by shouldSubmitStructure on restore. Cleared by its non-restore path and by
     * isSourceAllowed on rejection. Returned by isActive.
     */
    public boolean active;
    /**
     * Data last loaded by getAutofillOptions; setAutofillOption and performAutofill do nothing
     * while it is null.
     */
    public AutofillData autofillData;
    /**
     * Option waiting to be filled. It survives the unlock round trip and is cleared only after a
     * fill that found a registry.
     */
    public AutofillOption pendingOption;


    public AutofillEngine(AutofillFacade autofillDataProcessor, TreeNodeConverter<AccessibilityNodeInfo, AccessibilityNodeInfo> converter, StructureStore<AccessibilityNodeInfo> structureHolder, DataBroadcaster collectorMessageDispatcher, AutofillStore cache, NotificationPrompter permissionsManager, DeviceState permissionsDetector) {
        super(autofillDataProcessor, converter, structureHolder);
        Intrinsics.checkNotNullParameter(autofillDataProcessor, "autofillDataProcessor");
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(structureHolder, "structureHolder");
        Intrinsics.checkNotNullParameter(collectorMessageDispatcher, "collectorMessageDispatcher");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(permissionsManager, "permissionsManager");
        Intrinsics.checkNotNullParameter(permissionsDetector, "permissionsDetector");
        this.structureHolder2 = structureHolder;
        this.messageDispatcher = collectorMessageDispatcher;
        this.cache = cache;
        this.permissionsManager = permissionsManager;
        this.permissionsDetector = permissionsDetector;


        // Observe for unlock success
        autofillDataProcessor.observeStatus(new Observer() {
            @Override
            public void onChanged(Object it) {
                // Any other AccessResult leaves pendingOption set, so a later grant can still
                // complete the fill.
                if (((AccessResult) it) == AccessResult.ACCESS_GRANTED) {
                    // On the main thread: the fill ends in the widget's views.
                    new Handler(Looper.getMainLooper()).postDelayed(new AutofillRetryTask(AutofillEngine.this), 500L);
                }
            }
        });
    }

    @Override
    public String getFocusedSource() {
        // Same value getAutofillOptions sends to the facade as the request URL.
        return this.getCurrentUrl();
    }

    @Override
    public void setAutofillOption(AutofillOption autofillOption) {
        Intrinsics.checkNotNullParameter(autofillOption, "option");
        // Without a source or loaded data, the option is dropped and pendingOption keeps its
        // previous value.
        if (this.sourceUri == null || this.autofillData == null) {
            return;
        }

        this.pendingOption = autofillOption;

        // Otherwise the option waits in pendingOption until the status observer sees
        // ACCESS_GRANTED and posts AutofillRetryTask.
        if(this.autofillDataProcessor.canFillWithoutUnlock(autofillOption)) {
            this.performAutofill();
        } else {
            this.autofillDataProcessor.openUnlockScreen();
        }
    }

    @Override
    public void showFloatingWidget() {
        if(this.sourceUri == null) {
            return;
        }

        // currentStructure must be non-null here, or checkNotNull throws.
        PageAutofillStructure structure = this.currentStructure;
        Intrinsics.checkNotNull(structure);

        NodeFieldMapping nodeResolved = null;
        // Picks the first node of type password or password_old, and otherwise the first node
        // overall. Example: nodes [email, password] resolve to the password node; [email, name]
        // resolve to email.
        for(NodeFieldMapping node : structure.getNodes()) {
            if(nodeResolved == null) {
                nodeResolved = node;
            }
            Intrinsics.checkNotNullExpressionValue(node, "node");
            if(Intrinsics.areEqual(node.getFieldType(), "password")
                    || Intrinsics.areEqual(node.getFieldType(), "password_old")) {
                nodeResolved = node;
                break;
            }
        }

        // Only reached when the structure has no nodes.
        if(nodeResolved == null) {
            return;
        }

        // With no registry for the source, nothing is sent. Otherwise the node's screen bounds go
        // out as floating_widget_position.
        NodeRegistry<AccessibilityNodeInfo> registry = this.structureHolder2.getStructure(this.sourceUri);
        if (registry != null) {
            String nodeUUID = nodeResolved.getNodeUUID();
            Intrinsics.checkNotNullExpressionValue(nodeUUID, "nodeResolved.nodeUUID");
            AccessibilityNodeInfo node = registry.getNode(nodeUUID);
            Rect nodeBounds = new Rect();
            node.getBoundsInScreen(nodeBounds);
            this.messageDispatcher.sendData("floating_widget_position", nodeBounds);
        }
    }

    @Override
    public void getAutofillOptions() {
        // Needs a source and a logged-in session; otherwise neither the cache nor the facade is
        // used and no update is sent.
        if (this.sourceUri == null || !this.autofillDataProcessor.isLoggedIn()) {
            return;
        }

        NodeRegistry<AccessibilityNodeInfo> registry = this.structureHolder2.getStructure(this.sourceUri);
        JSONObject json = this.structureHolder2.getJson(this.sourceUri);
        PageAutofillStructure structure = this.currentStructure;

        if(registry == null || json == null) {
            return;
        }

        // The key joins source and structure hash: source "src" with hash 42 gives "src_42". With
        // no structure the suffix is "null", so every load for that source without a structure
        // shares one entry.
        String key = this.sourceUri + "_" + (structure != null ? Integer.valueOf(structure.hashCode()) : null);

        AutofillData data = this.cache.load(key);
        if(data != null) {
            // If data is in cache, load from cache
            this.autofillData = data;
        } else {
            // If its not in cache, request it
            String url = this.getCurrentUrl();

            // A null result from the facade makes the following checkNotNull throw before anything
            // is stored.
            this.autofillData = this.autofillDataProcessor.getDataForAutofill(url, json);

            // Store the data in cache
            Intrinsics.checkNotNull(this.autofillData);
            this.cache.store(key, this.autofillData, json, url);
        }

        // Tell the UI to update its autofill options
        Intrinsics.checkNotNull(this.autofillData);
        // Sent for cache hits and fresh loads alike.
        this.messageDispatcher.sendData("update_autofill_options",
                this.autofillData);
    }

    @Override
    public void onStructureUpdated(boolean restore) {
        if (!restore) {
            if(this.autofillDataProcessor.getStatus() == ActiveState.IS_INACTIVE) {
                this.messageDispatcher.sendCommand("collector_service_activated");
            }
            return;
        }

        if(this.autofillDataProcessor.getStatus() == ActiveState.IS_ACTIVE) {
            this.messageDispatcher.sendCommand("collector_service_deactivated");
        }

        this.messageDispatcher.sendCommand("collector_service_updated");
    }

    @Override
    public boolean shouldSubmitStructure(String sourceUri, boolean restore, boolean appChange) {
        Intrinsics.checkNotNullParameter(sourceUri, "source");

        if (!restore) {
            this.messageDispatcher.sendCommand("collector_service_deactivated");
            this.active = false;
            return false;
        }

        if(!this.autofillDataProcessor.isLoggedIn() && !this.permissionsDetector.canDrawOverlays()) {
            this.permissionsManager.promptLoginToApp();
        } else if(!this.permissionsDetector.canDrawOverlays()) {
            this.permissionsManager.promptDrawOverlays();
        }
        this.active = true;
        return true;
    }

    @Override
    public void setSource(String source, AccessibilityNodeInfo root) {
        AccessibilityNodeInfo root2 = (AccessibilityNodeInfo)root;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(root2, "root");

        Intrinsics.checkNotNullParameter(source, "source");
        this.sourceUri = source;
    }

    /**
     * For each mapping whose item id equals option.id, sets each mapped node whose UUID is in
     * option.uniqueIdGroup to its mapped value. Mappings of other items and nodes outside the
     * group are passed over, so one option fills only its own fields.
     */
    public final <TModel extends VaultEntity> void fillNodes(List<? extends AutofillDataMapping<TModel>> listGenericArgs, NodeRegistry<AccessibilityNodeInfo> registry, AutofillOption option) {
        for (AutofillDataMapping<TModel> mapping : listGenericArgs) {

            Object item = mapping.getItem();
            Intrinsics.checkNotNullExpressionValue(item, "mapping.item");
            if (((VaultEntity) item).getId() != option.id) {
                // Item does not belong to the selected autofill option, continue
            } else {
                for(NodeValueMapping nodeMapping : mapping.getMappings()) {
                    List<String> uniqueIdGroup = option.uniqueIdGroup;
                    Intrinsics.checkNotNullExpressionValue(nodeMapping, "nodeMapping");
                    if (!uniqueIdGroup.contains(nodeMapping.getNodeUUID())){
                        // Node is not part of the selected option, continue
                    } else {

                        String nodeUUID = nodeMapping.getNodeUUID();
                        Intrinsics.checkNotNullExpressionValue(nodeUUID, "nodeMapping.nodeUUID");
                        // The node comes from the registry for the current source, and its text is
                        // set through the accessibility SET_TEXT action.
                        AccessibilityNodeInfo node = registry.getNode(nodeUUID);
                        String nodeValue = nodeMapping.getNodeValue();
                        Intrinsics.checkNotNullExpressionValue(nodeValue, "nodeMapping.nodeValue");
                        Bundle arguments = new Bundle();
                        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, nodeValue);
                        node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                    }
                }
            }
        }
    }

    public final void performAutofill() {
        // All three must be set, so a grant that arrives with no pending option does nothing.
        if (this.sourceUri == null || this.autofillData == null || this.pendingOption == null) {
            return;
        }

        // Without a registry, nothing is filled, no announcement is sent and pendingOption stays
        // set.
        NodeRegistry<AccessibilityNodeInfo> registry = this.structureHolder2.getStructure(this.sourceUri);
        if (registry != null) {
            AutofillData autofillData = this.autofillData;
            Intrinsics.checkNotNull(autofillData);
            // The category lists go through fillNodes in turn: addresses, companies, emails,
            // payment accounts, payment cards, phones, profiles, websites. A node mapped in two
            // categories for the option ends with the later category's value.
            List list = autofillData.getAddresses();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.addresses");

            AutofillOption autofillOption = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption);

            this.fillNodes(list, registry, autofillOption);

            AutofillData autofillData2 = this.autofillData;
            Intrinsics.checkNotNull(autofillData2);
            list = autofillData2.getCompanies();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.companies");

            AutofillOption autofillOption2 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption2);
            this.fillNodes(list, registry, autofillOption2);

            AutofillData autofillData3 = this.autofillData;
            Intrinsics.checkNotNull(autofillData3);
            list = autofillData3.getEmails();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.emails");

            AutofillOption autofillOption3 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption3);
            this.fillNodes(list, registry, autofillOption3);

            AutofillData autofillData4 = this.autofillData;
            Intrinsics.checkNotNull(autofillData4);
            list = autofillData4.getPaymentAccounts();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.paymentAccounts");

            AutofillOption autofillOption4 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption4);
            this.fillNodes(list, registry, autofillOption4);

            AutofillData autofillData5 = this.autofillData;
            Intrinsics.checkNotNull(autofillData5);
            list = autofillData5.getPaymentCards();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.paymentCards");

            AutofillOption autofillOption5 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption5);
            this.fillNodes(list, registry, autofillOption5);

            AutofillData autofillData6 = this.autofillData;
            Intrinsics.checkNotNull(autofillData6);
            list = autofillData6.getPhones();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.phones");

            AutofillOption autofillOption6 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption6);
            this.fillNodes(list, registry, autofillOption6);

            AutofillData autofillData7 = this.autofillData;
            Intrinsics.checkNotNull(autofillData7);
            list = autofillData7.getProfiles();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.profiles");

            AutofillOption autofillOption7 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption7);
            this.fillNodes(list, registry, autofillOption7);

            AutofillData autofillData8 = this.autofillData;
            Intrinsics.checkNotNull(autofillData8);
            list = autofillData8.getWebsites();
            Intrinsics.checkNotNullExpressionValue(list, "currentAutofillData!!.websites");

            AutofillOption autofillOption8 = this.pendingOption;
            Intrinsics.checkNotNull(autofillOption8);
            this.fillNodes(list, registry, autofillOption8);

            // Announce that autofill was performed
            this.messageDispatcher.sendCommand("collector_service_autofill_performed");

            // Reset
            this.pendingOption = null;
        }
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public boolean isSourceAllowed(String sourceUri) {
        Intrinsics.checkNotNullParameter(sourceUri, "source");
        // From API 26 on, only sources starting with "http" are processed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !StringsKt.startsWith(sourceUri, "http", false)) {
            this.active = false;
            this.messageDispatcher.sendCommand("collector_service_deactivated");
            return false;
        }

        return true;
    }

    public static final class Defaults {
        public Defaults(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
