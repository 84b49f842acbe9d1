/*
 * Holds the DAO, the order and payment lists and two tables, so that
 * RecoPosOrderControl.runTransferTableInTx runs with them only when call() is invoked, and returns
 * that call's result. The lists are kept by reference, not copied, so any change made to them
 * before call() is what the transfer sees.
 */
package app.task.control;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.RecoPosOrderControl;

import java.util.List;
import java.util.concurrent.Callable;

public final class OrderControlTask implements Callable {
    public final OrderDtoDao dao;
    public final List orderList;
    public final List paymentList;
    public final ShopTableDto firstTable;
    public final ShopTableDto secondTable;

    public OrderControlTask(OrderDtoDao dao, List orderList, List paymentList, ShopTableDto firstTable, ShopTableDto secondTable) {
        this.dao = dao;
        this.orderList = orderList;
        this.paymentList = paymentList;
        this.firstTable = firstTable;
        this.secondTable = secondTable;
    }

    @Override
    public final Object call() {
        return RecoPosOrderControl.runTransferTableInTx(this.dao, this.orderList, this.paymentList, this.firstTable, this.secondTable);
    }
}
