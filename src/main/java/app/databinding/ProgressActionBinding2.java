/*
 * Abstract binding base for a layout with an icon, a title and a ProgressButton, holding a
 * LocationViewModel that is supplied through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.flow.LocationViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public abstract class ProgressActionBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final ProgressButton submitButton;
    public LocationViewModel viewModel;

    /**
     * Keeps the three views handed in, exposing the button as submitButton; the root view and
     * field count go to ViewDataBinding.
     */
    public ProgressActionBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, ProgressButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.submitButton = button;
    }

    public abstract void setViewModel(LocationViewModel vm);
}
