/*
 * Abstract binding for a prompt layout. The action button, image, message and progress button are
 * fixed once in the constructor, next to a mutable DisconnectViewModel field. Only the
 * observed-field count goes on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.disconnect.DisconnectViewModel;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;

public abstract class PromptBinding extends ViewDataBinding {
    public DisconnectViewModel viewModel;
    public final MaterialButton actionButton;
    public final ImageView image;
    public final TextView message;
    public final ProgressButton progressButton;

    public PromptBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
            ImageView image, TextView message, ProgressButton progressButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.image = image;
        this.message = message;
        this.progressButton = progressButton;
    }

    /**
     * Concrete bindings implement this to store the DisconnectViewModel that their expressions
     * read.
     */
    public abstract void setViewModel(DisconnectViewModel viewModel);
}
