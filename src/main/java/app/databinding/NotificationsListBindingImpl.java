/*
 * Binds a nested scroll view that holds the notifications RecyclerView, with no variables or
 * observed data. It maps two slots and hands slot 1 to the superclass as the list. The first
 * executeBindings clears its single pending bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

public class NotificationsListBindingImpl extends NotificationsListBinding {

    /**
     * Slot 1 is found by the list's view id; slot 0, the root scroll view, has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.notifications_list, 1);
    }
    // views
    public final NestedScrollView scrollView;

    public long dirtyFlags = -1;

    public NotificationsListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, viewIdMap));
    }

    private NotificationsListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1]);

        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Starting at 0x1 keeps hasPendingBindings true until the first pass runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
