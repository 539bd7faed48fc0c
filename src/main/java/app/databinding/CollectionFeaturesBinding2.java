/*
 * Exposes the views of a fixed layout as typed fields: a frame root holding a list, an empty-state
 * scroll area, an icon, a title and a CollectionFeaturesView. No variables or observables drive
 * it, so dirtyFlags is its only state. The constructor marks one pass pending and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.collection.CollectionFeaturesView;

public class CollectionFeaturesBinding2 extends CollectionFeaturesBinding {
    /**
     * Maps each layout view id to its slot in the bindings array, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.collection, 1);
        viewIdMap.put(R.id.zero_items, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.features, 5);
    }

    public final FrameLayout frameLayout;
    public long dirtyFlags = -1L;

    public CollectionFeaturesBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Six slots cover the root at index 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
    }

    // Index 0 holds the root view, the other indices follow viewIdMap.
    private CollectionFeaturesBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (CollectionFeaturesView) bindings[5],
                (ImageView) bindings[3], (TextView) bindings[4], (NestedScrollView) bindings[2]);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit makes hasPendingBindings return true until the requested pass
            // runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int nothing, final Object value) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since nothing is bound to data.
            this.dirtyFlags = 0L;
        }
    }
}
