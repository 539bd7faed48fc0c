/*
 * Binds the tutorial settings screen, which observes no data: it only sets the accessibility text
 * from a string resource on the first bind. The constructor marks bit 0x1 and requests a rebind,
 * and executeBindings takes and clears it. Nothing in this class sets the bit again, so later
 * rebinds do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.button.MaterialButton;

import app.support.TextViewUtilsKt;

public class TutorialSettingsBinding extends ButtonPanelBinding {

    /**
     * Slots 2 to 9 are found by view id. Slot 0 (the scroll view root) and slot 1 (the
     * accessibility text) are found by binding tag, which is why only those two have their tags
     * cleared.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.step_one_image, 2);
        VIEWS_WITH_IDS.put(R.id.step_three_image, 3);
        VIEWS_WITH_IDS.put(R.id.step_four_image, 4);
        VIEWS_WITH_IDS.put(R.id.line, 5);
        VIEWS_WITH_IDS.put(R.id.step_one_text, 6);
        VIEWS_WITH_IDS.put(R.id.step_three_text, 7);
        VIEWS_WITH_IDS.put(R.id.step_four_text, 8);
        VIEWS_WITH_IDS.put(R.id.action_button, 9);
    }
    public final NestedScrollView scrollView;
    public final TextView accessibilityText;
    public long dirtyFlags = -1L;

    public TutorialSettingsBinding(DataBindingComponent bindingCompenent, View rootView) {
        this(bindingCompenent, rootView, ViewDataBinding.mapBindings(bindingCompenent, rootView, 10, VIEWS_WITH_IDS));
    }

    private TutorialSettingsBinding(DataBindingComponent bindingCompenent, View rootView, Object[] bindings) {
        // The arguments follow the ButtonPanelBinding constructor's parameter order. The local
        // field count is 0 because no LiveData is observed.
        super(bindingCompenent, rootView, 0, (MaterialButton) bindings[9], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[7]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.accessibilityText = (TextView) bindings[1];
        this.accessibilityText.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing; with no stored variables, the bindings never
        // change after the first pass.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The resource is read at bind time, so the text follows the configuration of
                    // the view's resources when the binding runs.
                    TextViewUtilsKt.setPlainText(this.accessibilityText, this.accessibilityText.getResources().getString(R.string.home_settings_tutorial_accessibility_description));
        }
    }
}
