/*
 * Binds a fixed tutorial step whose only dynamic part is a description text read from a string
 * resource. There are no variables or observed LiveData: setVariable accepts any id and
 * onFieldChange ignores every change. The single flag 0x1, set in the constructor, makes the first
 * executeBindings fill descriptionText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;

public class TutorialStepBinding2 extends TutorialStepBinding {

    /**
     * Slots 2 to 7 are the step images, line, step texts and action button passed to the
     * superclass; slots 0 and 1 are the scroll root and the description.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one_image, 2);
        sViewsWithIds.put(R.id.step_two_image, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.step_one_text, 5);
        sViewsWithIds.put(R.id.step_two_text, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }

    public final NestedScrollView rootScroll;

    public final TextView descriptionText;

    public long mDirtyFlags = -1;

    public TutorialStepBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TutorialStepBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The first pass set up here is the one that writes the description.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Nothing in this class sets bit 0x1 again after the first pass, so the description is
        // written once per bit set.
        if ((dirtyFlags & 0x1L) != 0) {
            TextView descriptionText = this.descriptionText;
            // The resource is resolved through the view's own Resources before it is handed to
            // setPlainText.
            app.support.TextViewUtilsKt.setPlainText(descriptionText, descriptionText.getResources().getString(R.string.home_settings_tutorial_fingerprint_description));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Returns true for any id without storing anything.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
