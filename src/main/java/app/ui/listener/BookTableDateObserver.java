/*
 * Reloads booking data whenever the observed value changes, and ignores the value itself. It takes
 * the calendar's checked date, asks the view model for the daily counts and that date's records,
 * then runs a tab reset action built from the activity.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookTableDateObserver implements Observer {
    public final BookTableActivity activity;

    public BookTableDateObserver(BookTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookTableViewModel model = activity.getViewModel();
        // If no date is checked, nothing loads and the reset action does not run.
        if (activity.Binding.calendarView.getCheckDate() == null) {
            return;
        }
        long timeInMillis = activity.Binding.calendarView.getCheckDate().toCalendar().getTimeInMillis();
        Function0<Unit> onCompleted = new BookTableTabResetAction(activity);
        // The counts and the day's records are published before the completion callback runs.
        model.loadDailyCounts();
        model.loadRecordsByDate(timeInMillis);
        onCompleted.invoke();
    }
}
