/*
 * Kotlin one-argument lambda that refreshes the view model's scanOrders with the unpaid scan
 * orders of the current table, then forwards the received list to the wrapped onSuccess callback.
 */
package app.mvvm.tasks;

import app.vip.model.ScanOrderModel;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ScanOrderSuccessLambda extends Lambda implements Function1 {
    public final ShopTableInfoStatusScanOrderViewModel viewModel;
    public final Function1<List<? extends ScanOrderDto>, Unit> onSuccess;

    public ScanOrderSuccessLambda(ShopTableInfoStatusScanOrderViewModel shopTableInfoStatusScanOrderViewModel, Function1<? super List<? extends ScanOrderDto>, Unit> function1) {
        super(1);
        this.viewModel = shopTableInfoStatusScanOrderViewModel;
        // The double cast changes only the generic type; the stored callback is the one passed in.
        this.onSuccess = (Function1<List<? extends ScanOrderDto>, Unit>) (Function1) function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends ScanOrderDto> list) {
        // shopTable must hold a ShopTableDto, otherwise this throws and onSuccess is never
        // reached. scanOrders is updated before onSuccess runs, so the callback already sees the
        // refreshed unpaid orders.
        this.viewModel.scanOrders.setValue(ScanOrderModel.INSTANCE.getUnpaidScanOrders(((ShopTableDto) this.viewModel.shopTable.getValue()).getTableUuid()));
        this.onSuccess.invoke(list);
    }
}
