/*
 * Builds an alert dialog that explains password complexity, themed with AppTheme. Its positive
 * button opens a complexity URL taken from the settings field. Settings is read only when the
 * button is pressed, so it must be assigned before any click happens.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import app.settings.Settings2;
import access.shared.ui.InjectableNavFragment;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class PasswordComplexityDialog extends InjectableNavFragment {
  public Settings2 settings;

  @Override
  public void onViewDestroyed() {
  }

  @Override
  public Dialog onCreateDialog(Bundle attrs) {
    // Wrapping the context applies AppTheme to the dialog's views.
    AlertDialog dialog = new MaterialAlertDialogBuilder(new ContextThemeWrapper(requireContext(), R.style.AppTheme))
        .setMessage(R.string.common_password_complexity_explanation)
        .setPositiveButton(R.string.common_dialog_button_more,
            new DialogInterface.OnClickListener() {
              @Override
              public final void onClick(DialogInterface dialogInterface, int i) {
                PasswordComplexityDialog dialog = PasswordComplexityDialog.this;
                Settings2 settings = dialog.settings;
                // An unset settings field throws UninitializedPropertyAccessException naming
                // settings, instead of letting a NullPointerException occur later.
                if (settings == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("settings");
                  throw null;
                }
                AppUtils.openUrl(dialog, settings.getPasswordComplexityUrl());
              }
            })
        .create();
    // The result of create() is checked for null and throws NullPointerException with the given
    // message if it is missing.
    Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
