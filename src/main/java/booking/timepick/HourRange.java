/*
 * Supplies the hours a wheel shows, from startHour up to 23 inclusive. With roundToNow the first
 * hour follows the clock, and otherwise the list starts at 0. An index outside the list yields 0.
 */
package booking.timepick;

import java.util.Calendar;

import app.wheel.adapter.WheelDataAdapter;

public final class HourRange implements WheelDataAdapter<Integer> {
    public boolean roundToNow;
    public int startHour;

    public HourRange(boolean roundToNow, int flags) {
        // flags 第 1 位為 1 時使用預設值 false
        this.roundToNow = (flags & 1) != 0 ? false : roundToNow;
        resetStartHour();
    }

    @Override
    public int getItemCount() {
        return (23 - this.startHour) + 1;
    }

    @Override
    public Integer getItem(int i) {
        return Integer.valueOf(i >= 0 && i < getItemCount() ? this.startHour + i : 0);
    }

    public final void resetStartHour() {
        if (this.roundToNow) {
            Calendar instance = Calendar.getInstance();
            // 11 = HOUR_OF_DAY, 12 = MINUTE
            int hour = instance.get(11);
            // At 14:50 the hour becomes 15, so the list is 15 to 23 with nine items; at 23:50 it
            // would be 24 and is clamped to 23, leaving one item.
            if (instance.get(12) >= 45) {
                hour++;
            }
            this.startHour = hour;
            if (hour > 23) {
                this.startHour = 23;
            }
        } else {
            this.startHour = 0;
        }
    }
}
