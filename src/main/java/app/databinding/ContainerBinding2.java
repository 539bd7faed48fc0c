/*
 * Binds a layout whose ScrollView root holds a FragmentContainerView, handing the container to the
 * parent and keeping the root as scrollView. With no variables, dirtyFlags alone tracks state: the
 * constructor marks it pending and requests a rebind, and executeBindings resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;

import com.quabezo.cyclonispasswordmanager.android.R;

public class ContainerBinding2 extends FragmentContainerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
    }

    public final ScrollView scrollView;

    public long dirtyFlags;

    public ContainerBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Two slots are needed: the root at index 0 and the container id mapped to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewIdMap));
    }

    // Index 0 holds the root view, the other indices follow viewIdMap.
    private ContainerBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        dirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the -1 set above, so one pending pass is reported from construction until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int nothing, final Object value) {
        // Returns true for any id while keeping no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}
