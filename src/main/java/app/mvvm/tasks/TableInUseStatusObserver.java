/*
 * Holds the view model together with three LiveData sources given at construction: the shop table,
 * its items and its orders. On each change it sets shouldRefresh to FALSE if the table or its
 * items are missing, or if any order is a VIP credit settlement order. Otherwise shouldRefresh is
 * TRUE only for a non-temporary table whose canRefresh is not TRUE.
 */
package app.mvvm.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * Recomputes shouldRefresh for an in-use table from the table, its items and its orders. The
 * changed value itself is not used.
 */
public final class TableInUseStatusObserver implements Observer {
    /**
     * The view model whose shouldRefresh flag is written on every change.
     */
    public final ShopTableInfoStatusInUseViewModel viewModel;
    /**
     * The sources below are only read for their current values, never written.
     */
    public final MutableLiveData shopTable;
    public final LiveData tableItems;
    public final MediatorLiveData tableOrders;

    @Override
    public final void onChanged(Object obj) {
        ShopTableInfoStatusInUseViewModel viewModel = this.viewModel;
        LiveData shopTable = this.shopTable;
        LiveData tableItems = this.tableItems;
        LiveData tableOrders = this.tableOrders;
        // Throws if the observer was built with a null view model.
        Objects.requireNonNull(viewModel);
        ShopTableDto table = (ShopTableDto) shopTable.getValue();
        List items = (List) tableItems.getValue();
        // A missing table, or items that AppUtils.isEmptyValue rejects, turn refresh off whatever
        // the orders or canRefresh hold.
        if (table != null && !AppUtils.isEmptyValue(items)) {
            // A credit settlement order takes priority over the table state: a single one forces
            // FALSE even for a non-temporary table.
            if (AppUtils.isNotEmpty(tableOrders.getValue())
                    && AppUtils.isNotEmpty(CollectionsKt.filter((Iterable) tableOrders.getValue(), OrderDto::isVipCreditSettlementOrder))) {
                viewModel.shouldRefresh.setValue(Boolean.FALSE);
            } else {
                // A temporary table or a TRUE canRefresh disables it; a null canRefresh does not block.
                viewModel.shouldRefresh.setValue(!table.isTemporaryTable() && !Boolean.TRUE.equals(viewModel.canRefresh.getValue()));
            }
        } else {
            viewModel.shouldRefresh.setValue(Boolean.FALSE);
        }
    }

    public TableInUseStatusObserver(ShopTableInfoStatusInUseViewModel viewModel, MutableLiveData shopTable, LiveData tableItems, MediatorLiveData tableOrders) {
        this.viewModel = viewModel;
        this.shopTable = shopTable;
        this.tableItems = tableItems;
        this.tableOrders = tableOrders;
    }
}
