/*
 * Binding for a layout whose only mapped view is a LinearLayout root, with no observables and no
 * bound variables. The public constructor maps one slot and stores it as containerLayout. The
 * initial bit 0x1 causes one rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

public class LinearContainerBinding extends EmptyBinding {
    
    public final android.widget.LinearLayout containerLayout;
    public  long dirtyFlags = -1L;
    public LinearContainerBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    private LinearContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing, so a caller cannot tell an
        // unknown id from an accepted one.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
