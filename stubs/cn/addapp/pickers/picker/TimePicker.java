// Stand-in for the addapp pickers library's time picker: a dialog with two Android NumberPickers
// (hour and minute) limited to the range the caller sets; the picked values go to the listener as
// two-digit strings. The style setters are accepted and have no effect.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePicker {
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private OnTimePickListener listener;

    /** mode: the library's hour mode (3 = 24 hours); only the 24-hour clock is offered. */
    public TimePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setTopLineVisible(boolean visible) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        NumberPicker hour = new NumberPicker(activity);
        hour.setMinValue(startHour);
        hour.setMaxValue(endHour);
        NumberPicker minute = new NumberPicker(activity);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(hour);
        layout.addView(minute);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    int h = hour.getValue();
                    int m = minute.getValue();
                    // the minutes at the ends of the range are limited too
                    if (h == startHour) m = Math.max(m, startMinute);
                    if (h == endHour) m = Math.min(m, endMinute);
                    if (listener != null) listener.onTimePicked(String.format("%02d", h), String.format("%02d", m));
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
