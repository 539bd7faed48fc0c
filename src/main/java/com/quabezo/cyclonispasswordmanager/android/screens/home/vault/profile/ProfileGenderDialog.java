/*
 * Offers a single-choice list of genders and stores the tapped one in the ProfileEditViewModel
 * shared through the profile details graph entry, then closes. Row labels come from the
 * profile_gender string array, while stored values come from Profile.Gender.values(), matched by
 * position. So the array's order must follow the enum's declaration order, and the array must not
 * be longer than the enum.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.quabezo.api.models.Profile;
import com.quabezo.cyclonispasswordmanager.android.R;
import app.dialog.BaseDialogFragment;
import app.profile.edit.ProfileEditViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class ProfileGenderDialog extends BaseDialogFragment {

    public final Lazy viewModel;

    public ProfileGenderDialog() {
        // Defers reading the base dialog's factory until the view model is first created.
        Function0<ViewModelProvider.Factory> rootViewModelFactorySupplier = new Function0<>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };
        // The store and factory lookups share this Lazy entry, so the NavController lookup runs
        // once.
        Lazy<NavBackStackEntry> backStackEntry = kotlin.LazyKt.lazy(new GenderNavGraphLookup(this,
                R.id.profile_details_graph));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                new GenderBackStackStoreLookup(backStackEntry, null),
                new GenderFactoryLookup(rootViewModelFactorySupplier, backStackEntry, null));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // values() returns the constants in declaration order, which is what lets a row index map
        // straight to a gender.
        Profile.Gender[] genders = Profile.Gender.values();
        // indexOf yields -1 when the current gender is null or not found. setSingleChoiceItems
        // treats -1 as no row checked.
        int genderIndex = kotlin.collections.ArraysKt.indexOf(genders,
                ((ProfileEditViewModel) this.viewModel.getValue()).genderField.value.getValue());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.home_widget_select_dialog_item,
                getResources().getStringArray(R.array.profile_gender));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        // For example, tapping the third row gives which = 2, and genders[2] is written to
        // genderField.
        AlertDialog dialog = builder.setSingleChoiceItems(adapter, genderIndex, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ((ProfileEditViewModel) viewModel.getValue()).genderField.value.setValue(genders[which]);
                // Dismissing right after the write makes one tap both choose and close, with no
                // confirm button.
                dialog.dismiss();
            }
        }).create();
        return dialog;
    }

    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
