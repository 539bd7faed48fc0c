/*
 * Abstract view holder for a settings panel with two buttons, title, subtitle and value texts, a
 * progress bar and a seek bar, bound to a PasswordGeneratorViewModel that a subclass applies in
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.button.MaterialButton;

import app.password.generator.PasswordGeneratorViewModel;

public abstract class FieldSettingsBinding extends ViewDataBinding {

	public final MaterialButton positiveButton;
	public final MaterialButton negativeButton;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView valueView;
	public final ProgressBar progressBar;
	public final SeekBar seekBar;
	public PasswordGeneratorViewModel viewModel;

	/**
	 * Receives eleven views in a fixed order but stores only seven. The secondary button, the
	 * description view and both input layouts are passed in without being kept, so this class
	 * gives no access to them.
	 */
	public FieldSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
		MaterialButton positiveButton,
		MaterialButton negativeButton,
		LinearLayout secondaryButton,
		TextView titleView,
		TextView subtitleView,
		TextView descriptionView,
		TextView valueView,
		ProgressBar progressBar,
		AppInputLayout seekLayout,
		SeekBar seekBar,
		AppInputLayout inputLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.progressBar = progressBar;
		this.seekBar = seekBar;
	}

	public abstract void setViewModel(PasswordGeneratorViewModel viewModel);
}
