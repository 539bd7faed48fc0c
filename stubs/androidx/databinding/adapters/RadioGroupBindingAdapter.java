/*
 * Stand-in for the AndroidX data-binding runtime (its binding adapters,
 * androidx.databinding:databinding-adapters), which is not served by any registry. Written from the
 * project's callers: it holds only the members that the app's binding classes call, under the
 * library's names.
 */
package androidx.databinding.adapters;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

/**
 * The bindings of android:checkedButton on a RadioGroup.
 */
public class RadioGroupBindingAdapter {

    /**
     * Sets the group's checked-change listener: listener (may be null) and then, when not null,
     * attrChange, so that a two-way binding writes the checked id back.
     */
    public static void setListeners(RadioGroup view, final OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (listener != null) {
                        listener.onCheckedChanged(group, checkedId);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
