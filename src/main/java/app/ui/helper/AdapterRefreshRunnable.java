/*
 * Redraws every day cell of the calendar that the owner listener belongs to, when run later from
 * the view's message queue.
 */
package app.ui.helper;

public final class AdapterRefreshRunnable implements Runnable {
    public final CalendarScrollListener owner;

    public AdapterRefreshRunnable(CalendarScrollListener calendarScrollListener) {
        this.owner = calendarScrollListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.calendar.dayAdapter.notifyDataSetChanged();
    }
}
