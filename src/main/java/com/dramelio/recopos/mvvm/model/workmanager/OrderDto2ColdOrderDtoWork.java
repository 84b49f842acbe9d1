package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;

import app.crash.ExceptionLogger;
import app.vip.model.OrderDtoKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Moves the orders whose table is closed (TableCloseTime not 0) from the order table into the
 * cold order table, where ClearEarliestOrdersWork later prunes them. Run at login.
 */
public final class OrderDto2ColdOrderDtoWork extends CoroutineWorker {

    public OrderDto2ColdOrderDtoWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        try {
            DaoSession session = BaseDao.getDaoSession();
            List<OrderDto> closed = session.getOrderDtoDao().queryBuilder()
                    .where(OrderDtoDao.Properties.TableCloseTime.notEq(0)).list();
            if (!closed.isEmpty()) {
                List<ColdOrderDto> coldOrders = new ArrayList<>(closed.size());
                for (OrderDto order : closed) {
                    coldOrders.add(OrderDtoKt.toColdOrderDto(order));
                }
                // Both writes in one transaction, so an order is never lost or kept twice.
                session.runInTx(() -> {
                    session.getColdOrderDtoDao().insertOrReplaceInTx(coldOrders);
                    session.getOrderDtoDao().deleteInTx(closed);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
        // Like ClearEarliestOrdersWork, failures are reported and the run ends as success.
        return Result.success();
    }
}
