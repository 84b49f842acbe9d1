/*
 * Each run posts the current time to refreshTime, and when the minute of the hour is one of the
 * view model's quarterMinutes it asks the view model to reload booking records.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.util.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public final class TableTimeCheckTask implements Runnable {
    public final ShopTableViewModel viewModel;

    public TableTimeCheckTask(ShopTableViewModel shopTableViewModel) {
        this.viewModel = shopTableViewModel;
    }

    @Override
    public final void run() {
        ShopTableViewModel shopTableViewModel = this.viewModel;
        Objects.requireNonNull(shopTableViewModel);
        try {
            shopTableViewModel.refreshTime.postValue(Long.valueOf(System.currentTimeMillis()));
            List list = shopTableViewModel.quarterMinutes;
            Calendar calendar = DateUtils.calendar;
            // DateUtils.calendar is one shared static Calendar reset to now; get(12) reads
            // Calendar.MINUTE, e.g. 10:15 gives 15.
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Reload when the current minute of the hour is one of the listed minutes.
            if (list.contains(Integer.valueOf(calendar.get(12)))) {
                shopTableViewModel.refreshBookingRecords();
            }
        } catch (Exception e) {
            // Any exception is printed and kept inside run(), so it does not escape to whatever
            // runs this task.
            e.printStackTrace();
        }
    }
}
