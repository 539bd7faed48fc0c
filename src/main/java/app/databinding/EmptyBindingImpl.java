/*
 * Binds a layout whose only mapped view is the root LinearLayout, with nothing to update. The
 * constructor maps one slot, clears the root's tag, links the root to this binding and sets one
 * dirty flag. executeBindings just clears that flag, so after the first pass hasPendingBindings
 * returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

public class EmptyBindingImpl extends EmptyBinding2 {

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public EmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 1 and no id table: only the root in slot 0 is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    // Receives the views mapped once from the layout
    private EmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 keeps hasPendingBindings() returning true until the first executeBindings() clears it.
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
        // Reports every variable id as set, yet stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
