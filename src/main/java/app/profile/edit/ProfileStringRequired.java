/*
 * Required-text rule for the profile's title, first name and last name fields. The constructor
 * index chooses the branch.
 */
package app.profile.edit;

// Required text rule: error code 0 when the value is null or empty
public final class ProfileStringRequired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProfileStringRequired TITLE = new ProfileStringRequired(0);
    public static final ProfileStringRequired FIRST_NAME = new ProfileStringRequired(1);
    public static final ProfileStringRequired LAST_NAME = new ProfileStringRequired(2);

    /**
     * Selects the branch in invoke: 0 for title, 1 for first name, 2 for last name.
     */
    public final int index;

    public ProfileStringRequired(int _index) {
        super(1);
        index = _index;
    }

    @Override
    public final Object invoke(Object item) {
        // Only the length is checked, so null or "" yields 0 while " " passes with null. An index
        // outside 0 to 2 reaches throw null, which throws NullPointerException.
        switch (index) {
            case 0: {
                String value = (String) item;
                return value == null || value.length() == 0 ? Integer.valueOf(0) : null;
            }
            case 1: {
                String value = (String) item;
                return value == null || value.length() == 0 ? Integer.valueOf(0) : null;
            }
            case 2: {
                String value = (String) item;
                return value == null || value.length() == 0 ? Integer.valueOf(0) : null;
            }
            default:
                throw null;
        }
    }
}
