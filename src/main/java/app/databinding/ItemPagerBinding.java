/*
 * Abstract binding for a pager item that carries a WelcomeViewModel and an int index, each set
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.welcome.pager.WelcomeViewModel;

public abstract class ItemPagerBinding extends ViewDataBinding {
    public final static int NO_VALUE = 0;

    public WelcomeViewModel mItemViewModel;
    public int mIndex;
  public ItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemViewModel(WelcomeViewModel itemViewModel);
    /**
     * Each subclass decides how the index is stored and when it triggers a rebind.
     */
    public abstract void setIndex(int index);

}
