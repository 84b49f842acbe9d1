/*
 * Supplies one shared wheel scroll listener for booking time wheels whose callback ignores the
 * scrolled index and changes no view or wheel state.
 */
package booking.timepick;

import com.dramelio.recopos.mvvm.view.widget.bookingtimepickview.BookingTimePickView;

import app.wheel.listener.WheelScrollListener;

public final class BookingTimeNoOpListener implements WheelScrollListener {
    public static final BookingTimeNoOpListener INSTANCE = new BookingTimeNoOpListener();

    @Override
    public final void onScrolled(int i) {
        int defaultIndex = BookingTimePickView.DEFAULT_INDEX;
    }
}
