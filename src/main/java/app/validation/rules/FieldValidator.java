/*
 * Holds a field value and an error resource id in observable LiveData, and checks the value
 * against rules in the order they were added. Any change to the value resets the error to null, so
 * an error set by isValid lasts only until the next edit. LiveData setValue must run on the main
 * thread, which covers construction too.
 */
package app.validation.rules;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class FieldValidator<T> {

    public final List<Rule<T>> rules = new ArrayList<>();
    public final MediatorLiveData<T> value = new MediatorLiveData<>();
    public final MediatorLiveData<Integer> error = new MediatorLiveData<>();

    public FieldValidator() {
        this(null);
    }

    public FieldValidator(T initialValue) {
        // A null initial value leaves value unset instead of storing null.
        if (initialValue != null) {
            value.setValue(initialValue);
        }
        // This source link is what clears a stale error whenever the value changes.
        error.addSource(value, (Object it) -> error.setValue(null));
        error.setValue(null);
    }

    public final void addRule(Rule<T> rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        rules.add(rule);
    }

    public final boolean isValid() {
        // The first non-null id wins and later rules are skipped. With no rules, or with every
        // rule returning null, the result is true and error is left untouched.
        for (Rule<T> rule : rules) {
            Integer errorMessage = rule.validate(value.getValue());
            if (errorMessage != null) {
                error.setValue(errorMessage);
                return false;
            }
        }
        return true;
    }

    public interface Rule<T> {
        CompanionObject Companion = CompanionObject.instance;

        Integer validate(T value);

        final class CompanionObject {
            public static final CompanionObject instance = new CompanionObject();
        }
    }

}
