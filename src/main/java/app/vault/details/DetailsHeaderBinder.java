package app.vault.details;

import com.quabezo.api.models.VaultEntity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;

/**
 * Shows an entity in the details header; a missing entity leaves the header unchanged.
 */
public final class DetailsHeaderBinder {

    public static void bindEntity(final DetailsHeaderSharingView header, final VaultEntity data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "view");
        // A null entity leaves whatever the header showed before; it is never cleared here.
        if (data != null) {
            header.setData(data);
        }
    }
}
