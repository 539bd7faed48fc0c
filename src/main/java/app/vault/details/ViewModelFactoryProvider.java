/*
 * Returns the activity's default ViewModelProvider.Factory; with ActivityViewModelStoreProvider it
 * lets activity-scoped view models be created by the activity's own factory.
 */
package app.vault.details;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Supplies the default view model factory of the fragment's activity. */
public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so invoke
    // works only while it is.
    ComponentActivity activity = fragment.requireActivity();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
    return factory;
  }

  public ViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
