/*
 * Click listener that ignores every click; INSTANCE lets callers share one object.
 */
package app.vault.selection.viewmodel;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
