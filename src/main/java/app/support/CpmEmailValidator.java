/*
 * Validates email addresses through the library validator obtained once from the API.
 */
package app.support;

import com.quabezo.api.CpmApi;
import com.quabezo.api.ValueValidator;

public final class CpmEmailValidator implements EmailValidator
{

    public final ValueValidator validator;

    public CpmEmailValidator(CpmApi api) {
        validator = api.validator();
    }

    @Override
    public boolean isValid(String item) {
        // Null is checked as an empty string and never passed to the validator.
        return validator.isValidEmail(item == null ? "" : item);
    }
}
