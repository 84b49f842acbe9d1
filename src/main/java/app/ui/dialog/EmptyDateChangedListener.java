/*
 * Supplies one shared, stateless DatePicker listener that ignores every date change. Its single
 * INSTANCE can be passed to any picker.
 */
package app.ui.dialog;

import android.widget.DatePicker;

public final class EmptyDateChangedListener implements DatePicker.OnDateChangedListener {
    public static final EmptyDateChangedListener INSTANCE = new EmptyDateChangedListener();

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    }
}
