/*
 * Confirmation callback for moving orders to another table. On true, it reports true to the
 * wrapped result callback. It then launches TransferBillPrintTask on the IO dispatcher with the
 * view model's order list, the old and new tables, the type "transfer_Table", an empty source IP,
 * and null as the last argument. On false it does nothing, and the wrapped callback is not called.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.ui.listener.TransferBillPrintTask;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TransferTableConfirmCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function1<? super Boolean, Unit> result;
    public final TransferTableAndProductViewModel viewModel;

    public TransferTableConfirmCallback(Function1<? super Boolean, Unit> result, TransferTableAndProductViewModel viewModel) {
        super(1);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean throws when it is unboxed here.
        if (bool) {
            // The caller hears true before the view model values are read. A missing order list or
            // table throws at the checks below, but that does not undo the answer already given.
            result.invoke(true);
            List orderDtos = viewModel.orderList.getValue();
            Intrinsics.checkNotNull(orderDtos);
            ShopTableDto oldShopTable = viewModel.oldShopTable.getValue();
            Intrinsics.checkNotNull(oldShopTable);
            ShopTableDto shopTableDto = viewModel.newShopTable.getValue();
            Intrinsics.checkNotNull(shopTableDto);
            Intrinsics.checkNotNullParameter(orderDtos, "orderDtos");
            Intrinsics.checkNotNullParameter(oldShopTable, "oldShopTable");
            Intrinsics.checkNotNullParameter(shopTableDto, "newShopTable");
            Intrinsics.checkNotNullParameter("transfer_Table", "type");
            Intrinsics.checkNotNullParameter("", "sourceIp");
            // GlobalScope ties the print job to no screen lifecycle, so the job keeps running
            // after the screen closes.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TransferBillPrintTask(
                    "",
                    orderDtos,
                    oldShopTable,
                    shopTableDto,
                    "transfer_Table",
                    null
                ));
        }
        return Unit.INSTANCE;
    }
}
