package app.profile.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

import c.c.a.c.p.MaterialAlertDialogBuilder;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Single-choice list dialog over a fixed set of options; the picked option is reported together
 * with the fragment's selectedIndex.
 */
public abstract class SingleChoiceDialogFragment<T, E> extends ProfileDetailBaseFragment {
    @Override
    public void Y() {
        super.Y();
        onPostResume();
    }

    @Override
    public Dialog M0(Bundle savedInstanceState) {
        // The labels from getOptionsArrayRes must line up by position with getOptions(), because
        // the click index is used to index getOptions().
        ArrayAdapter<String> adapter = new ArrayAdapter(x0(), R.layout.home_widget_select_dialog_item, z().getStringArray(getOptionsArrayRes()));
        // Preselects the position of the current value of the edited entry.
        int checkedItem = r.m.c_2.e(getOptions(), getOptionAt(this.selectedIndex));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(x0());

        DialogInterface.OnClickListener selectedCallback = new DialogInterface.OnClickListener() {
            @Override public final void onClick(DialogInterface dialog, int j) {
                o.i.b.f.t(SingleChoiceDialogFragment.this).k();
                // The option is taken from getOptions() at the clicked position.
                onOptionSelected(selectedIndex, (E) getOptions()[j]);
            }
        };

        AlertController.b params = builder.a_4;
        params.q = adapter;
        params.r = selectedCallback;
        params.w = checkedItem;
        params.v = true;

        AlertDialog dialog = builder.a();
        return dialog;
    }

    @Override
    public void onPostResume() { }

    public abstract int getOptionsArrayRes();

    /**
     * Maps the edited entry's index to its current option.
     */
    public abstract E getOptionAt (int i);

    public abstract void onOptionSelected (int which, E option);

    public abstract E[] getOptions ();
}
