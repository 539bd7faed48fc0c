/*
 * Required-text rule for the company name and job title fields. The constructor index picks the
 * branch.
 */
package app.profile.edit;

// Required text rule: error code 0 when the value is null or empty
public final class CompanyStringRequired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CompanyStringRequired NAME = new CompanyStringRequired(0);
    public static final CompanyStringRequired JOB_TITLE = new CompanyStringRequired(1);

    public final int index;

    public CompanyStringRequired(int _index) {
        super(1);
        index = _index;
    }

    @Override
    public final Object invoke(Object item) {
        // Index 0 is the name and 1 the job title; both return 0 for null or "" and null for any
        // other value, including " ". Any other index throws NullPointerException through throw
        // null.
        switch (index) {
            case 0: {
                String value = (String) item;
                return value == null || value.length() == 0 ? Integer.valueOf(0) : null;
            }
            case 1: {
                String value = (String) item;
                return value == null || value.length() == 0 ? Integer.valueOf(0) : null;
            }
            default:
                throw null;
        }
    }
}
