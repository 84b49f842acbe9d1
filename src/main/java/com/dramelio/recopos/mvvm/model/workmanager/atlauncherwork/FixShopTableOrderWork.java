/*
 * Deletes unsettled orders on tables with status 0, but only when the shop number equals a fixed
 * value and LanguageCountry.isEsMx() holds. It collects those tables' UUIDs and loads the orders
 * whose TableUuid is among them. It keeps the ids of orders with a null or blank settlement id and
 * deletes them by key in one transaction. Errors are printed and logged, and the worker reports
 * success whether it ran, skipped or failed.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.report.settlement.AppLogger;


import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

/**
 * 用于清理无关联的 OrderDto
 */
public final class FixShopTableOrderWork extends CoroutineWorker {
    public FixShopTableOrderWork(@NotNull Context context, @NotNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NotNull Continuation<? super ListenableWorker.Result> continuation) {
        // 仅针对指定门店且为墨西哥西语环境:删除空闲桌位上未结算的订单
        if (SessionState.getShop().getShopNumber() == 200000231L && LanguageCountry.isEsMx()) {
            AppLogger.logWarning("执行了 FixShopTableOrderWork");
            try {
                ArrayList<String> deleteOrderId = new ArrayList<>();
                // The empty WhereCondition array fills greenDAO's varargs parameter for extra
                // conditions.
                List<ShopTableDto> freeTable = BaseDao.getDaoSession().getShopTableDtoDao().queryBuilder().where(ShopTableDtoDao.Properties.Status.eq(0), new WhereCondition[0]).list();

                if (freeTable != null && !freeTable.isEmpty()) {
                    QueryBuilder<OrderDto> orderQueryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
                    String tableUuidColumn = OrderDtoDao.Properties.TableUuid.columnName;
                    // The free-table count sets the initial capacity; 10 is
                    // collectionSizeOrDefault's fallback for iterables that are not collections.
                    ArrayList<String> tableUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(freeTable, 10));

                    for (ShopTableDto shopTable : freeTable) {
                        tableUuids.add(shopTable.getTableUuid());
                    }

                    // One query fetches the orders for all free tables at once, rather than one
                    // query per table.
                    List<OrderDto> orderList = ExtUtilKt.whereIn(orderQueryBuilder, tableUuidColumn, tableUuids).list();
                    if (orderList != null && !orderList.isEmpty()) {
                        for (OrderDto order : orderList) {
                            String settlementId = order.getSettlementId();
                            // An order counts as settled only with a non-blank settlement id, so
                            // an id of only whitespace is treated as unsettled.
                            if (settlementId == null || StringsKt.isBlank(settlementId)) {
                                String id = order.getId();
                                deleteOrderId.add(id);
                            }
                        }
                    }
                }

                // Skipping the call on an empty list avoids an empty delete transaction.
                if (!deleteOrderId.isEmpty()) {
                    BaseDao.getDaoSession().getOrderDtoDao().deleteByKeyInTx(deleteOrderId);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                AppLogger.logWarning("FixShopTableOrderWork Error:" + e.getMessage());
            }

        }

        return ListenableWorker.Result.success();
    }
}
