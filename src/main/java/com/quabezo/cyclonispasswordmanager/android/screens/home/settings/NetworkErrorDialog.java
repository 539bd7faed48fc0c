/*
 * Builds a Material alert dialog that shows the common network error message with a single
 * positive button. The fragment base recreates the dialog through onCreateDialog, so the builder
 * runs on each creation.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorDialog extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
      builder.setMessage(R.string.common_network_error_message);
      // A null listener still dismisses the dialog when tapped, because AlertDialog buttons close
      // it by default.
      builder.setPositiveButton(R.string.common_dialog_button_positive, null);
      AlertDialog dialog = builder.create();
      Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…ll)\n            .create()");
      return dialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onPostResume() {
   }
}
