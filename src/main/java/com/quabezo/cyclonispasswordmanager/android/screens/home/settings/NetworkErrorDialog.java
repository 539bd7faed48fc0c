package com.quabezo.cyclonispasswordmanager.android.screens.home.settings;

import android.app.Dialog;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;

import c.c.a.c.p.MaterialAlertDialogBuilder;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the shared network error text with a single button.
 */
public final class NetworkErrorDialog extends BaseDialogFragment {
   @Override
   public Dialog M0(Bundle savedInstanceState) {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.x0());
      builder.h(R.string.common_network_error_message);
      // Passed a null listener, so choosing this button runs no code of this class.
      builder.k(R.string.common_dialog_button_positive, null);
      AlertDialog dialog = builder.a();
      Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…ll)\n            .create()");
      return dialog;
   }

   @Override
   public void Y() {
      super.Y();
   }

   @Override
   public void onPostResume() {
   }
}
