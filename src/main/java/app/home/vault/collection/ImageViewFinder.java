/*
 * Resolves one of two ImageViews inside a vault item view each time it is invoked. Kind 0 looks up
 * R.id.image and kind 1 looks up R.id.lock; any other kind throws instead of returning a view.
 */
package app.home.vault.collection;

import android.view.View;
import android.widget.ImageView;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFinder extends Lambda implements Function0 {
    public final int kind;
    /**
     * Typed as Object but cast to VaultItemView on every invoke, so a different object fails only
     * when invoked, not at construction.
     */
    public final Object itemView;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            View findViewById = ((VaultItemView) this.itemView).findViewById(R.id.lock);
            return (ImageView) findViewById;
        }
        View findViewById2 = ((VaultItemView) this.itemView).findViewById(R.id.image);
        return (ImageView) findViewById2;
    }

    public ImageViewFinder(int kind, Object obj) {
        super(0);
        this.kind = kind;
        this.itemView = obj;
    }
}
