/*
 * Rule for an address type field: it returns error code 0 when no type is chosen (null), and null
 * otherwise.
 */
package app.profile.edit;

public final class AddressTypeRequired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AddressTypeRequired INSTANCE = new AddressTypeRequired();

    public AddressTypeRequired() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return item == null ? Integer.valueOf(0) : null;
    }
}
