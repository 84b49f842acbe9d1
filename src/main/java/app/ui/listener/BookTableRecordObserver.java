/*
 * Observes the book-table record list and pushes each new value into the view model's search
 * adapter.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.mvvm.view.activity.BookTableRecordListActivity;

import java.util.List;

public final class BookTableRecordObserver implements Observer {
    public final BookTableRecordListActivity activity;

    public BookTableRecordObserver(BookTableRecordListActivity bookTableRecordListActivity) {
        this.activity = bookTableRecordListActivity;
    }

    @Override
    public final void onChanged(Object records) {
        ListAdapter adapter = this.activity.getViewModel().searchAdapter;
        // Updates that arrive before the search adapter exists are dropped, not queued.
        if (adapter != null) {
            adapter.submitList((List) records);
        }
    }
}
