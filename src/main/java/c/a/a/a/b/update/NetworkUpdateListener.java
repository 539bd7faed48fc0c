/*
 * Starts an immediate definitions update whenever a network with internet access becomes
 * available. The callback is built once in the constructor. startListening registers it against a
 * request asking for internet-capable, unrestricted networks. Losing a network does nothing.
 */
package c.a.a.a.b.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUpdateListener implements NetworkWatcher {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final DefinitionsUpdateProcessor definitionsUpdateProcessor;

    public NetworkUpdateListener(Context context, DefinitionsUpdateProcessor definitionsUpdateProcessor) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(definitionsUpdateProcessor, "definitionsUpdateProcessor");
        this.definitionsUpdateProcessor = definitionsUpdateProcessor;

        this.networkCallback = new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                // Runs on the connectivity callback thread and fires once for each matching
                // network, including those already up at registration; with the shown scheduler,
                // updateNow hands the work to a new thread.
                definitionsUpdateProcessor.updateNow();
            }

            @Override
            public void onLost(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
            }
        };

        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    @Override
    public void startListening() {
        NetworkRequest request = (new NetworkRequest.Builder())
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .build();

        // Android requires the ACCESS_NETWORK_STATE permission for this registration.
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }
}
