/*
 * Runs inside an Anko doAsync block to store one batch of recent server data locally, then either
 * requests the next batch or reports success. Orders, daily settlements and handovers from the
 * Bean are each checked against the ids already in their tables, and only the rows not yet stored
 * are inserted. Newly inserted orders also bring their takeaway and table-merge rows. The shared
 * offset advances by 10 each run, and another request goes out through the sync object's callBack
 * while the offset is below 20.
 */
package app.vip.model;

import android.database.Cursor;

import com.dramelio.recopos.mvvm.model.bean.DailyBean;
import com.dramelio.recopos.mvvm.model.bean.OrderBean;
import com.dramelio.recopos.mvvm.model.bean.RecentData;
import com.dramelio.recopos.mvvm.model.bean.RecentDataRequestParam;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.check.util.AppUtils;
import app.model.email.api.PosApi2;
import app.ui.ResultCallback;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.greenrobot.greendao.query.QueryBuilder;
import org.jetbrains.anko.AnkoAsyncContext;
import kotlin.io.CloseableKt;

public final class RecentDataSyncTask extends Lambda implements Function1 {
    /**
     * Supplies the three DAOs, the API service and the callback used for the follow-up request.
     */
    public final ColdOrderSync sync;
    /**
     * Response being saved; when it or its data is null, nothing is written but the offset step
     * still runs.
     */
    public final Bean<RecentData> recentBean;
    /**
     * Offset held by reference, so increments made here are seen by whoever shares the same
     * IntRef.
     */
    public final Ref.IntRef offset;
    /**
     * Request parameters reused for the follow-up call; their offset is overwritten before each
     * call.
     */
    public final RecentDataRequestParam requestParam;
    /**
     * Told of success once the offset has reached 20.
     */
    public final app.vip.model.ResultCallback resultCallback;

    @Override
    public Object invoke(Object object) {
        this.invoke((AnkoAsyncContext)object);
        return Unit.INSTANCE;
    }

