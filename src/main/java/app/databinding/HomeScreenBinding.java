/*
 * Binds the home screen layout, which has no variables and no observed data, so the binding only
 * exposes views. mapBindings finds seven views: the root RelativeLayout at index 0 and the views
 * listed by id at indexes 1 to 6. Those six go to the superclass in the order its constructor
 * expects.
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

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.helpers.view.MultiSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeScreenBinding extends HomeLayoutBinding {
  /**
   * Maps view ids to slots in the bindings array so mapBindings can find views that carry only an
   * id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.navigation, 5);
    sViewsWithIds.put(R.id.touch_guard, 6);
  }

  public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }

  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed, so no LiveData is ever registered and onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (FragmentContainerView) bindings[2],
        (BottomNavigationView) bindings[5], (MultiSwipeRefreshLayout) bindings[1], (Toolbar) bindings[4],
        (FrameLayout) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The single initial bit keeps hasPendingBindings true until the first executeBindings
      // clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
