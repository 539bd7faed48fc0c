/*
 * Concrete binding for a row with an icon, a title and a summary inside a RelativeLayout root. The
 * public constructor maps the layout into a four-slot array; the private one hands slots 1 to 3 to
 * ItemBinding2 and keeps slot 0 as rootLayout. It observes no LiveData, and executeBindings only
 * clears the pending bits, so after the first pass hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.license.state.LicenseItemsSource;

import com.quabezo.cyclonispasswordmanager.android.R;

public class ItemSummaryBinding extends ItemBinding2  {
    
    /**
     * Maps view ids to array slots; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.summary, 3);
    }
    
    public final android.widget.RelativeLayout rootLayout;
    public  long dirtyFlags = -1L;
    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 marks the initial bind. requestRebind schedules executeBindings, which
                // clears it.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and a value of another type fails the cast. No dirty bit
        // is set and no rebind is requested, so a new item changes no view here.
        if (8 == variableId) {
            this.item = (LicenseItemsSource) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
