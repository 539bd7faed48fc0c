/*
 * Stores a date at month precision, as a year and a 1-based month, with 0/0 standing for null.
 * Reading returns the last day of the stored month.
 */
package com.quabezo.api.vault.serialization.json;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class ShortDateJsonSerializer implements ItemJsonSerializer<Date> {
    @Override
    @SneakyThrows
    public Date deserialize(JSONObject json) {
        int year = json.getInt("year");
        int month = json.getInt("month") - 1; // convert 1-based to 0-based
        // Matches the 0/0 pair written for a null date. Because month has already been reduced by
        // 1, the stored 0 shows up here as -1.
        if (year == 0 && month == -1) { return null; }
        // Day 0 of the next month is the last day of the stored month.
        return new GregorianCalendar(year, ++month, 0).getTime();
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(Date date) {
        JSONObject json = new JSONObject();
        if (date == null) {
            json.put("year", 0);
            json.put("month", 0);
        } else {
            // Year and month come from Calendar.getInstance in the default time zone, and the day
            // and time are dropped.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            json.put("year", year);
            json.put("month", month);
        }
        return json;
    }
}
