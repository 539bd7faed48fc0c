/*
 * When clicked, broadcasts the clicked autofill option under the key "collector_autofill_data" to
 * the receiver name "autofill_manager_broadcast_receiver", using the adapter's application
 * context.
 */
package autofill.list;

import android.content.Context;
import android.view.View;

import c.a.a.a.b.option.AutofillOption;
import app.broadcast.IntentBroadcaster;

/**
 * Broadcasts autofill option model object.
 */
public final class AutofillOptionClickListener implements View.OnClickListener {
    public final AutofillOptionAdapter adapter;
    /**
     * RecordListAdapter.onBindViewHolder creates one listener for each bound row, so this is that
     * row's option.
     */
    public final AutofillOption model;

    /**
     * @param adapter   Adapter providing the context.
     * @param model     Clicked autofill option object data.
     */
    public AutofillOptionClickListener(AutofillOptionAdapter adapter, AutofillOption model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Object companion = IntentBroadcaster.Companion;
        Context applicationContext = adapter.context.getApplicationContext();
        new IntentBroadcaster(applicationContext, "autofill_manager_broadcast_receiver")
                .sendData("collector_autofill_data", model);
    }
}
