/*
 * Binds a two-step tutorial screen whose only dynamic content is a description text. The
 * constructor maps eight slots, passes the button and step views to the superclass and schedules
 * one rebind. That first executeBindings loads a string resource into the description, and nothing
 * in this class sets the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.TextViewUtilsKt;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.button.MaterialButton;

public class TutorialStepsBindingImpl extends TutorialStepsBinding {

    /**
     * Slots 2 to 7 are found by view id; slots 0 and 1, the root scroll view and the description
     * text, have no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.step_one_image, 2);
        viewIdMap.put(R.id.step_two_image, 3);
        viewIdMap.put(R.id.line, 4);
        viewIdMap.put(R.id.step_one_text, 5);
        viewIdMap.put(R.id.step_two_text, 6);
        viewIdMap.put(R.id.action_button, 7);
    }

    // views
    public final NestedScrollView scrollView;
    public final TextView descriptionText;

    public long dirtyFlags = -1;

    public TutorialStepsBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, viewIdMap));
    }

    private TutorialStepsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 7 is the button and slot 4 the line,
        // passed as the first image. Slots 2 and 5 are step one's image and text, and slots 3 and
        // 6 are step two's.
        super(component, root, 0, (MaterialButton) bindings[7], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[6]);

        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagSet;
        synchronized (this) {
            dirtyFlagSet = dirtyFlags;
            dirtyFlags = 0;
        }

        // Runs only while bit 0x1 is set, which happens once, in the constructor.
        if ((dirtyFlagSet & 0x1L) != 0L) {
            String description = descriptionText.getResources().getString(R.string.home_settings_tutorial_native_description);
            TextViewUtilsKt.setPlainText(descriptionText, description);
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
