/*
 * Stores the arguments in the order ShopTableControl.saveTransferTable takes them, passes them on
 * unchanged and returns whatever that call returns. Unlike OrderControlTask, call() declares
 * throws Exception, so a checked failure from the save reaches whoever invokes call().
 */
package app.task.control;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.ShopTableControl;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Captures the arguments so ShopTableControl.saveTransferTable runs only when call() is invoked.
 */
public final class ShopTableControlTask implements Callable {
    public final OrderDtoDao dao;
    public final List orderList;
    public final List paymentList;
    public final ShopTableDto firstTable;
    public final ShopTableDto secondTable;

    public ShopTableControlTask(OrderDtoDao dao, List orderList, List paymentList, ShopTableDto firstTable, ShopTableDto secondTable) {
        this.dao = dao;
        this.orderList = orderList;
        this.paymentList = paymentList;
        this.firstTable = firstTable;
        this.secondTable = secondTable;
    }

    @Override
    public final Object call() throws Exception {
        // The lists are the ones handed to the constructor, not copies, so edits made to them
        // before call() are part of the save.
        return ShopTableControl.saveTransferTable(this.dao, this.orderList, this.paymentList, this.firstTable, this.secondTable);
    }
}
