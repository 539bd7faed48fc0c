/*
 * Abstract binding base for a layout with an icon and two text views, exposing those views and a
 * SyncViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sync.SyncViewModel;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public SyncViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the three views handed in by the caller and passes the root view and local field
     * count to ViewDataBinding.
     */
    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