    public final void invoke(AnkoAsyncContext<ResultCallback> asyncContext) {
        Intrinsics.checkNotNullParameter(asyncContext, "$this$doAsync");
        ColdOrderSync sync = this.sync;
        Bean<RecentData> bean = this.recentBean;
        if (bean != null) {
            RecentData data = bean.getData();
            if (data != null) {
                List<OrderBean> orderList = data.getOrderList();
                // Ids are collected in list order, so each position in orderIds matches the same
                // position in orderList. The page slices below rely on that match.
                ArrayList orderIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderList, 10));
                Iterator<OrderBean> iterator = orderList.iterator();
                while (iterator.hasNext()) {
                    orderIds.add(iterator.next().getOrderData().getId());
                }
                ArrayList existingOrderIds = new ArrayList();
                int page = 0;
                // Save orders in pages of 200, skipping ids already stored
                while (!orderIds.isEmpty()) {
                    // Example with 450 orders: pages cover 0 to 200, 200 to 400 and 400 to 450.
                    // Then start 600 is past the end and the loop stops. An empty order list never
                    // enters the loop.
                    int start = page * 200;
                    if (start >= orderIds.size()) {
                        break;
                    }
                    // Cleared for each page so the existence check only uses ids found for the
                    // current page.
                    existingOrderIds.clear();
                    int size = orderIds.size();
                    // page is incremented before end is computed, so end is the exclusive upper
                    // bound of the current page.
                    page++;
                    int end = page * 200;
                    List pageIds = orderIds.subList(start, size < end ? orderIds.size() : end);
                    // end is clipped to the list size so the same bounds can also slice orderList.
                    if (orderIds.size() < end) {
                        end = orderIds.size();
                    }
                    Iterable pageOrders = orderList.subList(start, end);
                    pageIds.size();
                    orderIds.size();
                    CollectionsKt.joinToString(pageOrders, ", ", "", "", -1, "...", OrderNumberExtractor.INSTANCE);
                    QueryBuilder<ColdOrderDto> coldOrderQuery = sync.coldOrderDao.queryBuilder();
                    Intrinsics.checkNotNullExpressionValue(coldOrderQuery, "coldOrderDtoDao.queryBuilder()");
                    String idColumn = ColdOrderDtoDao.Properties.Id.columnName;
                    Intrinsics.checkNotNullExpressionValue(idColumn, "Id.columnName");
                    // Finds which of this page's ids are already stored with an IN query on the id
                    // column. Column 0 of each cursor row is read as the id.
                    Cursor cursor = ExtUtilKt.whereIn(coldOrderQuery, idColumn, pageIds).buildCursor().query();
                    try {
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(0);
                            Intrinsics.checkNotNullExpressionValue(string, "id");
                            existingOrderIds.add(string);
                        }
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(cursor, throwable);
                        }
                    }
                    CloseableKt.closeFinally(cursor, null);
                    ArrayList pageOrderDtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageOrders, 10));
                    for (OrderBean orderBean : (Iterable<OrderBean>) pageOrders) {
                        pageOrderDtos.add(orderBean.getOrderData());
                    }
                    ArrayList newOrders = new ArrayList();
                    for (Object element : pageOrderDtos) {
                        if (!existingOrderIds.contains(((ColdOrderDto) element).getId())) {
                            newOrders.add(element);
                        }
                    }
                    // Only orders whose id was not found are inserted, so running again with the
                    // same data does not insert already stored ids a second time.
                    BaseDao.insertList(sync.coldOrderDao, newOrders);
                    OrderTakeawayDtoDao orderTakeawayDtoDao = BaseDao.getDaoSession().getOrderTakeawayDtoDao();
                    ArrayList takeaways = new ArrayList();
                    // Takeaway details come only from newly inserted orders; orders without one
                    // are skipped.
                    for (ColdOrderDto dto : (ArrayList<ColdOrderDto>) newOrders) {
                        OrderTakeawayDto orderTakeawayDtoSkipDb = dto.getOrderTakeawayDtoSkipDb();
                        if (orderTakeawayDtoSkipDb != null) {
                            takeaways.add(orderTakeawayDtoSkipDb);
                        }
                    }
                    BaseDao.insertList(orderTakeawayDtoDao, takeaways);
                    // Table-merge rows are inserted one order at a time for new orders only, and
                    // an order with a null list is skipped.
                    for (ColdOrderDto dto : (ArrayList<ColdOrderDto>) newOrders) {
                        List<ShopTableMergeDto> shopTableMergeDtoListSkipDb = dto.getShopTableMergeDtoListSkipDb();
                        if (shopTableMergeDtoListSkipDb != null) {
                            Intrinsics.checkNotNullExpressionValue(shopTableMergeDtoListSkipDb, "shopTableMergeDtoListSkipDb");
                            BaseDao.insertList(BaseDao.getDaoSession().getShopTableMergeDtoDao(),
                                    shopTableMergeDtoListSkipDb);
                        }
                    }
                }
                // Unlike orders, daily settlements are checked with a single IN query over all
                // their ids, without paging.
                Iterable dailyList = data.getDailyList();
                ArrayList<String> dailyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dailyList, 10));
                for (DailyBean dailyBean : (Iterable<DailyBean>) dailyList) {
                    dailyIds.add(dailyBean.getDailySettlementData().getId());
                }
                ArrayList existingDailyIds = new ArrayList();
                QueryBuilder<DailySettlementDto> dailyQuery = sync.dailySettlementDao.queryBuilder();
                Intrinsics.checkNotNullExpressionValue(dailyQuery, "dailySettlementDtoDao.queryBuilder()");
                String dailyIdColumn = DailySettlementDtoDao.Properties.Id.columnName;
                Intrinsics.checkNotNullExpressionValue(dailyIdColumn, "Id.columnName");
                Cursor dailyCursor = ExtUtilKt.whereIn(dailyQuery, dailyIdColumn, dailyIds).buildCursor().query();
                try {
                    while (dailyCursor.moveToNext()) {
                        String string = dailyCursor.getString(0);
                        Intrinsics.checkNotNullExpressionValue(string, "id");
                        existingDailyIds.add(string);
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(dailyCursor, throwable);
                    }
                }
                CloseableKt.closeFinally(dailyCursor, null);
                ArrayList dailyDtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(dailyList, 10));
                for (DailyBean dailyBean : (Iterable<DailyBean>) dailyList) {
                    dailyDtos.add(dailyBean.getDailySettlementData());
                }
                ArrayList newDailies = new ArrayList();
                for (Object element : dailyDtos) {
                    // A daily settlement is inserted only if its id was not among those found in
                    // the table.
                    if (!existingDailyIds.contains(((DailySettlementDto) element).getId())) {
                        newDailies.add(element);
                    }
                }
                BaseDao.insertList(sync.dailySettlementDao, newDailies);
                // Handovers follow the same check-then-insert steps, taking ids straight from each
                // HandoverDto.
                Iterable handoverList = data.getHandoverList();
                ArrayList<String> handoverIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(handoverList, 10));
                for (HandoverDto dto : (Iterable<HandoverDto>) handoverList) {
                    handoverIds.add(dto.getId());
                }
                ArrayList existingHandoverIds = new ArrayList();
                QueryBuilder<HandoverDto> handoverQuery = sync.handoverDao.queryBuilder();
                Intrinsics.checkNotNullExpressionValue(handoverQuery, "handoverDtoDao.queryBuilder()");
                String handoverIdColumn = HandoverDtoDao.Properties.Id.columnName;
                Intrinsics.checkNotNullExpressionValue(handoverIdColumn, "Id.columnName");
                Cursor handoverCursor = ExtUtilKt.whereIn(handoverQuery, handoverIdColumn, handoverIds).buildCursor().query();
                try {
                    while (handoverCursor.moveToNext()) {
                        String string = handoverCursor.getString(0);
                        Intrinsics.checkNotNullExpressionValue(string, "id");
                        existingHandoverIds.add(string);
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(handoverCursor, throwable);
                    }
                }
                CloseableKt.closeFinally(handoverCursor, null);
                ArrayList handoverDtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(handoverList, 10));
                for (HandoverDto dto : (Iterable<HandoverDto>) handoverList) {
                    handoverDtos.add(dto);
                }
                ArrayList newHandovers = new ArrayList();
                for (Object element : handoverDtos) {
                    if (!existingHandoverIds.contains(((HandoverDto) element).getId())) {
                        newHandovers.add(element);
                    }
                }
                newHandovers.size();
                BaseDao.insertList(sync.handoverDao, newHandovers);
            }
        }
        // Reached even when the bean or its data was null, so the request chain continues
        // regardless of what was saved.
        Ref.IntRef offset = this.offset;
        int element = offset.element;
        // Example: offset 0 becomes 10 and 10 becomes 20, and each of those runs triggers another
        // request. At 20 no request is made and resultCallback.onSuccess is called instead.
        if (element < 20) {
            int newOffset = offset.element = element + 10;
            // The new offset is written into the shared request parameters before the call, so the
            // follow-up request asks for the next slice.
            this.requestParam.setOffset(newOffset);
            Observable observable = ((PosApi2.RecentDataApi) this.sync.service.getValue()).getRecentData(this.requestParam);
            ResultCallback<Bean<RecentData>> callBack = this.sync.callBack;
            // callBack must already be set on the sync object; if it is not, an
            // UninitializedPropertyAccessException is thrown and no request is sent.
            if (callBack == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callBack");
                throw null;
            }
            // The request goes through a connection check, and its response is delivered to
            // callBack rather than back to this task.
            AppUtils.loadWithConnectionCheck(observable, callBack);
        } else {
            this.resultCallback.onSuccess();
        }
    }

    /**
     * Stores every argument as given; offset and requestParam are shared objects that this task
     * changes.
     */
    public RecentDataSyncTask(ColdOrderSync coldOrderSync, Bean<RecentData> bean, Ref.IntRef intRef, RecentDataRequestParam recentDataRequestParam, app.vip.model.ResultCallback resultCallback) {
        super(1);
        this.sync = coldOrderSync;
        this.recentBean = bean;
        this.offset = intRef;
        this.requestParam = recentDataRequestParam;
        this.resultCallback = resultCallback;
    }
}
