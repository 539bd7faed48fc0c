/*
 * Shows a date picker for the profile's birthday and writes the chosen date into a
 * ProfileEditViewModel scoped to the profile details graph's back stack entry. That is the same
 * store the edit screen reads. The constructor only wires lazies. The view model is first resolved
 * in onCreateDialog, after the dialog is attached, which is when the navigation lookup can
 * succeed.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.quabezo.cyclonispasswordmanager.android.R;
import app.dialog.BaseDialogFragment;
import app.profile.edit.ProfileEditViewModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class ProfileBirthdayDialog extends BaseDialogFragment {

    public final Lazy viewModel;
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public ProfileBirthdayDialog() {
        // Defers the call to getViewModelFactory until the view model is first built, instead of
        // reading it during construction.
        Function0<ViewModelProvider.Factory> rootViewModelFactorySupplier = new Function0<>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };
        // One Lazy entry is shared by the store lookup and the factory lookup, so the
        // NavController lookup runs at most once.
        Lazy<NavBackStackEntry> backStackEntry = kotlin.LazyKt.lazy(new BirthdayNavGraphLookup(this,
                R.id.profile_details_graph));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                new BirthdayBackStackStoreLookup(backStackEntry, null),
                new BirthdayFactoryLookup(rootViewModelFactorySupplier, backStackEntry, null));
        // The listener ignores the year, month and day arguments. It stores the date that
        // AppUtils.getDate reads from the picker view, and the edit form picks up the change
        // through birthdayField.
        this.dateSetListener = (view, year, month, day) -> {
            ((ProfileEditViewModel) this.viewModel.getValue()).birthdayField.value.setValue(app.util.AppUtils.getDate(view));
        };
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // A null birthday is allowed here and handled on the next line.
        Date birthday = ((ProfileEditViewModel) this.viewModel.getValue()).birthdayField.value.getValue();
        // With no birthday, the calendar is set to its own current time, so the picker opens on
        // today. With a stored birthday, it opens on that date.
        calendar.setTimeInMillis(birthday != null ? birthday.getTime() : calendar.getTimeInMillis());
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), this.dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Capping the picker at the current time stops a birthday in the future from being chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return datePickerDialog;
    }

    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
