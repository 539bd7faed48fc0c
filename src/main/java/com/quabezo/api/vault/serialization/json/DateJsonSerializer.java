/*
 * Maps a Date to a JSON object with year, one-based month and day, and back, with an all-zero
 * triple standing for a null date.
 */
package com.quabezo.api.vault.serialization.json;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DateJsonSerializer implements ItemJsonSerializer<Date> {

    @Override
    public Date deserialize(JSONObject jsonObject) {
        try {
            int year = jsonObject.getInt("year");
            // JSON months start at 1 while Calendar months start at 0, so JSON month 3 becomes
            // Calendar month 2.
            int month = jsonObject.getInt("month") - 1;
            // Only the exact triple 0, 0, 0 maps to null, which is why month is compared with -1;
            // other values go to a lenient GregorianCalendar, so out-of-range days roll over.
            int day = jsonObject.getInt("day");

            // handle converting false dates (0000,00,00) to null
            return year == 0 && month == -1 && day == 0 ? null : new GregorianCalendar(year, month, day).getTime();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public JSONObject serialize(Date date) {
        try {
            JSONObject jsonDate = new JSONObject();
            int year = 0;
            int month = 0;
            int day = 0;

            // A null date writes year and month as zero, and the shared day write below adds the
            // zero day.
            if (date == null) {
                jsonDate.put("year", year);
                jsonDate.put("month", month);
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(date);

                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH) + 1;
                day = c.get(Calendar.DAY_OF_MONTH);

                jsonDate.put("year", year);
                jsonDate.put("month", month);
            }

            jsonDate.put("day", day);

            return jsonDate;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
