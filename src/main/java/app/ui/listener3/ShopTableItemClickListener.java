/*
 * Handles a tap on a table in the shop table list. It repaints the foreground of every visible row
 * so that at most the tapped one is highlighted. It then toggles the view model's selectedTable
 * between the tapped table and null.
 */
package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShopTableItemClickListener implements BaseListAdapter.OnItemClickListener {
    public final ShopTableMiddleListFragment fragment;
    public final ShopTableListAdapter adapter;
    public final ShopTableViewModel viewModel;

    @Override
    public final void onItemClick(View view, Object obj, Object obj2, int i) {
        ShopTableDto shopTableDto = (ShopTableDto) obj2;
        RecyclerView recyclerView = fragment.binding.recyclerView;
        // An index out of range skips the repaint, but the selection below is still updated.
        if (i >= 0 && i < adapter.getCurrentList().size()) {
            // the clicked row is highlighted unless it is already the selected table, all other rows are cleared
            String tableUuid = shopTableDto.getTableUuid();
            ShopTableDto selected = adapter.getViewModel().selectedTable.getValue();
            // Tables are compared by uuid. When nothing is selected the selected uuid is null, so
            // select is true unless the tapped table's uuid is also null.
            boolean select = !Intrinsics.areEqual(tableUuid, selected != null ? selected.getTableUuid() : null);
            List<?> currentList = adapter.getCurrentList();
            for (int position = 0; position < currentList.size(); position++) {
                // findViewHolderForAdapterPosition returns null for rows that are not on screen,
                // so only visible rows are repainted.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (position == i) {
                    if (holder != null) {
                        adapter.updateForeground(select, (ViewHolder) holder);
                    }
                } else if (holder != null) {
                    adapter.updateForeground(false, (ViewHolder) holder);
                }
            }
        }
        // clicking the selected table again clears the selection
        MutableLiveData<ShopTableDto> selectedTable = viewModel.selectedTable;
        // This toggle compares object references, not uuids, so a different object for the same
        // table counts as a new selection.
        if (selectedTable.getValue() != shopTableDto) {
            selectedTable.setValue(shopTableDto);
        } else {
            selectedTable.setValue(null);
        }
    }

    public ShopTableItemClickListener(ShopTableMiddleListFragment shopTableMiddleListFragment, ShopTableListAdapter shopTableListAdapter, ShopTableViewModel shopTableViewModel) {
        this.fragment = shopTableMiddleListFragment;
        this.adapter = shopTableListAdapter;
        this.viewModel = shopTableViewModel;
    }
}
