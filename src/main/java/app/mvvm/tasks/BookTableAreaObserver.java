/*
 * Refreshes the table list adapter of the booking table-selection view model whenever the observed
 * area changes. Each change first clears the adapter. It then resubmits either the view model's
 * whole table list or a list built from the tables whose area uuid matches the view model's
 * checked area. The area passed to onChanged is not read. The filter always uses the view model's
 * checkedArea value, so that value must already reflect the new choice when this observer runs.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookTableAreaObserver implements Observer<ShopTableAreaDto> {
    public final BookTableSelectTableViewModel viewModel;

    @Override
    public final void onChanged(ShopTableAreaDto it) {
        BookTableSelectTableViewModel bookTableSelectTableViewModel = viewModel;
        Intrinsics.checkNotNullParameter(bookTableSelectTableViewModel, "this$0");
        // Submitting null empties the adapter, so the next submitList diffs against an empty list
        // rather than against the previous area's tables.
        bookTableSelectTableViewModel.tableListAdapter.submitList(null);
        ListAdapter tableListAdapter = bookTableSelectTableViewModel.tableListAdapter;
        ShopTableAreaDto value = bookTableSelectTableViewModel.checkedArea.getValue();
        List tables;
        // 未选择区域时显示全部桌台，否则只显示所选区域的桌台
        if ((value != null ? value.getAreaUuid() : null) == null) {
            tables = bookTableSelectTableViewModel.tableList;
        } else {
            List<ShopTableDto> allTables = bookTableSelectTableViewModel.tableList;
            ArrayList filtered = FormatUtils.copyListRequired(allTables, "tables");
            Iterator<ShopTableDto> iterator = allTables.iterator();
            while (iterator.hasNext()) {
                ShopTableDto table = iterator.next();
                String areaUuid = table.getAreaUuid();
                // The checked area is read again for every table, and checkNotNull makes the loop
                // throw if it turns null during the scan.
                ShopTableAreaDto checkedArea = bookTableSelectTableViewModel.checkedArea.getValue();
                Intrinsics.checkNotNull(checkedArea);
                if (Intrinsics.areEqual(areaUuid, checkedArea.getAreaUuid())) {
                    filtered.add(table);
                }
            }
            tables = filtered;
        }
        tableListAdapter.submitList(tables);
    }

    public BookTableAreaObserver(BookTableSelectTableViewModel bookTableSelectTableViewModel) {
        this.viewModel = bookTableSelectTableViewModel;
    }
}
