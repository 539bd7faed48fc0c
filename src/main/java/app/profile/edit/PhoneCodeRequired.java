/*
 * Rule for a phone's code field: it returns error code 0 when the string is null or empty, so a
 * value of only spaces passes.
 */
package app.profile.edit;

public final class PhoneCodeRequired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhoneCodeRequired INSTANCE = new PhoneCodeRequired();

    public PhoneCodeRequired() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        String value = (String) item;
        return value == null || value.length() == 0 ? Integer.valueOf(0) : null;
    }
}
