/*
 * Keeps a booking date in step with the booking screen. Each time the observed value changes, the
 * new date is stored on the view model's booking record and then shown in the date text view.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;

import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDateObserver implements Observer
{
    public final BookTableRecordAddOrEditActivity activity;

    public BookingDateObserver(BookTableRecordAddOrEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj)
    {
        BookTableRecordAddOrEditActivity activity = this.activity;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ShopTableBookingRecordDto bookingRecord = activity.getViewModel().bookingRecord;
        // A null value throws here, so setBookingDate is never called with null.
        Intrinsics.checkNotNullExpressionValue(l, "it");
        bookingRecord.setBookingDate(l);
        // Zero means no date, so the field is cleared. Any other timestamp is shown as
        // day-month-year with 24-hour time.
        if (l == 0L)
        {
            activity.Binding.tvBookingDate.setText("");
        }
        else
        {
            activity.Binding.tvBookingDate.setText(DateUtils.formatDate(l, "dd-MM-yyyy HH:mm"));
        }
    }
}
