/*
 * Resolves one of three TextViews inside a vault item view each time it is invoked. Kind 0 looks
 * up R.id.item_initials, kind 1 R.id.subtitle and kind 2 R.id.title; any other kind throws.
 */
package app.home.vault.collection;

import android.view.View;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VaultItemTextFinder extends Lambda implements Function0 {
    public final int kind;
    /**
     * Cast to VaultItemView inside invoke, so a wrong type is only detected when the lookup runs.
     */
    public final Object itemView;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nested checks map kind to a view id, so adding a kind means adding another branch here
        // and a matching constructor argument.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                View findViewById = ((VaultItemView) this.itemView).findViewById(R.id.title);
                return (TextView) findViewById;
            }
            View findViewById2 = ((VaultItemView) this.itemView).findViewById(R.id.subtitle);
            return (TextView) findViewById2;
        }
        View findViewById3 = ((VaultItemView) this.itemView).findViewById(R.id.item_initials);
        return (TextView) findViewById3;
    }

    public VaultItemTextFinder(int i, Object obj) {
        super(0);
        this.kind = i;
        this.itemView = obj;
    }
}
