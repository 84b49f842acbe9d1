/*
 * Callable that writes the values of two id-keyed maps to the database. Orders go through the
 * order DAO first, then tables through the shop-table DAO, and it returns true once both inserts
 * return.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SaveOrdersAndTablesTask implements Callable {

    public final HashMap ordersById;
    public final HashMap tablesById;

    public SaveOrdersAndTablesTask(HashMap ordersById, HashMap tablesById) {
        this.ordersById = ordersById;
        this.tablesById = tablesById;
    }

    @Override
    public final Object call() {
        HashMap ordersById = this.ordersById;
        HashMap tablesById = this.tablesById;

        ArrayList orderList = new ArrayList(ordersById.values());
        BaseDao.insertListWithException(BaseDao.getDaoSession().getOrderDtoDao(), orderList);

        // This runs only if the order insert returned; an exception there stops the call before
        // any table is written.
        ArrayList tableList = new ArrayList(tablesById.values());
        BaseDao.insertListWithException(BaseDao.getDaoSession().getShopTableDtoDao(), tableList);

        return Boolean.TRUE;
    }
}
