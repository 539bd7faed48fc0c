/*
 * Binds a licence screen whose root is a NestedScrollView and whose RecyclerView, found through
 * its view id, is passed to the superclass. It declares no variables and observes no LiveData, so
 * the one dirty bit set in the constructor is cleared by the first executeBindings() without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

public class LicensesBinding extends RecyclerViewBinding {

    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;
    /**
     * Maps R.id.licenses to slot 1 of the two-slot array, so the RecyclerView is found by id while
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.licenses, 1);
    }

    public LicensesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private LicensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RecyclerView) bindings[1]));
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object viewModel, int fieldId) {
        boolean unusedFlag = false;
        return unusedFlag;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int fieldIndex, Object viewModel) {
        return true;
    }
}
