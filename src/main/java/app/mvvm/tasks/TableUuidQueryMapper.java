/*
 * Maps a selected table to its unpaid scan orders by passing the table uuid to ScanOrderModel. The
 * result is typed as Object, so callers must cast it to whatever getUnpaidScanOrders returns.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.vip.model.ScanOrderModel;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TableUuidQueryMapper implements Function<ShopTableDto, Object> {
    public final ShopTableInfoStatusScanOrderViewModel viewModel;

    @Override
    public final Object apply(ShopTableDto it) {
        ShopTableInfoStatusScanOrderViewModel scanOrderViewModel = viewModel;
        Intrinsics.checkNotNullParameter(scanOrderViewModel, "this$0");
        ScanOrderModel scanOrderModel = ScanOrderModel.INSTANCE;
        // A null table throws here, and a null uuid throws at the next check, so only tables with
        // a uuid reach the query.
        String uuid = it.getTableUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "it.tableUuid");
        return scanOrderModel.getUnpaidScanOrders(uuid);
    }

    public TableUuidQueryMapper(ShopTableInfoStatusScanOrderViewModel shopTableInfoStatusScanOrderViewModel) {
        this.viewModel = shopTableInfoStatusScanOrderViewModel;
    }
}
