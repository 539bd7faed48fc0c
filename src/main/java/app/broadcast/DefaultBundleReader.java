/*
 * Reads the payload that IntentBroadcaster.sendData nests as a bundle under the extra name, with
 * the parcelable itself stored under the key "data".
 */
package app.broadcast;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultBundleReader implements BundleReader {

    @Override
    public boolean hasData(Bundle bundle, String name) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(name, "name");

        // Checks only that the key exists, not that it holds a bundle or a non-null payload.
        return bundle.containsKey(name);
    }

    @Override
    public Parcelable getData(Bundle bundle, String name) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(name, "name");

        Bundle data = bundle.getBundle(name);
        // Null when the named bundle is absent.
        return data != null ? data.getParcelable("data") : null;
    }
}
