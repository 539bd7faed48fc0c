/*
 * Binds the accessibility panel layout to one boolean loading value that decides which of two
 * views is visible. The constructor maps 13 view slots, passes them to the super constructor,
 * links the root to this binding, sets dirty flag 0x2 and requests a rebind. setLoading stores the
 * value, sets flag 0x1 and requests another rebind. executeBindings takes and clears the flags
 * under the object lock and, when either bit is set, applies the title and list visibility, so
 * both the first pass and each setLoading call reach the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.button.MaterialButton;

public class AccessibilityPanelBindingImpl extends ActionButtonsBinding {

    /**
     * Maps layout view ids to slots 3 to 12 of the array that mapBindings fills; slots 0 to 2 hold
     * the root container, the title text and the options list.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.collapsed_view_logo, 3);
        viewIds.put(R.id.expanded_container, 4);
        viewIds.put(R.id.accessibility_license_container, 5);
        viewIds.put(R.id.license_buy, 6);
        viewIds.put(R.id.accessibility_login_container, 7);
        viewIds.put(R.id.reject_login_action, 8);
        viewIds.put(R.id.accept_login_action, 9);
        viewIds.put(R.id.accessibility_usage_container, 10);
        viewIds.put(R.id.close_button, 11);
        viewIds.put(R.id.add_new_item_container, 12);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports work even before the constructor
     * narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public AccessibilityPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one past the highest slot 12 in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIds));
    }

    // Receives the views mapped once from the layout
    private AccessibilityPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the super constructor's parameter order, since several
        // neighbours share a type and a swap would still compile.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (MaterialButton) bindings[12]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (MaterialButton) bindings[11]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (LinearLayout) bindings[0]
        );
        // Clears the tags mapBindings used to place these three views in slots 0 to 2.
        autofillAddAccountText.setTag(null);
        autofillOptionsList.setTag(null);
        rootContainer.setTag(null);
        // Links the root view to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first executeBindings applies both
            // visibilities even if setLoading is never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing in one locked step means a setLoading call during the pass sets
            // 0x1 again and causes a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean pendingBindingLoading = pendingBinding;
        int titleViewVisibility = 0;
        int listViewVisibility = 0;

        // Example: loading true gives the title GONE and the list VISIBLE; false gives the title
        // VISIBLE and the list GONE.
        if ((dirtyFlags & 0x3L) != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(pendingBindingLoading);
            dirtyFlags |= loading ? 0x8L | 0x20L : 0x4L | 0x10L;

            // while loading the title is hidden and the list is shown
            titleViewVisibility = loading ? View.GONE : View.VISIBLE;
            listViewVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.autofillAddAccountText.setVisibility(titleViewVisibility);
            this.autofillOptionsList.setVisibility(listViewVisibility);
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
        boolean variableSet = true;
        switch (variableId) {

            // Id 2 is the loading variable; any other id returns false so the caller knows the
            // value was not taken.
            case 2:
                setLoading((Boolean) variable);
                return true;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.pendingBinding = loading;
        synchronized (this) {
            // 0x1 marks the loading value as changed; notifyPropertyChanged informs listeners and
            // requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
