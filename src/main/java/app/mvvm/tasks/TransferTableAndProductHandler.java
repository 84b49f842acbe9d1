/*
 * Callback run with an order when a table or product transfer proceeds. It reloads the
 * checked-table LiveData for the destination table and wraps the order as a list. It then launches
 * a TransferBillPrintTask on the IO dispatcher with the old and new tables and reports success.
 * The result fires right after launch, so true means the task was started, not that it finished.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.SetCheckedShopTableLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.ui.listener.TransferBillPrintTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TransferTableAndProductHandler extends Lambda implements Function1 {
    /**
     * Receives TRUE once the task has been launched; no other value is passed to it here.
     */
    public final Function1<Boolean, Unit> result;
    public final TransferTableAndProductViewModel transferTableAndProductViewModel;

    public TransferTableAndProductHandler(TransferTableAndProductViewModel transferTableAndProductViewModel, Function1<? super Boolean, Unit> result) {
        super(1);
        this.transferTableAndProductViewModel = transferTableAndProductViewModel;
        this.result = (Function1<Boolean, Unit>) result;
    }

    @Override
    public Object invoke(Object orderDto) {
        // The argument is cast to OrderDto and Unit is returned, so Kotlin callers get a Function1
        // that returns Unit.
        invoke((OrderDto) orderDto);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderDto orderDto) {
        SetCheckedShopTableLiveData setCheckedShopTableLiveData = SetCheckedShopTableLiveData.INSTANCE;
        Object selectedTable = this.transferTableAndProductViewModel.newShopTable.getValue();
        // A null new table throws here before anything is loaded; a null old table throws later,
        // after the reload but before the launch.
        Objects.requireNonNull(selectedTable);
        String tableUuid = ((ShopTableDto) selectedTable).getTableUuid();
        setCheckedShopTableLiveData.loadShopTable(tableUuid);
        List listOrEmpty = ExtUtilKt.toList(orderDto);
        Object value = this.transferTableAndProductViewModel.oldShopTable.getValue();
        Objects.requireNonNull(value);
        ShopTableDto oldTable = (ShopTableDto) value;
        Object value2 = this.transferTableAndProductViewModel.newShopTable.getValue();
        Objects.requireNonNull(value2);
        ShopTableDto newTable = (ShopTableDto) value2;
        String sourceIp = "";
        // start the transfer task in a coroutine
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransferBillPrintTask(sourceIp, listOrEmpty, oldTable, newTable, "transfer_Product", null));
        this.result.invoke(Boolean.TRUE);
    }
}
