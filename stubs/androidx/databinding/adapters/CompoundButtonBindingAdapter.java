/*
 * Stand-in for the AndroidX data-binding runtime (its binding adapters,
 * androidx.databinding:databinding-adapters), which is not served by any registry. Written from the
 * project's callers: it holds only the members that the app's binding classes call, under the
 * library's names.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

/**
 * The bindings of android:checked on a CompoundButton (check boxes, switches).
 */
public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button unless it is already in that state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the button's checked-change listener: listener (may be null) and then, when not null,
     * attrChange, so that a two-way binding writes the new state back.
     */
    public static void setListeners(CompoundButton view, final OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
