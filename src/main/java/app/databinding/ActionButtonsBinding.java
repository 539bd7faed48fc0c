package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a screen with header, action and footer rows. Every view reference is final and
 * set at construction.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
    
    /**
     * Public and mutable, false until set. Subclasses define what setPendingBinding does with it.
     */
    public boolean mPendingBinding;
    public final MaterialButton backButton;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout actionsLayout;
    public final MaterialButton saveButton;
    public final TextView titleView;
    public final RecyclerView listView;
    public final MaterialButton deleteButton;
    public final ImageView iconView;
    public final FrameLayout contentLayout;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final LinearLayout buttonsLayout;
    /**
     * Thirteen views are stored in parameter order. Same-typed neighbours, such as the buttons,
     * can be swapped without a compile error.
     */
    public ActionButtonsBinding(java.lang.Object _bindingComponent, android.view.View _root
        , int _localFieldCount
        , MaterialButton backButton
        , LinearLayout headerLayout
        , LinearLayout footerLayout
        , LinearLayout actionsLayout
        , MaterialButton saveButton
        , TextView titleView
        , RecyclerView listView
        , MaterialButton deleteButton
        , ImageView iconView
        , FrameLayout contentLayout
        , MaterialButton cancelButton
        , MaterialButton confirmButton
        , LinearLayout buttonsLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.saveButton = saveButton;
        this.titleView = titleView;
        this.listView = listView;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.buttonsLayout = buttonsLayout;
    }
    public abstract void setPendingBinding(boolean PendingBinding);
}
