/*
 * Lets the user choose the generator's character set from every CharsetMode value, shown in
 * declaration order, each with its own localized label. The current mode from the shared view
 * model is checked when the dialog opens. A click writes the chosen mode back and closes the
 * dialog by popping the back stack. The view model is resolved from the activity's store, the same
 * one GeneratorFragment uses.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;


import app.dialog.BaseDialogFragment;
import app.password.generator.PasswordGeneratorViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

/**
 * A dialog for choosing the character set of the password generator.
 */
public final class GeneratorTypeDialog extends BaseDialogFragment {
    /**
     * The view model for this dialog.
     */
    public final Lazy viewModelDelegate;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PasswordGeneratorViewModel.CharsetMode[] availableTypes = PasswordGeneratorViewModel.CharsetMode.values();

        // Get the index of the currently selected item.
        int index = kotlin.collections.ArraysKt.indexOf(availableTypes, ((PasswordGeneratorViewModel) viewModelDelegate.getValue()).charsetMode.getValue());

        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.home_widget_select_dialog_item);
        // Labels are added in the order of availableTypes, so each adapter position is also the
        // index of its mode.
        ArrayList arrayList = new ArrayList(availableTypes.length);
        for (PasswordGeneratorViewModel.CharsetMode type : availableTypes) {
            int label;
            // Labels are chosen by ordinal, so adding or reordering CharsetMode constants requires
            // updating this switch. An ordinal past 4 throws NoWhenBranchMatchedException, and the
            // dialog is not built.
            switch (type.ordinal()) {
                case 0:
                    label = R.string.home_password_generator_type_modified_word;
                    break;
                case 1:
                    label = R.string.home_password_generator_type_letters_only;
                    break;
                case 2:
                    label = R.string.home_password_generator_type_numbers_only;
                    break;
                case 3:
                    label = R.string.home_password_generator_type_letters_and_numbers;
                    break;
                case 4:
                    label = R.string.home_password_generator_type_letters_numbers_symbols;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(getString(label));
        }
        arrayAdapter.addAll(arrayList);
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            // which is the row position, and the loop above keeps it equal to the mode's index in
            // availableTypes.
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ((PasswordGeneratorViewModel) viewModelDelegate.getValue()).charsetMode.setValue(availableTypes[which]);
                NavHostFragment.findNavController(GeneratorTypeDialog.this).popBackStack();
            }
        };
        alertDialogBuilder.setSingleChoiceItems(arrayAdapter, index, listener);
        return alertDialogBuilder.create();
    }

    public GeneratorTypeDialog() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return GeneratorTypeDialog.this.getViewModelFactory();
            }

            public FactoryProducer() {
                super(0);
            }
        }
        // The store comes from the activity, so this dialog shares the generator screen's view
        // model instance. The factory is used only if the store holds none yet.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PasswordGeneratorViewModel.class), new GeneratorTypeDialogViewModelStore(this), new FactoryProducer());
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
