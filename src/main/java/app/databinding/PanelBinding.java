/*
 * Abstract binding base that holds a SyncViewModel. It passes its observed-field count to
 * ViewDataBinding, and NONE is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sync.SyncViewModel;

public abstract class PanelBinding extends ViewDataBinding {
    public static final int NONE;
    public SyncViewModel viewModel;

    static {
        NONE = 0;
    }

    public PanelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
