/*
 * Holds typed references to thirteen views of an autofill options layout (buttons, containers, a
 * list, a logo and a text) so callers reach them without looking views up. Instances come from
 * inflate, which hands the layout to ViewDataBinding and casts the binding it returns. The
 * constructor only forwards the binding component, root and observable count to ViewDataBinding
 * and then stores each view. Concrete subclasses supply setLoading.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quabezo.cyclonispasswordmanager.android.R;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    /**
     * It is a blank final assigned in the static block rather than at its declaration, so it is
     * not a compile-time constant; readers get 0 through class initialization.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
    
    /**
     * Public and mutable, false until set. Subclasses define what setLoading does with it.
     */
    public boolean pendingBinding;
    public final MaterialButton backButton;
    public final LinearLayout accessibilityLicenseContainer;
    public final LinearLayout accessibilityLoginContainer;
    public final LinearLayout accessibilityUsageContainer;
    public final MaterialButton addNewItemContainer;
    public final TextView autofillAddAccountText;
    public final RecyclerView autofillOptionsList;
    public final MaterialButton closeButton;
    public final ImageView collapsedViewLogo;
    public final FrameLayout expandedContainer;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final LinearLayout rootContainer;
    /**
     * Each view argument is stored as given, and since the fields are final they stay fixed for
     * the life of the binding.
     */
    public ActionButtonsBinding(java.lang.Object _bindingComponent, android.view.View _root
        , int _localFieldCount
        , MaterialButton backButton
        , LinearLayout accessibilityLicenseContainer
        , LinearLayout accessibilityLoginContainer
        , LinearLayout accessibilityUsageContainer
        , MaterialButton addNewItemContainer
        , TextView autofillAddAccountText
        , RecyclerView autofillOptionsList
        , MaterialButton closeButton
        , ImageView collapsedViewLogo
        , FrameLayout expandedContainer
        , MaterialButton cancelButton
        , MaterialButton confirmButton
        , LinearLayout rootContainer
        ) {
        // super must run first, because ViewDataBinding sizes its observer slots from the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.accessibilityLicenseContainer = accessibilityLicenseContainer;
        this.accessibilityLoginContainer = accessibilityLoginContainer;
        this.accessibilityUsageContainer = accessibilityUsageContainer;
        this.addNewItemContainer = addNewItemContainer;
        this.autofillAddAccountText = autofillAddAccountText;
        this.autofillOptionsList = autofillOptionsList;
        this.closeButton = closeButton;
        this.collapsedViewLogo = collapsedViewLogo;
        this.expandedContainer = expandedContainer;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootContainer = rootContainer;
    }
    /**
     * Abstract, so each concrete binding decides how a loading state reaches its views; it can be
     * called on any instance returned by inflate.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Inflates widget_autofill_options_view without a parent; the result is the layout's binding,
     * AccessibilityPanelBindingImpl.
     */
    public static ActionButtonsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root detached. The cast holds only
        // if the binding made for widget_autofill_options_view extends this class; otherwise it
        // throws ClassCastException.
        return (ActionButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_autofill_options_view, null, false, null);
    }
}
