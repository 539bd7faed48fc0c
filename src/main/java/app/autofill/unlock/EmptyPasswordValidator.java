/*
 * Validation rule for the password field. It returns the incorrect-password string id for null or
 * empty input and null otherwise, where null means the value passes.
 */
package app.autofill.unlock;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyPasswordValidator extends Lambda<Integer> implements Function1<String, Integer> {
    public static final EmptyPasswordValidator INSTANCE = new EmptyPasswordValidator();

    public EmptyPasswordValidator() {
        // The arity passed to the Kotlin lambda base is 1, matching Function1.
        super(1);
    }

    @Override
    public Integer invoke(String value) {
        return value == null || value.length() == 0
                ? Integer.valueOf(R.string.access_error_password_incorrect)
                : null;
    }
}
