/*
 * Kotlin no-argument action that prints the bills of a percentage bill split. It rebuilds the
 * split orders when none exist. When this shop is the master, it marks the table pending and
 * prints each split order directly. Otherwise it asks the LAN table model about the order and
 * prints from SplitBillResultCallback.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;

import app.report.settlement.BillPrintUtil;
import app.vip.model.LanShopTableModel;
import app.vip.model.ShopTableRepository;
import app.business.SessionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitBillByPercentageAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplitBillByPercentageViewModel viewModel;

    public SplitBillByPercentageAction(SplitBillByPercentageViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Refreshing first means both branches see the split orders that refreshSplitOrders
        // produces.
        if (viewModel.splitOrders.isEmpty()) {
            viewModel.refreshSplitOrders();
        }
        if (SessionState.getShop().isMaster()) {
            // The pending mark is set before any printing. Printing uses the same arguments as the
            // callback path.
            ShopTableRepository.getInstance().markTablePending(viewModel.order.getId());
            for(OrderDto orderDto: viewModel.splitOrders){
                BillPrintUtil.printToDefaultDevices(orderDto, null, 4);
            }
        } else {
            // 从库
            LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
            String id = viewModel.order.getId();
            Intrinsics.checkNotNullExpressionValue(id, "order.id");
            lanShopTableModel.queryLocalOrderExists(id, new SplitBillResultCallback(viewModel));
        }
    }

}
