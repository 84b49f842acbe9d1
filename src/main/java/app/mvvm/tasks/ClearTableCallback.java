/*
 * Zero-argument callback that removes the virtual table tied to the view model's current scan
 * orders from ShopTableRepository, then calls the stored callback with true.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import app.check.util.AppUtils;
import app.vip.model.ShopTableRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ClearTableCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ShopTableInfoStatusScanOrderViewModel viewModel;
    public final Function1<Boolean, Unit> callbackArg;

    @Override
    public Unit invoke() {
        ShopTableInfoStatusScanOrderViewModel shopTableInfoStatusScanOrderViewModel = viewModel;

        Object value = shopTableInfoStatusScanOrderViewModel.scanOrders.getValue();
        // Only the first scan order's table uuid is used, so orders from several tables remove
        // just that one table; when the value is null or AppUtils.isEmptyValue reports it empty,
        // nothing is removed.
        if (value != null && !AppUtils.isEmptyValue(value)) {
            List<ScanOrderDto> list = (List<ScanOrderDto>) value;
            ShopTableDto table = ShopTableRepository.getInstance().findTable(list.get(0).getTableUuid());
            ShopTableRepository.getInstance().removeVirtualTable(table);
        }
        // Runs on every path, including the empty one, so the caller always gets true.
        callbackArg.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ClearTableCallback(ShopTableInfoStatusScanOrderViewModel shopTableInfoStatusScanOrderViewModel, Function1<? super Boolean, Unit> function1) {
        // Arity 0 matches Function0.
        super(0);
        this.viewModel = shopTableInfoStatusScanOrderViewModel;
        this.callbackArg = (Function1<Boolean, Unit>) function1;
    }
}
