/*
 * Observes the booking view pager fragment. When a new table is chosen, it walks the adapter's
 * current list and asks for a redraw of each row whose table UUID matches either the table
 * selected in the view model or the new table.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableBookingViewPagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TableBookingRefreshObserver implements Observer {
    public final ShopTableBookingViewPagerFragment fragment;

    public TableBookingRefreshObserver(ShopTableBookingViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopTableBookingViewPagerFragment fragment = this.fragment;
        ShopTableDto newTable = (ShopTableDto) obj;
        ListAdapter adapter = fragment.tableAdapter;
        Iterable currentList = adapter.getCurrentList();
        int index = 0;
        // Refreshes the rows of the previously selected table and of the new one.
        for (Object item : currentList) {
            ShopTableDto table = (ShopTableDto) item;
            String tableUuid = table.getTableUuid();
            // The view model's selectedTable is read on every pass; when it is null, no row
            // matches the first test.
            ShopTableDto selected = fragment.getViewModel().selectedTable;
            if (Intrinsics.areEqual(tableUuid, selected != null ? selected.getTableUuid() : null)) {
                fragment.tableAdapter.notifyItemChanged(index);
            } else if (Intrinsics.areEqual(table.getTableUuid(), newTable != null ? newTable.getTableUuid() : null)) {
                // A row matching both tables is notified only once, through the first branch.
                fragment.tableAdapter.notifyItemChanged(index);
            }
            // The index tracks the row's position in getCurrentList, which is the position
            // notifyItemChanged needs.
            index++;
        }
    }
}
