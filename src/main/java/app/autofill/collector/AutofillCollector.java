package app.autofill.collector;

import android.view.accessibility.AccessibilityNodeInfo;

import app.autofill.AutofillFacade;
import app.accessibility.nodes.NodeStringifier;
import app.broadcast.DataBroadcaster;
import app.device.DeviceState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the collector service through the manager dispatcher and reports deactivation through the
 * collector dispatcher.
 */
public final class AutofillCollector {

    public static final Defaults Companion = new Defaults(null);
    public boolean started;

    public final DeviceState permissionsDetector;
    public final AutofillFacade autofillDataProcessor;
    public final DataBroadcaster collectorMessageDispatcher;
    public final DataBroadcaster managerMessageDispatcher;
    public final AccessibilityEngine accessibilityServiceEngine;
    public final AutofillStateListener processor;
    public final NodeStringifier<AccessibilityNodeInfo> structureConverter;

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
     * Returns false without sending anything while overlays cannot be drawn. The start command
     * goes out at most once per instance, because nothing here resets started.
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

    public static final class Defaults {
        public Defaults(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Only broadcasts the command; started is left as it is, so a later ensureStarted does not
     * resend the start command.
     */
    public final void onServiceDeactivated() {
        this.collectorMessageDispatcher.sendCommand("collector_service_deactivated");
    }
}
