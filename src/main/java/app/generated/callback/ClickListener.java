/*
 * Turns each View click into listener.onClick(sourceId, view), passing the clicked view through
 * unchanged. The listener and sourceId are fixed at construction, so one handler can own several
 * listeners and branch on the id it receives.
 */
package app.generated.callback;

import android.view.View;

/**
 * Data-binding generated click callback: forwards each click to the binding that created it,
 * together with the source id the binding gave this listener, so one binding can tell its
 * listeners apart.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler listener;
    public final int sourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener.onClick(sourceId, callbackArg_0);
    }

    /** Implemented by the binding that owns the listener. */
    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
