// Stand-in for the app's shrunk copy of AndroidPicker's DatePicker (not served): a date picker over
// android.app.DatePickerDialog. C() shows it; C1 sets the listener, which gets the year and a
// two-digit month and day.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

public class c_2 {
    private final DatePickerDialog dialog;
    private h_2 listener;

    public interface h_2 {
        void b(String year, String month, String day);
    }

    /**
     * month is 1 to 12.
     */
    public c_2(Activity activity, int year, int month, int day) {
        dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                if (listener != null) {
                    listener.b(String.valueOf(year), String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", day));
                }
            }
        }, year, month - 1, day);
    }

    public void C() {
        dialog.show();
    }

    public void C1(h_2 listener) {
        this.listener = listener;
    }
}
