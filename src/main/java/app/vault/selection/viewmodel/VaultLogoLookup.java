/*
 * Supplies the logo ImageView inside one vault selection item view, searching for it anew on every
 * invoke.
 */
package app.vault.selection.viewmodel;

import android.view.View;
import android.widget.ImageView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultSelectionItemView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultLogoLookup extends Lambda implements kotlin.jvm.functions.Function0 {
    public final VaultSelectionItemView itemView;

    public VaultLogoLookup(VaultSelectionItemView vaultSelectionItemView) {
        super(0);
        this.itemView = vaultSelectionItemView;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the logo id belongs to some other view type, and a
        // missing view fails the null check.
        View findViewById = this.itemView.findViewById(R.id.logo);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        return (ImageView) findViewById;
    }
}
