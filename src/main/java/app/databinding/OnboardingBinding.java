/*
 * Binding for an onboarding screen: a title, a ViewPager, a RecyclerView indicator and a continue
 * MaterialButton inside a LinearLayout root. The public constructor maps the layout into five
 * slots using sViewsWithIds. The private one passes slots 4, 3, 2 and 1 to PagerBinding in that
 * order and keeps slot 0 as rootLayout. No LiveData is observed and no variable is bound, so the
 * only rebind is the initial one marked by 0x1, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.databinding.DataBindingComponent;

public class OnboardingBinding extends PagerBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
    }
    
    public final android.widget.LinearLayout rootLayout;
    public  long dirtyFlags = -1L;
    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // maps the layout's views into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in PagerBinding's parameter order (button, indicator, pager,
        // title), not in slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Accepts every variable id and ignores the value.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
