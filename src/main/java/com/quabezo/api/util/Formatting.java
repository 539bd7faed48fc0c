/*
 * Holds shared day, date-time and year-month patterns and parses strings with a chosen format,
 * returning null instead of throwing when parsing fails.
 */
package com.quabezo.api.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Formatting
{
    public static DateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static DateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static DateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM");

    public static Date getDate(DateFormat dateFormat, String dateString)
    {
        try
        {
            // DateFormat.parse(String) reads from the start of the text, so anything after a
            // matching prefix is ignored rather than rejected.
            Date date = dateFormat.parse(dateString);
            return date;
        }
        catch (ParseException e)
        {
            return null;
        }
    }
}
