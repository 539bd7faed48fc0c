/*
 * Validation rule that returns the incorrect-password message id for null or empty input, and
 * null, meaning no error, for anything else.
 */
package app.home.unlock;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyPasswordValidator extends Lambda<Integer> implements Function1<String, Integer> {
    public static final EmptyPasswordValidator INSTANCE = new EmptyPasswordValidator();

    @Override
    public Integer invoke(String input) {
        // Whitespace-only input counts as non-empty and passes.
        return (input == null || input.length() == 0) ? R.string.access_error_password_incorrect : null;
    }

    public EmptyPasswordValidator() {
        super(1);
    }
}
