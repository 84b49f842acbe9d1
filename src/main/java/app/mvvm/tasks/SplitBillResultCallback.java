/*
 * Callback for the LAN order-exists query that prints every split order of the view model to the
 * default devices. The boolean result is not read, so both answers print.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;

import app.report.settlement.BillPrintUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplitBillResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SplitBillByPercentageViewModel viewModel;

    public SplitBillResultCallback(SplitBillByPercentageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Boolean result) {
        // Unboxing means a null Boolean throws before anything is printed.
        invoke(result.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
        for(OrderDto orderDto: viewModel.splitOrders){
            BillPrintUtil.printToDefaultDevices(orderDto, null, 4);
        }
    }
}
