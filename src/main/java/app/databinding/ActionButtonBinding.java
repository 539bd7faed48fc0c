/*
 * Holds the views of a login action layout (an icon, two text views, a plain button and a progress
 * button) and the LoginViewModel they show. A subclass fills these views from the inflated layout
 * and applies the model in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;

import app.action.login.LoginViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

	public final ImageView iconView;
	public final TextView titleView;
	public final MaterialButton actionButton;
	public final ProgressButton progressButton;
	public final TextView messageView;
	/**
	 * This field is not final because setViewModel assigns it, and each subclass must implement
	 * that method so a new model is also marked for rebinding.
	 */
	public LoginViewModel viewModel;

	public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView iconView,
		TextView titleView,
		MaterialButton actionButton,
		ProgressButton progressButton,
		TextView messageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.titleView = titleView;
		this.actionButton = actionButton;
		this.progressButton = progressButton;
		this.messageView = messageView;
	}

	public abstract void setViewModel(LoginViewModel viewModel);
}
