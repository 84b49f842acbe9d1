package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel;

import app.report.settlement.BillPrintUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rebuilds the split orders from the current rows and prints the pre-settlement bill (type 4, as
 * the LAN printPreOrder does) of each one.
 */
public final class PrintPreSettlementAction implements Function0<Unit> {
    public final SplitBillByProductViewModel viewModel;

    public PrintPreSettlementAction(SplitBillByProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.refreshSplitOrders();
        for (OrderDto order : viewModel.splitOrders) {
            BillPrintUtil.dispatchBillPrint(order, 4);
        }
        return Unit.INSTANCE;
    }
}
