// Stand-in for AndroidPicker's DatePicker (not served): a date picker over
// android.app.DatePickerDialog. The listener gets the year and a two-digit month and day.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Locale;

/**
 * Shows the platform DatePickerDialog, where AndroidPicker's DatePicker pops up its own wheel
 * picker from the bottom of the screen.
 */
public class DatePicker {
    private final Activity activity;
    private int year;
    private int month;
    private int day;
    private OnYearMonthDayPickListener listener;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * month is 1 to 12.
     */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void show() {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", day));
                }
            }
        }, year, month - 1, day).show();
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }
}
