/*
 * Abstract binding base keeping a message text view, two image views and a progress button, plus a
 * LocationViewModel field whose setter subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.flow.LocationViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    public LoadingButtonBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView messageView,
        ImageView drawableView,
        ImageView iconView,
        ProgressButton progressButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.drawableView = drawableView;
        this.iconView = iconView;
        this.progressButton = progressButton;
    }

    /**
     * Declared after the constructor, these final fields are still assigned exactly once there, as
     * Java requires.
     */
    public final TextView messageView;
    public final ImageView drawableView;
    public final ImageView iconView;
    public final ProgressButton progressButton;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public LocationViewModel viewModel;

    public abstract void setViewModel(LocationViewModel viewModel);
}
