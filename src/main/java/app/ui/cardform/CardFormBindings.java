/*
 * Static helpers that fill a TextInputEditText from card fields. One formats an expiry Date as
 * month and two-digit year; the other shows a card color as a localized name taken from string
 * resources. Both clear the field when given null.
 */
package app.ui.cardform;

import android.content.Context;
import android.content.res.Resources;

import com.quabezo.api.models.PaymentCard;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.core.os.ConfigurationCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CardFormBindings {
    public static final void setExpiryDate(TextInputEditText textInputEditText, Date date) {
        String str;
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        if (date != null) {
            Context context = textInputEditText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "editText.context");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "editText.context.resources");
            // The first locale of the view's current configuration is used, so the formatting
            // follows the locale list in the device configuration.
            Locale locale = ConfigurationCompat.getLocales(resources.getConfiguration()).get(0);
            // Pattern "MM / yy" gives a zero-padded month and the last two digits of the year, so
            // month 3 of a year ending in 07 becomes "03 / 07".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM / yy", locale);
            str = simpleDateFormat.format(date);
        } else {
            // A null date leaves str null, so setText clears the field.
            str = null;
        }
        textInputEditText.setText(str);
    }

    public static final void setCardColor(TextInputEditText textInputEditText, PaymentCard.Color color) {
        Integer textRes;
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        // Maps the color by its enum position; unknown positions leave the field empty.
        if (color != null) {
            // The mapping depends on the declaration order of PaymentCard.Color, so reordering or
            // inserting constants changes which name each color shows.
            switch (color.ordinal()) {
                case 0:
                    textRes = R.string.common_color_name_black;
                    break;
                case 1:
                    textRes = R.string.common_color_name_silver;
                    break;
                case 2:
                    textRes = R.string.common_color_name_white;
                    break;
                case 3:
                    textRes = R.string.common_color_name_red;
                    break;
                case 4:
                    textRes = R.string.common_color_name_orange;
                    break;
                case 5:
                    textRes = R.string.common_color_name_gold;
                    break;
                case 6:
                    textRes = R.string.common_color_name_blue;
                    break;
                case 7:
                    textRes = R.string.common_color_name_green;
                    break;
                default:
                    textRes = null;
                    break;
            }
        } else {
            textRes = null;
        }
        if (textRes != null) {
            // setText(int) resolves the resource id through the view's resources, so the name
            // appears in the current language.
            textInputEditText.setText(textRes.intValue());
        } else {
            textInputEditText.setText(null);
        }
    }
}
