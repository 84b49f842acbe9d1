/*
 * Keeps the minute wheel in step with the hour wheel. Each time the hour wheel scrolls, the hour
 * at the new position is passed to the pick view's resetMinute.
 */
package booking.timepick;

import com.dramelio.recopos.mvvm.view.widget.bookingtimepickview.BookingTimePickView;

import app.wheel.listener.WheelScrollListener;

public final class BookingTimePickListener implements WheelScrollListener {
    public final BookingTimePickView pickView;

    @Override
    public final void onScrolled(int i) {
        BookingTimePickView bookingTimePickView = this.pickView;
        int defaultIndex = BookingTimePickView.DEFAULT_INDEX;
        // The argument is the wheel position, not an hour, so hourAdapter.getItem converts it
        // before resetMinute sees it.
        bookingTimePickView.resetMinute(bookingTimePickView.hourAdapter.getItem(i));
    }

    public BookingTimePickListener(BookingTimePickView bookingTimePickView) {
        this.pickView = bookingTimePickView;
    }
}
