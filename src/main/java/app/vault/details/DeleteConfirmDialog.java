/*
 * Shows a delete confirmation alert and reports the choice through a DeleteModel kept in the
 * hosting activity's ViewModelStore. Each button pops the dialog off the navigation back stack and
 * then writes true for confirm or false for cancel into the model's result, so a screen observing
 * that model in the same activity gets the answer.
 */
package app.vault.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.dialog.BaseDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;

public final class DeleteConfirmDialog extends BaseDialogFragment {
  /**
   * Resolved on the first click; since the store is the activity's, other fragments there asking
   * for DeleteModel get this same instance.
   */
  public final kotlin.Lazy viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                                            this, Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.DeleteModel.class),
                                            new DeleteConfirmDialog.DialogStoreLookup(this), new DeleteConfirmDialog.DialogFactoryLookup(this));

  /**
   * Both buttons use ButtonListener, told apart by index: 0 for cancel, 1 for confirm.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
    builder.setMessage(R.string.common_confirm_delete_message);
    builder.setNegativeButton(R.string.common_dialog_button_negative, new DeleteConfirmDialog.ButtonListener(0, this));
    builder.setPositiveButton(R.string.common_confirm_delete_positive, new DeleteConfirmDialog.ButtonListener(1, this));
    androidx.appcompat.app.AlertDialog dialog = builder.create();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
    return dialog;
  }

  @Override
  public void onPostResume() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public static final class ButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      // The which argument is ignored; the branch comes from the index fixed at construction.
      switch (this.index) {
      case 0:
        // Popping first means observers receive false after the dialog has left the back stack.
        androidx.navigation.fragment.NavHostFragment.findNavController((DeleteConfirmDialog) this.owner).popBackStack();
        ((DeleteConfirmDialog.DeleteModel) ((DeleteConfirmDialog) this.owner)
         .viewModel$delegate.getValue()).result.setValue(Boolean.FALSE);
        break;
      case 1:
        // Confirm pops the same way, then stores true.
        androidx.navigation.fragment.NavHostFragment.findNavController((DeleteConfirmDialog) this.owner).popBackStack();
        ((DeleteConfirmDialog.DeleteModel) ((DeleteConfirmDialog) this.owner)
         .viewModel$delegate.getValue()).result.setValue(Boolean.TRUE);
        break;
      default:
        // Only indices 0 and 1 are built; any other throws NullPointerException.
        throw null;
      }
    }

    public ButtonListener(int index, Object owner) {
      this.index = index;
      this.owner = owner;
    }
  }

  /**
   * Supplies the activity's ViewModelStore, so the model outlives this dialog.
   */
  public static final class DialogStoreLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
      return fragment.requireActivity().getViewModelStore();
    }

    public DialogStoreLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  /**
   * Pairs with DialogStoreLookup so the model is created by the activity's default factory.
   */
  public static final class DialogFactoryLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
      ComponentActivity activity = fragment.requireActivity();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
    }

    public DialogFactoryLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  /**
   * Adds no members; having its own type gives this dialog its own key in the activity's store.
   */
  public static final class DeleteModel extends BooleanViewModel {
  }
}
