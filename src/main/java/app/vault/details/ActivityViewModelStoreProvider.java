/*
 * Returns the activity's ViewModelStore, so view models obtained with it are shared by the
 * fragments of that activity; requireActivity throws IllegalStateException when the fragment is
 * not attached.
 */
package app.vault.details;

import androidx.fragment.app.Fragment;

/** Supplies the view model store of the fragment's activity. */
public final class ActivityViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    return fragment.requireActivity().getViewModelStore();
  }

  public ActivityViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
