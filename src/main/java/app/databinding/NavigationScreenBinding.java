/*
 * Binds the navigation layout to a SessionViewModel, showing or hiding the frame container from
 * the model's deleting LiveData. Setting the model or a change in that LiveData sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, re-registers the LiveData and applies its value. Bit 0x1 is the LiveData, 0x2 the model
 * and 0x4 the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.helpers.view.MultiSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.flow.SessionViewModel;
import app.support.TextViewUtilsKt;

public class NavigationScreenBinding extends NavigationBinding {

	/**
	 * Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1 (the root layout
	 * and the frame container) are found by their binding tags instead, which is why the
	 * constructor clears their tags.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.refresh, 2);
		sViewsWithIds.put(R.id.container, 3);
		sViewsWithIds.put(R.id.appbar, 4);
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(R.id.navigation, 6);
	}

	public long dirtyFlags = -1;
	public final RelativeLayout rootLayout;

	public NavigationScreenBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
	}

	/**
	 * The casts below must match the slot numbers in sViewsWithIds. The local field count of 1
	 * matches the single LiveData slot used in onFieldChange.
	 */
	private NavigationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (FragmentContainerView) bindings[3], (BottomNavigationView) bindings[6], (MultiSwipeRefreshLayout) bindings[2], (Toolbar) bindings[5], (FrameLayout) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.container.setTag(null);

		setRootTag(root);
		synchronized (this) {
			// Only the first-bind bit is marked, which is enough because executeBindings reacts to
			// any of the three bits.
			dirtyFlags = 0x4L;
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
		// 10 is the binding variable id for viewModel; any other id is reported as not handled.
		if (10 == variableId) {
			setViewModel((SessionViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(SessionViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(10);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				LiveData viewModelSpinnerVisible = (LiveData) object;
				// fieldId 0 means the LiveData value itself changed; returning true tells the base
				// class that a rebind is needed.
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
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
		SessionViewModel viewModel = this.viewModel;
		long changedFlags = dirtyFlags & 0x7L;
		boolean viewModelSpinnerVisibleAndroidxLifeLiveDataBooleanGetValue = false;

		if (changedFlags != 0) {
			java.lang.Boolean viewModelSpinnerVisibleGetValue = null;
			LiveData<java.lang.Boolean> viewModelSpinnerVisible;

			if (viewModel != null) {
				// read viewModel.spinnerVisible
				viewModelSpinnerVisible = viewModel.deleting;
			} else {
				viewModelSpinnerVisible = null;
			}
			// Moves the observer in slot 0 to the current LiveData, or drops it when the model is
			// null.
			updateLiveDataRegistration(0, viewModelSpinnerVisible);

			// read safeUnbox(viewModel.spinnerVisible.getValue())
			viewModelSpinnerVisibleAndroidxLifeLiveDataBooleanGetValue = ViewDataBinding.safeUnbox(viewModelSpinnerVisible != null ? viewModelSpinnerVisible.getValue() : viewModelSpinnerVisibleGetValue);
		}
		if (changedFlags != 0) {
			// safeUnbox turns a null model or a null value into false, so the container stays
			// hidden until the LiveData holds true.
			TextViewUtilsKt.setVisible(this.container, viewModelSpinnerVisibleAndroidxLifeLiveDataBooleanGetValue);
		}
	}
}
