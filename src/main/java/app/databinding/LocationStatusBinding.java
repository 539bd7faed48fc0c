/*
 * Binds a LocationViewModel to a location status screen whose only bound view is a progress
 * button. isLoggedIn drives the button's enabled state and isLoading its progress display; they
 * are LiveData registered under ids 0 and 1. In mDirtyFlags, 0x1 and 0x2 follow those ids, 0x4
 * marks a new view model and 0x8 the first pass, so the masks 0xd and 0xe choose which button
 * update runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.location.flow.LocationViewModel;
import app.ui.input.ProgressButtonKt;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public class LocationStatusBinding extends LoadingButtonBinding {
  /**
   * Lists only slots 2 to 4; slots 0 and 1, the scroll view and the progress button, are not
   * listed here and have their tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  // views
  public final NestedScrollView scrollView;

  static {
    sViewsWithIds.put(R.id.old_location_drawable, 2);
    sViewsWithIds.put(R.id.new_location_drawable, 3);
    sViewsWithIds.put(R.id.message, 4);
  }

  public LocationStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private LocationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches LiveData ids 0 and 1.
    super(bindingComponent, root, 2, (TextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2],
        (ProgressButton) bindings[1]);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.progressButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x8 is the first-pass bit and is in both masks, so the first pass applies both the enabled
      // state and the progress.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LocationViewModel viewModel = this.viewModel;
    Boolean value = null;
    Boolean viewModelIsLoadingValue;
    if ((0xfL & dirtyFlags) != 0L) {
      Boolean viewModelIsLoggedInValue;
      // 0xd is the logged-in bit plus the view-model and first-pass bits; 0xe is the same for
      // loading. Example: a loading change sets 0x2, which passes 0xe but not 0xd, so only the
      // progress is applied again.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData<Boolean> viewModelIsLoggedIn;
        if (viewModel != null) {
          viewModelIsLoggedIn = viewModel.isLoggedIn;
        } else {
          viewModelIsLoggedIn = null;
        }
        updateLiveDataRegistration(0, viewModelIsLoggedIn);
        if (viewModelIsLoggedIn != null) {
          viewModelIsLoggedInValue = viewModelIsLoggedIn.getValue();
        } else {
          viewModelIsLoggedInValue = null;
        }
      } else {
        viewModelIsLoggedInValue = null;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData<Boolean> viewModelIsLoading;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading;
        } else {
          viewModelIsLoading = null;
        }
        updateLiveDataRegistration(1, viewModelIsLoading);
        if (viewModelIsLoading != null) {
          value = viewModelIsLoading.getValue();
        }
      }
      // value is reused. It first holds the loading value, copied here, then takes the logged-in
      // value used for the enabled state. When the 0xe branch is skipped, the loading value stays
      // null, but it is not applied either.
      viewModelIsLoadingValue = value;
      value = viewModelIsLoggedInValue;
    } else {
      viewModelIsLoadingValue = null;
    }
    if ((0xdL & dirtyFlags) != 0L) {
      ProgressButtonKt.applyEnabledState(this.progressButton, value);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      ProgressButtonKt.applyProgress(this.progressButton, viewModelIsLoadingValue);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoggedIn((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets the bit and returns true so a rebind follows; other field ids return false.
   */
  private boolean onChangeViewModelIsLoggedIn(LiveData viewModelIsLoggedIn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Variable id 8 is the view model; any other id returns false.
    if (8 == variableId) {
      setViewModel((LocationViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LocationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new view model applies the enabled state and the progress
      // again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
}
