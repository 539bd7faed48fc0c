/*
 * Abstract binding base that holds a public HomeUnlockViewModel field; subclasses must implement
 * setViewModel to store it. DEFAULT_ID is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }

    public app.home.unlock.HomeUnlockViewModel viewModel;
    public abstract void setViewModel(app.home.unlock.HomeUnlockViewModel viewModel);
}
