/*
 * Exposes one MaterialButton from an inflated layout as actionButton, next to a public
 * LoginViewModel field that concrete subclasses fill through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public LoginViewModel viewModel;

    public ButtonBinding(Object obj, View view, int i, MaterialButton materialButton) {
        super(obj, view, i);
        this.actionButton = materialButton;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
