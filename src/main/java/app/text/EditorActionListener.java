/*
 * Editor action listener that runs a callback only for one configured IME action id.
 */
package app.text;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Function0 callback;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning false for other ids leaves the action to the view's default handling;
        // returning true marks the matching action as consumed.
        if (actionId != this.actionId) {
            return false;
        }
        this.callback.invoke();
        return true;
    }

    public EditorActionListener(int actionId, Function0 callback) {
        this.actionId = actionId;
        this.callback = callback;
    }
}
