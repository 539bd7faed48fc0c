/*
 * Holds the views of a layout with a collection list and two text actions, and binds no variables.
 * The constructor maps four slots, keeps the root LinearLayout, sets the single dirty flag and
 * requests a rebind. executeBindings only clears that flag, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

public class CollectionBindingImpl extends RecyclerTextBinding {

    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.collection, 1);
        viewIds.put(R.id.select_all, 2);
        viewIds.put(R.id.create_new, 3);
    }

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public CollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers the root in slot 0 and the three slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    // Receives the views mapped once from the layout
    private CollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only flag. It keeps hasPendingBindings() reporting pending work until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to change.
        return false;
    }
}
