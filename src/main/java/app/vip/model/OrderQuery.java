/*
 * Static lookups for orders on the local greenDAO database. findDeviceBySn returns the first order
 * device with a given serial number, or null. findOrdersByTables returns the orders whose table
 * close time is 0 and whose table uuid belongs to one of the given tables. tableFlags is a shared
 * static map that keeps its entries in insertion order.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class OrderQuery {
    public static final OrderQuery instance = null;

    public static Map<String, Boolean> tableFlags = new LinkedHashMap<>();

    public static final OrderDeviceDto findDeviceBySn(String sn) {
        Intrinsics.checkNotNullParameter(sn, "sn");
        QueryBuilder<OrderDeviceDto> queryBuilder = BaseDao.getDaoSession().getOrderDeviceDtoDao().queryBuilder();
        queryBuilder.where(OrderDeviceDtoDao.Properties.DevicesSn.eq(sn), new WhereCondition[0]);
        // The limit of 1 stops the query after the first match, and duplicates of a serial number
        // are not reported.
        queryBuilder.limit(1);
        List<OrderDeviceDto> queryResultList = queryBuilder.list();
        return (queryResultList == null || queryResultList.isEmpty()) != false ? null : queryResultList.get(0);
    }

    public static final List<OrderDto> findOrdersByTables(List<? extends ShopTableDto> tableList) {
        Intrinsics.checkNotNullParameter(tableList, "tableList");
        AbstractDao orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
        // detachAll clears the DAO's identity scope, so the query below builds fresh entities from
        // the database instead of returning cached instances that may be stale.
        orderDtoDao.detachAll();
        QueryBuilder<OrderDto> queryBuilder = orderDtoDao.queryBuilder();
        // A close time of 0 is the filter used here to keep only tables that are still open.
        queryBuilder.where(OrderDtoDao.Properties.TableCloseTime.eq(0), new WhereCondition[0]);
        Intrinsics.checkNotNullExpressionValue(queryBuilder, "orderDtoDao.queryBuilder…it.tableUuid })\n        )");
        String str = OrderDtoDao.Properties.TableUuid.columnName;
        Intrinsics.checkNotNullExpressionValue(str, "TableUuid.columnName");
        // The list is given the table list's size up front; collectionSizeOrDefault falls back to
        // 10 only for iterables whose size is unknown.
        ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableList, 10));
        Iterator<? extends ShopTableDto> iterator = tableList.iterator();
        while (iterator.hasNext()) {
            ShopTableDto shopTableDto = (ShopTableDto) iterator.next();
            // Table uuids are collected in input order, and duplicates or nulls are kept as they
            // are.
            result.add(shopTableDto.getTableUuid());
        }
        // The raw column name and the uuid list are passed to the whereIn helper, which adds to
        // the same builder as the close-time condition.
        List<OrderDto> result2 = ExtUtilKt.whereIn(queryBuilder, str, result).list();
        Intrinsics.checkNotNullExpressionValue(result2, "orderDtoDao.queryBuilder…id })\n            .list()");
        return result2;
    }
}
