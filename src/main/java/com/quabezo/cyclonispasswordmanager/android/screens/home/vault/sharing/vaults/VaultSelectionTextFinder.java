/*
 * Resolves one TextView of a VaultSelectionItemView on demand, with the kind given at construction
 * picking the id so a single class serves three lookups; every invoke runs findViewById again.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults;

import android.view.View;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up a text view in VaultSelectionItemView: kind 0 returns the counter, 1 the subtitle, 2
 * the title.
 */
public final class VaultSelectionTextFinder extends Lambda implements Function0 {
    public final int kind;
    /**
     * Held as Object and cast to VaultSelectionItemView on each call, so a wrong type fails only
     * when invoked.
     */
    public final Object itemView;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any other kind throws a NullPointerException.
                    throw null;
                }
                View findViewById = ((VaultSelectionItemView) this.itemView).findViewById(R.id.title);
                // A missing id gives null, which the cast passes through; a non-TextView throws
                // ClassCastException.
                return (TextView) findViewById;
            }
            View findViewById2 = ((VaultSelectionItemView) this.itemView).findViewById(R.id.subtitle);
            return (TextView) findViewById2;
        }
        View findViewById3 = ((VaultSelectionItemView) this.itemView).findViewById(R.id.counter);
        return (TextView) findViewById3;
    }

    public VaultSelectionTextFinder(int i, Object obj) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = i;
        this.itemView = obj;
    }
}
