/*
 * Abstract data-binding base that holds an ImageView and a TextView passed in by a subclass, plus
 * a public DisconnectViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.disconnect.DisconnectViewModel;

/**
 * Binding with an icon and a label, bound to a {@link DisconnectViewModel}.
 */
public abstract class ItemSummaryBinding2 extends ViewDataBinding {

    public ItemSummaryBinding2(final Object stateSet, final View root, final int localFieldCount
            , final ImageView iconImage, final TextView messageText) {
        super(stateSet, root, localFieldCount);
        iconView = iconImage;
        labelView = messageText;
    }

    /**
     * Declared here without a body, so a concrete subclass decides how the model reaches the two
     * views.
     */
    public abstract void setItemModel(final DisconnectViewModel viewModel);

    public final ImageView iconView;

    public final TextView labelView;

    public DisconnectViewModel viewModel;
}
