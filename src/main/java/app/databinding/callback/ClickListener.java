package app.databinding.callback;

import android.view.View;

/**
 * A binding's click callback: forwards a click on its view to the binding, with the id that tells
 * the binding's callbacks apart.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler owner;
    public final int sourceId;

    public ClickListener(ClickHandler owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        owner.handleClick(sourceId, view);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }
}
