/*
 * Binds a layout whose only mapped view is a LinearLayout and which has no bound data. The
 * constructor marks one pending pass, and executeBindings does nothing but clear that mark, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

public class ContainerBinding3 extends PlainBinding {
    public final LinearLayout container;
    /**
     * Nonzero means a binding pass is still owed; the constructor replaces the initial all-ones
     * value with bit 0x1 alone.
     */
    public long dirtyFlags = -1L;

    public ContainerBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, null));
    }

    private ContainerBinding3(DataBindingComponent bindings, View root, Object[] bindingsArray) {
        super(bindings, root, 0);
        container = (LinearLayout) bindingsArray[0];
        container.setTag(null);
        // Tagging the root with this object lets the data binding library find this binding for
        // the view later instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean valueWasSet = true;
        return valueWasSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
