package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Writes the settled orders and their tables; run by OrderRepository.commitSettlement inside one
 * DAO transaction, so either all rows are written or none.
 */
public final class SettlementSaveCallable implements Callable<Boolean> {
    public final HashMap<String, OrderDto> updateOrderMap;
    public final HashMap<String, ShopTableDto> updateTableMap;

    public SettlementSaveCallable(HashMap<String, OrderDto> updateOrderMap, HashMap<String, ShopTableDto> updateTableMap) {
        this.updateOrderMap = updateOrderMap;
        this.updateTableMap = updateTableMap;
    }

    @Override
    public Boolean call() {
        for (OrderDto order : updateOrderMap.values()) {
            BaseDao.getDaoSession().getOrderDtoDao().insertOrReplace(order);
        }
        for (ShopTableDto table : updateTableMap.values()) {
            BaseDao.getDaoSession().getShopTableDtoDao().update(table);
        }
        return Boolean.TRUE;
    }
}
