/*
 * Lookup tables from each vault storage location to its icon drawable and to its display string
 * resource.
 */
package app.location;

import com.quabezo.api.models.VaultLocation;
import com.quabezo.cyclonispasswordmanager.android.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LocationResources {
    /**
     * Both maps cover the same six locations; get returns null for a location that is not listed,
     * so callers must handle that case.
     */
    public static final Map<VaultLocation, Integer> locationIcons = MapsKt.mapOf(new Pair(VaultLocation.LOCAL, Integer.valueOf(R.drawable.ic_local)), new Pair(VaultLocation.GOOGLE_DRIVE, Integer.valueOf(R.drawable.ic_google_drive)), new Pair(VaultLocation.DROPBOX, Integer.valueOf(R.drawable.ic_dropbox)), new Pair(VaultLocation.ICLOUD, Integer.valueOf(R.drawable.ic_icloud)), new Pair(VaultLocation.ONE_DRIVE, Integer.valueOf(R.drawable.ic_one_drive)), new Pair(VaultLocation.BACKEND, Integer.valueOf(R.drawable.ic_logo)));
    /**
     * Same keys in the same order as locationIcons; each value is a string resource id for the
     * location's display name.
     */
    public static final Map<VaultLocation, Integer> locationNames = MapsKt.mapOf(new Pair(VaultLocation.LOCAL, Integer.valueOf(R.string.common_oauth_provider_location_local)), new Pair(VaultLocation.GOOGLE_DRIVE, Integer.valueOf(R.string.common_oauth_provider_location_google)), new Pair(VaultLocation.DROPBOX, Integer.valueOf(R.string.common_oauth_provider_location_dropbox)), new Pair(VaultLocation.ICLOUD, Integer.valueOf(R.string.common_oauth_provider_location_apple)), new Pair(VaultLocation.ONE_DRIVE, Integer.valueOf(R.string.common_oauth_provider_location_microsoft)), new Pair(VaultLocation.BACKEND, Integer.valueOf(R.string.common_oauth_provider_location_quabezo)));
}
