/*
 * Binds a scroll view wrapping a fragment container, with no variables or observed data. The
 * constructor maps two slots, marks one pending bit and schedules a rebind whose only effect is
 * clearing that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quabezo.cyclonispasswordmanager.android.R;

public class ContainerBindingImpl extends ContainerBinding {

    /**
     * Maps the container's view id to slot 1 so that mapBindings finds it by id; slot 0, the root
     * scroll view, has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container, 1);
    }
    // views
    public final ScrollView scrollView;

    public long dirtyFlags = -1;

    public ContainerBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, viewIdMap));
    }

    private ContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means that no LiveData sources are observed here.
        super(component, root, 0, (FragmentContainerView) bindings[1]);

        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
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
