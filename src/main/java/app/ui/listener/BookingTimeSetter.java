package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 预约时间设置
 */
public final class BookingTimeSetter extends Lambda implements Function2 {
    public final BookTableRecordAddOrEditActivity orderActivity;
    public final Date date;

    /**
     * Order matters: truncateToDayStart runs before HOUR_OF_DAY and MINUTE are set, so the picked hour
     * and minute are the last fields written. The result is stored in millis as the booking time.
     */
    public final void invoke(int hour, int minute) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance().apply { time = date }");
        ExtUtilKt.truncateToDayStart(instance);
        instance.set(Calendar.HOUR_OF_DAY, hour);
        instance.set(Calendar.MINUTE, minute);
        orderActivity.getViewModel().bookingDate.setValue(instance.getTimeInMillis());
    }

    /**
     * Both arguments must be Numbers, or the cast throws ClassCastException. Always returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Number) o).intValue(), ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public BookingTimeSetter(BookTableRecordAddOrEditActivity activity,Date date) {
        super(2);
        this.orderActivity = activity;
        this.date = date;
    }
}
