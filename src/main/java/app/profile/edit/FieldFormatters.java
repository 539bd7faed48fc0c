/*
 * Static helpers that turn profile values into display text. Gender maps to a string resource,
 * dates use the default date format, and country and state codes are looked up by position in
 * paired code and name arrays. Each setter clears the field with null when no match is found.
 */
package app.profile.edit;

import android.content.Context;

import com.quabezo.api.models.Profile;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FieldFormatters {
    public FieldFormatters () { }

    /**
     * Chooses a string resource by the enum's ordinal, so the case order must follow the
     * declaration order of Profile.Gender.
     */
    static public final void setGender(TextInputEditText editText, Profile.Gender gender) {
        Integer displayId;
        if (gender != null) {
            switch (gender.ordinal()) {
                case 0: {
                    displayId = R.string.home_profile_gender_male;
                    break;
                }
                case 1:{
                    displayId = R.string.home_profile_gender_female;
                    break;
                }
                case 2: {
                    displayId = R.string.home_profile_gender_other;
                    break;
                }
                // An ordinal beyond 2, like a null gender, clears the field rather than showing a
                // stale label.
                default: {
                    displayId = null;
                }
            }
        } else {
            displayId = null;
        }
        if (displayId != null) {
            editText.setText(displayId);
        } else {
            editText.setText(null);
        }
    }

    /**
     * set to `null` for empty state
     */
    static public final void setDate(TextInputEditText editText, Date date) {
        // Passing null clears the field; otherwise the date is formatted in the device's default
        // locale and medium style.
        editText.setText(date != null ? SimpleDateFormat.getDateInstance().format(date) : null);
    }

    static public final String stateNameForCode(Context context, String str, String stateCode) {
        String str2;
        // The array names are built from the lowercased country code, so "US" looks up
        // country_us_state_codes and country_us_state_names; getIdentifier returns 0 when no such
        // resource exists.
        int stateCodesIdentifier = context.getResources().getIdentifier("country_" + (str != null ? str.toLowerCase() : null) + "_state_codes", "array", context.getPackageName());
        int stateNamesIdentifier = context.getResources().getIdentifier("country_" + (str != null ? str.toLowerCase() : null) + "_state_names", "array", context.getPackageName());
        // Both arrays must exist; a country with only one of them yields null instead of risking a
        // mismatched lookup.
        if (stateCodesIdentifier != 0 && stateNamesIdentifier != 0) {
            String[] stringArray = context.getResources().getStringArray(stateCodesIdentifier);
            String[] stringArray2 = context.getResources().getStringArray(stateNamesIdentifier);
            if (stateCode != null) {
                // Codes are compared in lowercase, so the codes array must hold lowercase entries
                // for a match.
                str2 = stateCode.toLowerCase();
            } else {
                str2 = null;
            }
            // The two arrays are paired by position: if the codes array holds "ca" at index 4, the
            // result is the names array's entry at index 4.
            int indexOf = kotlin.collections.ArraysKt.indexOf(stringArray, str2);
            if (indexOf > -1) {
                return stringArray2[indexOf];
            }
        }
        return null;
    }

    static public final void setCountryFromCode(TextInputEditText editText, String countryCode) {
        Context context = editText.getContext();
        // country_codes and country_names must have the same order and length, because an index
        // found in the first is read from the second.
        String[] stringArray = context.getResources().getStringArray(R.array.country_codes);
        String[] stringArray2 = context.getResources().getStringArray(R.array.country_names);

        String arg = countryCode != null ? countryCode.toLowerCase() : null;
        int e = kotlin.collections.ArraysKt.indexOf(stringArray, arg);
        // A code that is missing or null leaves indexOf at -1, which clears the field.
        editText.setText(e > -1 ? stringArray2[e] : null);
    }

    /**
     * Does the same lowercase positional lookup as setCountryFromCode, but returns the name, or
     * null on no match, instead of setting a field.
     */
    static public final String countryNameForCode(Context context, String countryCode) {
        String[] stringArray = context.getResources().getStringArray(R.array.country_codes);
        String[] stringArray2 = context.getResources().getStringArray(R.array.country_names);
        String arg = countryCode != null ? countryCode.toLowerCase() : null;
        int e = kotlin.collections.ArraysKt.indexOf(stringArray, arg);

        return e > -1 ? stringArray2[e] : null;
    }
}
