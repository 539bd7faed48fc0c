package app.vault.details;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import com.quabezo.cyclonispasswordmanager.android.R;
import kotlin.jvm.internal.Reflection;

/** Asks whether to keep or discard a modification; the answer goes to the activity-scoped view model. */
public final class ConfirmModificationDialog extends BaseDialogFragment {

  /**
   * Scoped to the activity's store, so anyone holding ConfirmViewModel from the same activity can
   * read the answer outside this dialog.
   */
  public final kotlin.Lazy viewModel = o.i.b.f.q(this, Reflection.a(ConfirmViewModel.class),
      new ActivityViewModelStoreProvider(this),
      new ViewModelFactoryProvider(this));

	/** Carries the answer of this dialog. */
  public static final class ConfirmViewModel extends BooleanViewModel {}

	@Override
	public Dialog M0(final Bundle savedInstanceState) {
		final c.c.a.c.p.b materialAlertDialogBuilder =
				new c.c.a.c.p.b(x0());
		materialAlertDialogBuilder.h(R.string.common_confirm_modification_message);
		// Index 0 reports false (discard) and index 1 reports true; see DialogClickListener.
		materialAlertDialogBuilder.i(R.string.common_dialog_button_discard,
				new DialogClickListener(0, this));
		materialAlertDialogBuilder.k(R.string.common_confirm_modification_button_positive,
				new DialogClickListener(1, this));
		final androidx.appcompat.app.AlertDialog alertDialog = materialAlertDialogBuilder.a();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "MaterialAlertDialogBuild…  }\n            .create()");
		return alertDialog;
	}

	/**
	 * Empty: resuming changes nothing in this dialog.
	 */
	@Override
	public final void onPostResume() { }

	@Override
	public void Y() {
		super.Y();
	}
}
