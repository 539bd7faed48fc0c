/*
 * Lazy holder that builds a ValidatedLiveData for the stored key and SavedStateHandle on the first
 * getValue call, then returns that same instance on later calls. isInitialized reports true only
 * after that first build, or once something has set the public field.
 */
package app.validation.rules;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedValueProvider implements Lazy<ValidatedLiveData<?>> {

    public final String key;
    public final SavedStateHandle state;
    public ValidatedLiveData<?> validatedValue;

    public ValidatedValueProvider(String key, SavedStateHandle state) {
        this.key = key;
        this.state = state;
    }

    @Override
    public ValidatedLiveData<?> getValue() {
        if (validatedValue == null) {
            validatedValue = new ValidatedLiveData<>(key, state);
        }
        ValidatedLiveData<?> validatedLiveData = validatedValue;
        Intrinsics.checkNotNull(validatedLiveData);
        return validatedLiveData;
    }

    @Override
    public boolean isInitialized() {
        return validatedValue != null;
    }

}
