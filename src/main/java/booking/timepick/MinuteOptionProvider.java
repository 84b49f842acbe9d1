/*
 * Supplies the quarter-hour minutes 0, 15, 30 and 45 for a minute wheel. With useCurrentTime, when
 * the selected hour is not later than the current hour, only minutes after the current minute are
 * offered. setHour sets that hour, and getItemCount and getItem both rebuild the list from the
 * clock on every call.
 */
package booking.timepick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.wheel.adapter.WheelDataAdapter;
import kotlin.collections.CollectionsKt;

public final class MinuteOptionProvider implements WheelDataAdapter<Integer> {
    public final Calendar calendar;
    public final ArrayList<Integer> minuteOptions;
    public int selectedHour;
    public boolean useCurrentTime;

    public MinuteOptionProvider(boolean useCurrentTime, int flags) {
        // flags 第 1 位為 1 時使用預設值 false
        this.useCurrentTime = (flags & 1) != 0 ? false : useCurrentTime;
        this.minuteOptions = CollectionsKt.arrayListOf(new Integer[]{0, 15, 30, 45});
        Calendar instance = Calendar.getInstance();
        this.calendar = instance;
    }

    @Override
    public int getItemCount() {
        return getAvailableMinutes().size();
    }

    @Override
    public Integer getItem(int i) {
        return Integer.valueOf(i >= 0 && i < getItemCount() ? getAvailableMinutes().get(i).intValue() : 0);
    }

    /**
     * At 10:20 with selectedHour 10 the result is [30, 45], and at 10:50 it is empty, so
     * getItemCount is 0 and getItem returns 0. Until setHour runs, selectedHour is 0, which is
     * never later than the current hour, so the filter applies.
     */
    public final List<Integer> getAvailableMinutes() {
        this.calendar.setTime(new Date());
        if (this.useCurrentTime) {
            // 11 = HOUR_OF_DAY, 12 = MINUTE
            int currentMinute = this.calendar.get(12);
            int currentHour = this.calendar.get(11);
            if (this.selectedHour > currentHour) {
                // This branch returns the minuteOptions list itself rather than a copy.
                return this.minuteOptions;
            }
            Iterable<Integer> iterable = this.minuteOptions;
            List<Integer> arrayList = new ArrayList<>();
            for (Integer next : iterable) {
                if (next.intValue() > currentMinute) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return this.minuteOptions;
    }

    public final void setHour(int hour) {
        this.calendar.setTime(new Date());
        int currentHour = this.calendar.get(11);
        // Hours outside 0 to 23, or earlier than the current hour, fall back to the current hour.
        // At 14:00, for example, setHour(9) stores 14.
        if (hour >= 0 && hour < 24 && hour >= currentHour) {
            this.selectedHour = hour;
        } else {
            this.selectedHour = currentHour;
        }
    }
}
