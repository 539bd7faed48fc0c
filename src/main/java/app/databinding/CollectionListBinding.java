/*
 * Binds a layout with a LinearLayout root and a RecyclerView. It has no bound variables and no
 * observed fields, so the binding only maps the views and clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

public class CollectionListBinding extends RecyclerBinding {

    public final LinearLayout rootLayout;

    /**
     * Maps R.id.collection to slot 1 so that mapBindings can place the RecyclerView there by id.
     * Slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.collection, 1);
    }

    public long dirtyFlags = -1L;

    public CollectionListBinding(
            DataBindingComponent component,
            View root
    ) {
        this(component, root, mapBindings(component, root, 2, viewIds));
    }

    // Receives the views already mapped from the layout by index.
    private CollectionListBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // Passes zero observable local fields, and hands the RecyclerView from slot 1 to the
        // parent.
        super(component, root, 0, (RecyclerView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // A single bit marks the initial pass. executeBindings only clears it, since nothing
            // is bound.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
