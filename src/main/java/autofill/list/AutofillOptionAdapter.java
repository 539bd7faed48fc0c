/*
 * Shows autofill options in a list through the base adapter, inflating each row from the autofill
 * option item layout.
 */
package autofill.list;

import android.content.Context;

import c.a.a.a.b.option.AutofillOption;

import com.quabezo.cyclonispasswordmanager.android.R;

/**
 * List adapter for autofill options.
 */
public final class AutofillOptionAdapter extends RecordListAdapter<AutofillOptionViewHolder, AutofillOption> {
    public AutofillOptionAdapter(Context context) {
        super(context, R.layout.widget_autofill_option_item_layout);
    }
}
