/*
 * Base for profile dialogs that let the user pick one option from a list. It shows labels from a
 * string-array resource, pre-checks the option held for selectedIndex, and on a tap closes the
 * dialog through navigation and reports the choice. Subclasses supply the labels resource, the
 * option values and the handling of the pick.
 */
package app.profile.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;

public abstract class SingleChoiceDialogFragment<T, E> extends ProfileDetailBaseFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both this call and the one inside the base onDestroyView reach the empty override below.
        onPostResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The labels come from getOptionsArrayRes, while the click handler reads getOptions; the
        // two must list options in the same order and length.
        ArrayAdapter<String> adapter = new ArrayAdapter(requireContext(), R.layout.home_widget_select_dialog_item, getResources().getStringArray(getOptionsArrayRes()));
        // If the current option is not in getOptions, the index is -1 and no row starts checked.
        int checkedItem = kotlin.collections.ArraysKt.indexOf(getOptions(), getOptionAt(this.selectedIndex));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

        DialogInterface.OnClickListener selectedCallback = new DialogInterface.OnClickListener() {
            @Override public final void onClick(DialogInterface dialog, int j) {
                // Pops the back stack before reporting, so the dialog is closed before
                // onOptionSelected runs.
                androidx.navigation.fragment.NavHostFragment.findNavController(SingleChoiceDialogFragment.this).popBackStack();
                onOptionSelected(selectedIndex, (E) getOptions()[j]);
            }
        };

        builder.setSingleChoiceItems(adapter, checkedItem, selectedCallback);

        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    public void onPostResume() { }

    /**
     * String-array resource whose entries are the visible labels, by position matching getOptions.
     */
    public abstract int getOptionsArrayRes();

    public abstract E getOptionAt (int i);

    public abstract void onOptionSelected (int which, E option);

    public abstract E[] getOptions ();
}
