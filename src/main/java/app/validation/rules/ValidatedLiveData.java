/*
 * Follows the same validation scheme as FieldValidator, but value and error are SavedStateLiveData
 * backed by the given SavedStateHandle. The key is used in three ways: key_value and key_error
 * back the two LiveData objects, and the bare key holds a plain copy of the value. That copy is
 * read at construction and rewritten on every change. Rules run in order, and the first non-null
 * error id stops the check.
 */
package app.validation.rules;

import app.livedata.SavedStateLiveData;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedLiveData<T> {

    public final MediatorLiveData<T> value;
    public final MediatorLiveData<Integer> error;
    public final List<Rule<T>> rules = new ArrayList<>();

    public ValidatedLiveData(String key, SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(state, "state");
        // For the key email, the entries are email_value and email_error, and the plain copy is
        // stored under email.
        this.value = new SavedStateLiveData<>(key + "_value", state);
        this.error = new SavedStateLiveData<>(key + "_error", state);

        // A non-null copy under the bare key is pushed into value; a missing or null copy leaves
        // value as constructed.
        if (state.get(key) != null) {
            value.setValue((T) state.get(key));
        }
        error.addSource(value, (Object it) -> error.setValue(null));
        // observeForever has no lifecycle owner, so this mirror to the bare key runs until the
        // observer is removed.
        value.observeForever((Object it) -> state.set(key, value.getValue()));
        error.setValue(null);
    }

    public final void addRule(Rule<T> rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        rules.add(rule);
    }

    public final boolean isValid() {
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

            /**
             * Wraps the function in a LambdaRule; the generic type is not checked at runtime.
             */
            public final <T> Rule<T> createRule(Function1<? super T, Integer> rule) {
                Intrinsics.checkNotNullParameter(rule, "rule");
                return new LambdaRule(rule);
            }
        }
    }
}
