/*
 * Validation rules for the login form's URL, username and password fields, chosen by index through
 * three shared instances. Invoke returns 0 for a null or empty text and null for any other text.
 */
package app.vault.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Validation rule that flags an empty login URL, username or password. */
public final class FieldErrorMapper extends Lambda<Integer> implements Function1<String, Integer> {
    public static final FieldErrorMapper loginUrlMapper = new FieldErrorMapper(0);
    public static final FieldErrorMapper usernameMapper = new FieldErrorMapper(1);
    public static final FieldErrorMapper passwordMapper = new FieldErrorMapper(2);
    /**
     * Selects the rule in invoke; only 0, 1 and 2 are handled.
     */
    public final int index;

    public FieldErrorMapper(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Integer invoke(final String str) {
        // All three cases apply the same check: "" or null gives 0, and any non-empty text, even a
        // single space, gives null.
        switch (index) {
            case 0: {
                if (str == null || str.length() == 0) {
                    return 0;
                }
                return null;
            }
            case 1: {
                if (str == null || str.length() == 0) {
                    return 0;
                }
                return null;
            }
            case 2: {
                if (str == null || str.length() == 0) {
                    return 0;
                }
                return null;
            }
        }
        // An index outside 0 to 2 throws a NullPointerException.
        throw null;
    }
}
