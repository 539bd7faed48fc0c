/*
 * Builds a two-button alert dialog whose buttons are handled by DialogClickListener, keyed by
 * index. Its view model lives in the activity's store and comes from the activity's factory, so a
 * fragment of the same activity that observes ConfirmViewModel's result receives the answer after
 * this dialog closes.
 */
package app.vault.details;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import com.quabezo.cyclonispasswordmanager.android.R;
import kotlin.jvm.internal.Reflection;

/** Asks whether to keep or discard a modification; the answer goes to the activity-scoped view model. */
public final class ConfirmModificationDialog extends BaseDialogFragment {

  /**
   * Lazy, so the view model is first resolved when a button handler reads this field.
   */
  public final kotlin.Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmViewModel.class),
      new ActivityViewModelStoreProvider(this),
      new ViewModelFactoryProvider(this));

	/** Carries the answer of this dialog. */
  public static final class ConfirmViewModel extends BooleanViewModel {}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder =
				new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
		materialAlertDialogBuilder.setMessage(R.string.common_confirm_modification_message);
		// Index 0 on the negative button sends false, index 1 on the positive button sends true.
		materialAlertDialogBuilder.setNegativeButton(R.string.common_dialog_button_discard,
				new DialogClickListener(0, this));
		materialAlertDialogBuilder.setPositiveButton(R.string.common_confirm_modification_button_positive,
				new DialogClickListener(1, this));
		final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.create();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "MaterialAlertDialogBuild…  }\n            .create()");
		return alertDialog;
	}

	@Override
	public final void onPostResume() { }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
