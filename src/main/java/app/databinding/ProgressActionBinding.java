/*
 * Binds a login action layout to a LoginViewModel. canSubmitLogin enables the plain button, dims
 * it to half alpha when false and passes its state to the progress button; isLoading drives the
 * progress button's progress. The bits are 0x1 isLoading, 0x2 canSubmitLogin, 0x4 model and 0x8
 * first bind; mask 0xd selects the loading work and mask 0xe the submit work. setViewModel and
 * LiveData changes set bits and request a rebind, and executeBindings takes and clears them under
 * the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;

import app.action.login.LoginViewModel;
import app.ui.input.ProgressButtonKt;

public class ProgressActionBinding extends ActionButtonBinding {

	/**
	 * Slots 3 to 5 are found by view id. Slots 0 to 2 (the container, the progress button and the
	 * action button) are found by binding tag, which is why those three have their tags cleared in
	 * the constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.drawable, 3);
		sViewsWithIds.put(R.id.title, 4);
		sViewsWithIds.put(R.id.message, 5);
	}

	public long dirtyFlags = -1L;
	public final LinearLayout container;

	public ProgressActionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
	}

	private ProgressActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the parameter order of the ActionButtonBinding constructor. The
		// local field count of 2 matches the two LiveData slots in onFieldChange.
		super(bindingComponent, root, 2, (ImageView) bindings[3], (TextView) bindings[5], (MaterialButton) bindings[2], (ProgressButton) bindings[1], (TextView) bindings[4]);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.actionButton.setTag(null);
		this.progressButton.setTag(null);

		setRootTag(root);
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 8 is the viewModel variable id, and it is also the id passed to notifyPropertyChanged in
		// setViewModel.
		if (8 == variableId) {
			setViewModel((LoginViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(LoginViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 is in both masks, so a new model refreshes both the button state and the
			// progress.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				LiveData viewModelIsLoading = (LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			}
			case 1: {
				LiveData viewModelCanSubmitLogin = (LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LoginViewModel viewModel = this.viewModel;
		float actionButtonAlphaAndroidX0 = 0f;
		boolean androidxLifecycleLiveDataBooleanGetValueViewModel = false;
		java.lang.Boolean viewModelIsLoadingGetValue = null;
		java.lang.Boolean viewModelCanSubmitLoginGetValue = null;

		if ((dirtyFlags & 0xfL) != 0) {


			if ((dirtyFlags & 0xdL) != 0) {
				LiveData<java.lang.Boolean> viewModelIsLoading = null;

				if (viewModel != null) {
					// read viewModel.isLoading
					viewModelIsLoading = viewModel.isLoading;
				}
				// Slot 0 observes isLoading, matching case 0 in onFieldChange; a null model
				// unregisters it.
				updateLiveDataRegistration(0, viewModelIsLoading);


				if (viewModelIsLoading != null) {
					// read viewModel.isLoading.getValue()
					viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				LiveData<java.lang.Boolean> viewModelCanSubmitLogin = null;

				if (viewModel != null) {
					// read viewModel.canSubmitLogin
					viewModelCanSubmitLogin = viewModel.canSubmitLogin;
				}
				updateLiveDataRegistration(1, viewModelCanSubmitLogin);


				if (viewModelCanSubmitLogin != null) {
					// read viewModel.canSubmitLogin.getValue()
					viewModelCanSubmitLoginGetValue = viewModelCanSubmitLogin.getValue();
				}


				// read safeUnbox(viewModel.canSubmitLogin.getValue())
				androidxLifecycleLiveDataBooleanGetValueViewModel = ViewDataBinding.safeUnbox(viewModelCanSubmitLoginGetValue);
				if ((dirtyFlags & 0xeL) != 0) {
					if (androidxLifecycleLiveDataBooleanGetValueViewModel) {
						dirtyFlags |= 0x20L | 0x80L;
					} else {
						dirtyFlags |= 0x10L | 0x40L;
					}
				}
				// safeUnbox makes a null or missing value false, so the button stays disabled at
				// alpha 0.5 until canSubmitLogin holds true, which gives alpha 1.0.
				if (androidxLifecycleLiveDataBooleanGetValueViewModel) {
					actionButtonAlphaAndroidX0 = 1.0f;
				} else {
					actionButtonAlphaAndroidX0 = 0.5f;
				}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			if (getBuildSdkInt() >= 11) {
				this.actionButton.setAlpha(actionButtonAlphaAndroidX0);
			}
			// setEnabled gets the unboxed value, while applyEnabledState and applyProgress get the
			// raw Boolean, which may be null.
			this.actionButton.setEnabled(androidxLifecycleLiveDataBooleanGetValueViewModel);
			ProgressButtonKt.applyEnabledState(this.progressButton, viewModelCanSubmitLoginGetValue);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			ProgressButtonKt.applyProgress(this.progressButton, viewModelIsLoadingGetValue);
		}
	}
}
