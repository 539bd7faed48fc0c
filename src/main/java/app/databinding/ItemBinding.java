/*
 * Abstract binding whose subclasses hold a LoginViewModel in mModel and set it through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.login.LoginViewModel;

public abstract class ItemBinding extends ViewDataBinding {

    public LoginViewModel mModel;
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each concrete subclass decides how a new model is stored and rebound.
     */
    public abstract void setModel(LoginViewModel model);

}
