/*
 * Binds a categories layout whose root is a scroll view holding an alert view and an all-items
 * menu. The static id table and mapBindings fill a three-slot array: slot 0 is the root and slots
 * 1 and 2 are the two child views passed to the parent class. The constructor tags the root with
 * this binding, marks one dirty bit and asks for a rebind. Because the layout declares no
 * variables, executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesMenuView;

public class CategoriesBinding2 extends CategoriesBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because the root is
     * found by its tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, and the constructor narrows it to 0x1 before the first pass runs.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.alert, 1);
        sViewsWithIds.put(R.id.all_items_menu, 2);
    }

    public CategoriesBinding2(DataBindingComponent component, View root) {
        // Three slots are needed: the root scroll view plus the two views listed in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sViewsWithIds));
    }

    private CategoriesBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Field count 0: nothing is observed, which is why onFieldChange() always returns false.
        super(component, root, 0, (CategoriesAlertView) bindings[1], (CategoriesMenuView) bindings[2]);

        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to locate this view.
        this.scrollView.setTag(null);

        // Storing the binding under R.id.dataBinding lets later binding lookups on the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Only bit 0x1 is ever used; with no variables or observed fields executeBindings() just clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the initial bit so hasPendingBindings turns
        // false.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only until the first executeBindings() pass clears the initial bit.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
