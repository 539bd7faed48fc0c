/*
 * Filters accessibility events before they reach the autofill processor. handleEvent first calls
 * ensureStarted, which needs overlay permission and sends a start command once. It then reads the
 * root node from the engine and builds a key from the package name plus the converter's string
 * form of the tree. Repeats of the same key within a second are dropped. An accepted event
 * refreshes the session and then passes the root to the processor, in that order. started, source
 * and timestamp are the state kept from one call to the next.
 */
package app.autofill.collector;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.autofill.AutofillFacade;
import app.accessibility.nodes.NodeStringifier;
import app.broadcast.DataBroadcaster;
import app.device.DeviceState;

import kotlin.jvm.internal.Intrinsics;

public final class AutofillCollector {

    public static final Defaults Companion = new Defaults(null);
    /**
     * Set once the start command has been sent; nothing in this class clears it, so the command
     * goes out at most once per instance.
     */
    public boolean started;

    public final DeviceState permissionsDetector;
    public final AutofillFacade autofillDataProcessor;
    public final DataBroadcaster collectorMessageDispatcher;
    public final DataBroadcaster managerMessageDispatcher;
    public final AccessibilityEngine accessibilityServiceEngine;
    public final AutofillStateListener processor;
    public final NodeStringifier<AccessibilityNodeInfo> structureConverter;

    /**
     * Event time of the last processed window, compared with each new event's time for the
     * one-second repeat check.
     */
    public long timestamp;
    public String source;

    public AutofillCollector(DeviceState permissionsDetector, AutofillFacade autofillDataProcessor, DataBroadcaster collectorMessageDispatcher, DataBroadcaster managerMessageDispatcher, AccessibilityEngine accessibilityServiceEngine, AutofillStateListener processor, NodeStringifier<AccessibilityNodeInfo> structureConverter) {
        Intrinsics.checkNotNullParameter(permissionsDetector, "permissionsDetector");
        Intrinsics.checkNotNullParameter(autofillDataProcessor, "autofillDataProcessor");
        Intrinsics.checkNotNullParameter(collectorMessageDispatcher, "collectorMessageDispatcher");
        Intrinsics.checkNotNullParameter(managerMessageDispatcher, "managerMessageDispatcher");
        Intrinsics.checkNotNullParameter(accessibilityServiceEngine, "accessibilityServiceEngine");
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(structureConverter, "structureConverter");
        this.permissionsDetector = permissionsDetector;
        this.autofillDataProcessor = autofillDataProcessor;
        this.collectorMessageDispatcher = collectorMessageDispatcher;
        this.managerMessageDispatcher = managerMessageDispatcher;
        this.accessibilityServiceEngine = accessibilityServiceEngine;
        this.processor = processor;
        this.structureConverter = structureConverter;
    }

    /**
     * Returns false with no side effects when overlay permission is missing, so every later event
     * checks permission again. With permission it sends collector_start_service_command only on
     * the first successful call, then returns true.
     */
    public final boolean ensureStarted() {
        if (!this.permissionsDetector.canDrawOverlays()) {
            return false;
        }
        if (!this.started) {
            this.managerMessageDispatcher.sendCommand("collector_start_service_command");
            this.started = true;
        }
        return true;
    }

    /**
     * Hands the active window's root node to the processor for an accessibility event. Nothing is
     * processed until the collector is started (overlay permission), without a root node, or for
     * this app's own windows. source keeps the package and class-name tree of the last processed
     * window and timestamp its event time: the same window again within a second is skipped.
     */
    public final void handleEvent(AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!ensureStarted()) {
            return;
        }
        AccessibilityNodeInfo root = this.accessibilityServiceEngine.getRootNode();
        if (root == null || root.getPackageName() == null) {
            return;
        }
        String packageName = root.getPackageName().toString();
        // Windows whose package equals the engine's source name are dropped before any tree
        // conversion.
        if (Intrinsics.areEqual(packageName, this.accessibilityServiceEngine.getSourceName())) {
            return;
        }
        // Example: package com.example with converter output X gives the key "com.example X"; a
        // window with the same package and tree gives the same key again.
        String structure = packageName + " " + this.structureConverter.convert(root);
        long eventTime = event.getEventTime();
        // A skip needs both conditions. Event times 5000 then 5800 with an equal key are skipped;
        // 5000 then 6000 are processed. A changed key is processed at once.
        if (Intrinsics.areEqual(structure, this.source) && eventTime - this.timestamp < 1000L) {
            return;
        }
        // Only processed events move the key and time forward, so the one-second window is counted
        // from the last processed event, not the last skipped one.
        this.source = structure;
        this.timestamp = eventTime;
        // As the framework service does per request, the login and licence checks below read the
        // session as it is now.
        this.autofillDataProcessor.refreshSession();
        this.processor.onNodeChanged(root);
    }

    public static final class Defaults {
        public Defaults(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Uses the collector dispatcher, not the manager dispatcher that carried the start command.
     */
    public final void onServiceDeactivated() {
        this.collectorMessageDispatcher.sendCommand("collector_service_deactivated");
    }
}
