/*
 * A static holder with no instances. create parses the string into a Calendar and copies year,
 * month and day into a new DatePicker bound to the activity.
 */
package com.pelvanix.zk.utils;

import android.app.Activity;

import cn.qqtheme.framework.picker.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerUtil {

    private DatePickerUtil() {
    }

    /**
     * A date picker preset to date, given as yyyy-MM-dd; today when date can't be read.
     */
    public static DatePicker create(Activity activity, String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Locale.US keeps digit parsing the same on every device. A null date makes parse
            // throw NullPointerException, which is caught below like a ParseException.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            // keeps today
        }
        DatePicker picker = new DatePicker(activity);
        // Calendar months run 0 to 11, so one is added: "1998-02-08" gives MONTH 1 and selects
        // month 2.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return picker;
    }
}
