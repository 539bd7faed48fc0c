/*
 * Abstract holder for a sharing header on the payment account editor: a sharing details view, a
 * switch and an input layout, with a PaymentAccountEditor field for its model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.vault.paymentaccount.editor.PaymentAccountEditor;

public abstract class SharingHeaderBinding extends ViewDataBinding {

	public final DetailsHeaderSharingView headerSharing;
	public final SwitchMaterial sharingSwitch;
	public final AppInputLayout inputLayout;
	public PaymentAccountEditor viewModel;

	/**
	 * The header and extra input layouts are accepted by the constructor but not kept, so only
	 * three of the five views are exposed.
	 */
	public SharingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
		DetailsHeaderSharingView headerSharing,
		AppInputLayout headerInputLayout,
		SwitchMaterial sharingSwitch,
		AppInputLayout inputLayout,
		AppInputLayout extraInputLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerSharing = headerSharing;
		this.sharingSwitch = sharingSwitch;
		this.inputLayout = inputLayout;
	}
}
