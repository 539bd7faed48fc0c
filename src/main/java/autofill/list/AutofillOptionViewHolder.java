/*
 * Looks up an autofill option row's views once at creation, so RecordListAdapter.onBindViewHolder
 * can fill in the title, value and first letter and hook up the action container's click without
 * searching the row again.
 */
package autofill.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

/**
 * Caches the item's views to quickly bind autofill options to the view.
 */
public final class AutofillOptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView firstLetterView;
    public final TextView titleView;
    public final TextView valueView;
    public final LinearLayout actionContainer;

    /**
     * @param itemView Root view of the holder.
     */
    public AutofillOptionViewHolder(View itemView) {
        super(itemView);
        // Hidden when the option has an icon resource; otherwise it shows the title's first
        // character upper-cased.
        firstLetterView = (TextView) itemView.findViewById(R.id.autofill_option_item_text_first_letter);
        titleView = (TextView) itemView.findViewById(R.id.autofill_option_title);
        valueView = (TextView) itemView.findViewById(R.id.autofill_option_value);
        actionContainer = (LinearLayout) itemView.findViewById(R.id.autofill_perform_action_container);
    }
}
