/*
 * Adapts a no-argument function to a preference click listener and runs the stored action on each
 * click.
 */
package app.home.settings;

import androidx.preference.Preference;

import kotlin.jvm.functions.Function0;

public final class ActionPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final Function0 action;

    public ActionPreferenceClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        action.invoke();
        // Returning true reports the click as handled.
        return true;
    }
}
