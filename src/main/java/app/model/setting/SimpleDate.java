package app.model.setting;

import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Calendar;

/**
 * Plain year, month and day holder; month is 1-based.
 */
public class SimpleDate {

    public int year;
    public int month;
    public int day;

    public SimpleDate() {
    }

    public SimpleDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static SimpleDate today() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so January (0) is stored as 1.
        return new SimpleDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * @return Calendar 实例
     */
    public Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        // Converts back to 0-based. Calendar's default leniency rolls out-of-range days into the
        // next month.
        c.set(year, month - 1, day);
        // set() keeps the current time of day, so the time is truncated afterwards.
        ExtUtilKt.truncateToDayStart(c);
        return c;
    }

    /**
     * Checks whether two objects are equal.
     *
     * @param o the object to check this instance against.
     * @return <code>true</code> if the specified object is the same as this
     * object <code>false</code> otherwise.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) return false;
        if (o instanceof SimpleDate) {
            SimpleDate d = (SimpleDate) o;
            return d.year == year &&
                    d.month == month &&
                    d.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum of the fields stays consistent with equals. Different dates may share a hash.
        return year + month + day;
    }
}
