/*
 * Delivers data and commands in-process to a receiver looked up by action string, rather than
 * through the Android broadcast system. Receivers live in a static map filled through
 * Companion.register. A receiver must be registered for an action before an IntentBroadcaster
 * built with that action sends anything; otherwise sends are dropped without notice. Each send
 * builds a fresh Intent for the action and calls the receiver's onReceive synchronously on the
 * calling thread.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class IntentBroadcaster implements DataBroadcaster {
    public static final Registry Companion = new Registry(null);

    /**
     * Shared by all instances, with one receiver per action, so registering again for the same
     * action replaces the previous receiver.
     */
    public static final HashMap<String, IntentReceiver> receivers = new HashMap<>();
    public final Context context;
    public final String action;

    public static final class Registry {
        /**
         * Registers broadcast receiver.
         *
         * @param action name of broadcast action.
         * @param receiver receiver object that handles action intents.
         */
        public final void register(String action, IntentReceiver receiver) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(receiver, "receiver");

            receivers.put(action, receiver);
        }

        /**
         * Unregisters broadcast receiver.
         *
         * @param action name of broadcast action.
         */
        public final void unregister(String action) {
            Intrinsics.checkNotNullParameter(action, "action");

            receivers.remove(action);
        }

        public Registry(DefaultConstructorMarker marker) {
        }
    }

    public IntentBroadcaster(Context context, String action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");

        this.context = context;
        this.action = action;
    }

    @Override
    public void sendData(String dataName, Parcelable data) {
        Intrinsics.checkNotNullParameter(dataName, "dataName");

        // The receiver is looked up on every send, so register and unregister calls take effect
        // for the next send.
        IntentReceiver receiver = receivers.get(action);
        if (receiver == null) {
            return;
        }

        Intent intent = new Intent(action);
        // always bundle data intents
        Bundle bundle = new Bundle();
        // The key "data" must match what DefaultBundleReader.getData reads; a null data still adds
        // the bundle, so hasData reports true.
        bundle.putParcelable("data", data);
        intent.putExtra(dataName, bundle);

        receiver.onReceive(context, intent);
    }

    @Override
    public void sendCommand(String commandName) {
        Intrinsics.checkNotNullParameter(commandName, "commandName");

        IntentReceiver receiver = receivers.get(action);
        if (receiver == null) {
            return;
        }

        Intent intent = new Intent(action);
        // Commands carry no payload and are told apart only by the extra name, whose value is
        // always true.
        intent.putExtra(commandName, true);
        receiver.onReceive(context, intent);
    }
}
