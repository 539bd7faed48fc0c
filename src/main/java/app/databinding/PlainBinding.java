/*
 * Abstract data-binding base with no view fields or variables that only forwards its constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(final Object stateSet, final View root, final int localFieldCount) {
        super(stateSet, root, localFieldCount);
    }
}
