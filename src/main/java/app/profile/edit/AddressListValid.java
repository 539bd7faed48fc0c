/*
 * Validation rule for the profile's address rows. Given the list of AddressFormItem objects, it
 * returns null when the list is null or empty or when AppUtils.allChecksPassed holds for every
 * row, and error code 0 otherwise.
 */
package app.profile.edit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Valid when the list is empty or every item passes its own rules
public final class AddressListValid extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AddressListValid INSTANCE = new AddressListValid();

    public AddressListValid() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        List list = (List) item;
        boolean empty = list == null || list.isEmpty();
        Integer error = null;
        if (!empty) {
            ArrayList<Boolean> itemData = new ArrayList<>(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to AddressFormItem, so an element of any other type throws
                // ClassCastException. allChecksPassed is called for every row before any result is
                // combined, even after one row has already failed.
                itemData.add(Boolean.valueOf(app.util.AppUtils.allChecksPassed((ProfileEditViewModel.AddressFormItem) iterator.next())));
            }
            Iterator<Boolean> results = itemData.iterator();
            if (!results.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // The results are ANDed starting from the first one. For [true, false, true], valid
            // ends false and the error becomes 0.
            boolean valid = results.next();
            while (results.hasNext()) {
                boolean next = results.next();
                valid = valid && next;
            }
            if (!valid) {
                error = 0;
            }
        }
        return error;
    }
}
