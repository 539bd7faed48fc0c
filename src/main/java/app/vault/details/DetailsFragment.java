package app.vault.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.ui.dialog.LoadingState;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import app.util.AppUtils;

/**
 * Abstract Fragment class with implementation of base data view (Data Binding) functionality.
 * Subclasses supply the binding and the view model of the item details.
 */
public abstract class DetailsFragment extends BaseFragment implements Installable {

  public static final DetailsFragmentCompanion Companion = new DetailsFragmentCompanion(null);

  public LoadingState spinner;

  /**
   * Initialize the fragment from an existing instance state, or start loading the item given in
   * the arguments.
   */
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final
                                Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    final DetailsViewModel<?,?> vvm = viewModel();
    // A saved state wins over the arguments. The key must match the one written in n0.
    if (savedInstanceState != null) {
      /** Restore item details from saved instance state. */
      vvm.restoreState(savedInstanceState.getBundle("details_state"));
    } else {
      final Bundle args = getArguments();
      // Loads only when the view model holds no item yet, so a view model that outlives the view
      // is not reloaded.
      if (vvm.originalItem.getValue() == null) {
        // Without arguments the id falls back to 0.
        vvm.entityId = args != null ? args.getInt("arg_item_load_data") : 0;
        /** And load the item in the background. */
        vvm.load();
      }
    }
    /** assign view model to the data binding */
    binding().setVariable(8, viewModel());
    /** Show or hide the spinner as the view model reports it is busy. */
    final LiveData<Boolean> loading = viewModel().loading;
    final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    loading.observe(lifecycleOwner, new Observer<Boolean>() {
      public final void onChanged(final Boolean bool) {
        // The value is unboxed, so a null posted to loading would throw a NullPointerException.
        if (bool) {
          DetailsFragment.this.spinner.reset();
        } else {
          DetailsFragment.this.spinner.stop();
        }
      }
    });
    return binding().getRoot();
  }

  @Override
  public void onViewDestroyed() {}

  /** the binding of the main layout to be implemented in the subclass */
  public abstract ViewDataBinding binding();

  /** the specific data source (view model) to be implemented in the subclass */
  public abstract DetailsViewModel<?,?> viewModel();

  @Override
  public void onDestroyView() {
    // onViewDestroyed runs after the superclass step. It is empty here for subclasses to override.
    super.onDestroyView();
    onViewDestroyed();
  }

  @Override
  public <T extends Installable> void install(final Fragment $this$installConfiguration,
                                              final T type) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$installConfiguration, "$this$installConfiguration");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    AppUtils.installConfiguration($this$installConfiguration, type);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
    // Stored under the same key that X restores from.
    outState.putBundle("details_state", viewModel().saveState());
  }

  public static final class DetailsFragmentCompanion {

    public DetailsFragmentCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

  }

}
