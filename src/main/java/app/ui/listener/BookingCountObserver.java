/*
 * Observer that pushes each emitted value into the booking calendar view as its booking-count map.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;

import java.util.LinkedHashMap;

public final class BookingCountObserver implements Observer<Object> {

    public final BookTableActivity activity;

    public BookingCountObserver(BookTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        BookTableActivity activity = this.activity;
        // Any value that is not a LinkedHashMap throws ClassCastException here.
        activity.Binding.calendarView.setBookingCountMap((LinkedHashMap) obj);
    }

}
