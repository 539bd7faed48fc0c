/*
 * Each click closes the dialog by popping the navigation back stack, then posts the answer to the
 * dialog's shared view model. The button is told apart by the index given at construction; the
 * argument n from the dialog is not read.
 */
package app.vault.details;

import android.content.DialogInterface;

/**
 * Button listener of {@link ConfirmModificationDialog}.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

	/** 0 for the discard button, 1 for the confirm button. */
	public final int index;

	/** The dialog this listener belongs to. */
	public final Object owner;

	public DialogClickListener(int index, Object owner) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		// owner must be a ConfirmModificationDialog or the cast throws; an index other than 0 or 1
		// throws NullPointerException.
		switch (index) {
			case 0:
				androidx.navigation.fragment.NavHostFragment.findNavController((ConfirmModificationDialog) owner).popBackStack();
				((ConfirmModificationDialog.ConfirmViewModel)
						((ConfirmModificationDialog) owner).viewModel.getValue()).result.setValue(Boolean.FALSE);
				break;
			case 1:
				androidx.navigation.fragment.NavHostFragment.findNavController((ConfirmModificationDialog) owner).popBackStack();
				((ConfirmModificationDialog.ConfirmViewModel)
						((ConfirmModificationDialog) owner).viewModel.getValue()).result.setValue(Boolean.TRUE);
				break;
			default:
				throw null;
		}
	}
}
