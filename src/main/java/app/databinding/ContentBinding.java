/*
 * Minimal base binding that only carries a HomeUnlockViewModel for its subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.unlock.HomeUnlockViewModel;

public abstract class ContentBinding extends ViewDataBinding {
    public HomeUnlockViewModel viewModel;

    public ContentBinding(Object o, View root, int num){
        super(o,root,num);
    }
}
