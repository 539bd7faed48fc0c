/*
 * Shows the passwords held in the shared generator view model as a single-choice list, with the
 * current selection checked. Picking an entry stores that Password as the selection and closes the
 * dialog by popping the navigation back stack. With no entries the dialog shows an empty-history
 * message instead. The view model comes from the activity's store, so the selection reaches
 * GeneratorFragment, whose seek bar clears it again.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.lifecycle.MutableLiveData;

import app.dialog.BaseDialogFragment;
import app.password.generator.PasswordGeneratorViewModel;

import com.quabezo.api.models.Password;
import com.quabezo.cyclonispasswordmanager.android.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

/**
 * A dialog that lists the previously generated passwords and lets the user pick one.
 */
public final class GeneratorHistoryDialog extends BaseDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The view model for this dialog.
     */
    public final Lazy viewModelDelegate;

    public final PasswordGeneratorViewModel getViewModel() {
        return (PasswordGeneratorViewModel) viewModelDelegate.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.home_widget_select_dialog_item);
        // Only the password strings are shown, and a null list is treated as empty.
        Iterable passwordList = (List<Password>) getViewModel().passwordList.getValue();
        Collection passwords;
        if (passwordList != null) {
            // The list is presized to the source's size when it is a Collection, and to 10
            // otherwise.
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(passwordList, 10));
            passwords = list;
            for (Object obj : passwordList) {
                list.add(((Password) obj).password);
            }
        } else {
            passwords = CollectionsKt.emptyList();
        }
        arrayAdapter.addAll(passwords);

        // Get the index of the currently selected item.
        int index;

        List<Password> passwordList1 = (List<Password>) getViewModel().passwordList.getValue();
        if (passwordList1 != null) {
            Object password = getViewModel().selectedPassword.getValue();
            // indexOf matches by equals and returns -1 when nothing is selected or the selection
            // is not in the list. An index of -1 leaves every row unchecked.
            index = passwordList1.indexOf(password);
        } else {
            index = -1;
        }

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        // An empty adapter gets the message and no click listener. Otherwise the list is shown
        // with the selection handler.
        if (arrayAdapter.getCount() > 0) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    MutableLiveData selectedPassword = getViewModel().selectedPassword;
                    List<Password> passwords = (List<Password>) getViewModel().passwordList.getValue();
                    // which is a row of the adapter built above, so it maps to passwordList only
                    // while that list keeps the order it had when the dialog was created.
                    selectedPassword.setValue(passwords != null ? passwords.get(which) : null);
                    NavHostFragment.findNavController(GeneratorHistoryDialog.this).popBackStack();
                }
            };
            alertDialogBuilder.setSingleChoiceItems(arrayAdapter, index, listener);
        } else {
            alertDialogBuilder.setMessage(R.string.home_password_generator_empty_history);
        }

        return alertDialogBuilder.create();
    }

    public GeneratorHistoryDialog() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return GeneratorHistoryDialog.this.getViewModelFactory();
            }

            public FactoryProducer() {
                super(0);
            }
        }
        // The store comes from the activity, so this dialog resolves the view model already held
        // there. The factory from getViewModelFactory is used only if no instance exists yet.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PasswordGeneratorViewModel.class), new GeneratorHistoryDialogViewModelStore(this), new FactoryProducer());
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
