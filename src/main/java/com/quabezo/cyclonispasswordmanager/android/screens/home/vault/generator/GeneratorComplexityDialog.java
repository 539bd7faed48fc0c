/*
 * Dialog that explains password complexity and whose "more" button opens a web page through a VIEW
 * intent. It reads PasswordGeneratorViewModel from the activity's ViewModelStore, so it shares
 * that instance with other fragments of the same activity. The view model is created lazily and is
 * read only when the button is clicked.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import app.password.generator.PasswordGeneratorViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Shows a dialog with an explanation of what password complexity refers to.
 */
public final class GeneratorComplexityDialog extends BaseDialogFragment {
    /** View model. */
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(PasswordGeneratorViewModel.class),
                    new ActivityViewModelStoreProvider(this),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            // This factory is used only when the activity store holds no
                            // PasswordGeneratorViewModel yet; otherwise the existing instance is
                            // returned.
                            return GeneratorComplexityDialog.this.getViewModelFactory();
                        }
                    }
            );


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Creates the dialog.
     *
     * @param savedInstanceState saved state.
     * @return the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws when the fragment is detached, so the dialog can only be built
        // while attached.
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
        builder.setMessage(R.string.common_password_complexity_explanation);
        builder.setPositiveButton(R.string.common_dialog_button_more,
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // The dialog leaves the navigation back stack before the page opens, so
                        // returning to the app shows the earlier screen instead of this dialog.
                        NavHostFragment.findNavController(GeneratorComplexityDialog.this).popBackStack();
                        Activity act = GeneratorComplexityDialog.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");
                        // The link opened is the view model's passwordComplexityUrl, from the
                        // settings, read at click time, not when the dialog is built.
                        String url = ((PasswordGeneratorViewModel) GeneratorComplexityDialog.this.viewModel.getValue()).passwordComplexityUrl;
                        // A null passwordComplexityUrl makes this check throw, so the view model
                        // must hold a URL before the button is pressed.
                        Intrinsics.checkNotNullParameter(act, "$this$startUrlActivity");
                        Intrinsics.checkNotNullParameter(url, "url");
                        Uri uri;
                        // Uri.parse does no validation, so a malformed string still gives a Uri;
                        // startActivity throws ActivityNotFoundException when nothing handles the
                        // intent.
                        Uri parsed = Uri.parse(url);
                        Intrinsics.checkExpressionValueIsNotNull(parsed, "Uri.parse(this)");
                        uri = parsed;
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        act.startActivity(intent);
                    }
                });
        // create only builds the dialog; the DialogFragment shows the returned Dialog itself.
        final AlertDialog dialog = builder.create();

        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026  }\n            .create()");
        return dialog;
    }


    @Override
    public void onPostResume() {
    }
}
