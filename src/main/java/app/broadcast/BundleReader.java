/*
 * Interface for checking whether a bundle holds a named parcelable payload, and for reading it.
 */
package app.broadcast;

import android.os.Bundle;
import android.os.Parcelable;

public interface BundleReader {
    boolean hasData(Bundle bundle, String name);
    Parcelable getData(Bundle bundle, String name);
}
