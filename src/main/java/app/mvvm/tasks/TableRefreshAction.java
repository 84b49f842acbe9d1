/*
 * Reloads the table screen's data when invoked. It queries tables for the view model's checked
 * area and status, keeps only those ChildTableMergeCheck accepts, and posts the open orders per
 * table to the shared ShopTableOpenOrdersLiveData. It then re-posts the selected table if its
 * status changed and posts clones of the kept tables to tableList. Every update uses postValue, so
 * it can run on a background thread.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.vip.model.ShopTableRepository;
import app.vip.model.OrderRepository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TableRefreshAction implements Function1 {
    public final ShopTableViewModel viewModel;
    public final ShopTableRepository shopTableModel;
    public final OrderRepository shopTableOrderModel;

    public TableRefreshAction(ShopTableViewModel shopTableViewModel, ShopTableRepository shopTableModel, OrderRepository shopTableOrderModel) {
        this.viewModel = shopTableViewModel;
        this.shopTableModel = shopTableModel;
        this.shopTableOrderModel = shopTableOrderModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopTableViewModel shopTableViewModel = this.viewModel;
        ShopTableRepository shopTableModel = this.shopTableModel;
        OrderRepository shopTableOrderModel = this.shopTableOrderModel;
        // The filter runs before the selected-table check, so a table it drops is never re-posted
        // from here.
        List list = CollectionsKt.filter(shopTableModel.queryTables(shopTableViewModel.checkedArea.getValue(), shopTableViewModel.checkedStatus.getValue()), ChildTableMergeCheck.INSTANCE);
        Map<String, List<OrderDto>> ordersByTable = shopTableOrderModel.getOrdersByTable();
        ShopTableOpenOrdersLiveData.INSTANCE.postValue(ordersByTable);
        // Re-post the selected table when its status has changed.
        for (ShopTableDto shopTableDto : (ArrayList<ShopTableDto>) list) {
            // Matching is by tableUuid; a table whose status is unchanged is left alone, so this
            // loop posts selectedTable only on a real status change.
            if (shopTableViewModel.selectedTable.getValue() != null && shopTableDto.getTableUuid().equals(shopTableViewModel.selectedTable.getValue().getTableUuid()) && shopTableDto.getStatus() != shopTableViewModel.selectedTable.getValue().getStatus()) {
                shopTableViewModel.selectedTable.postValue(shopTableDto);
            }
        }
        shopTableViewModel.tableList.postValue(CollectionsKt.map(list, ShopTableDto::clone));
        // Always returns null; callers get no result from invoke.
        return null;
    }
}
