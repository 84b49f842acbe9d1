/*
 * Builds a report over the shop tables of one chosen area, or of all areas, and queries the orders
 * created in a time window for those tables. The constructor reads the area from SavedStateHandle,
 * collects the table uuids and the summed maxNum of those tables, and sets up a status option
 * list. It then forwards each filter change to a ShopTableReportObserver along with the report
 * adapter. parseTimeToMillis turns a clock time into millis for today or the next day. The two
 * query methods merge matching rows from the order and cold order tables into one OrderDto list.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bean.util.PosHelper;
import app.crash.ExceptionLogger;
import app.vip.model.MarketTypeFinder;
import app.mvvm.tasks.OptionTitleBinder;
import app.mvvm.tasks.ShopTableReportObserver;
import app.check.util.AppUtils;
import app.util.DateUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MarketType;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableReportAdapter;
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ShopTableReportViewModel extends AndroidViewModel {

    /**
     * The DAOs come from the shared session in field initializers, which run before the
     * constructor body, so shopTableAreaDao is ready when the areas are loaded.
     */
    public final OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();

    public final ColdOrderDtoDao coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();

    public final ShopTableAreaDtoDao shopTableAreaDao = BaseDao.getDaoSession().getShopTableAreaDtoDao();

    public final MarketType marketType0 = MarketTypeFinder.findMarketType("0");

    public final MarketType marketType1 = MarketTypeFinder.findMarketType("1");

    public final MarketType marketType2 = MarketTypeFinder.findMarketType("2");

    public final MarketType marketType3 = MarketTypeFinder.findMarketType("3");

    /** 当前选择的区域 */
    public final List<ShopTableAreaDto> areas;

    /** 当前选择的区域内的所有餐桌uuid */
    public final List<String> tableUuids;

    public final int tableCount;

    public final int totalMaxNum;

    public final MutableLiveData<OptionTitleBinder> statusFilter;

    public final OptionAdapter<OptionTitleBinder> statusOptions;

    public final ShopTableReportAdapter reportAdapter;

    public ShopTableReportViewModel(@NonNull Application application, SavedStateHandle savedStateHandle) {
        super(application);

        // The saved state must hold a shopTableAreaDto, or requireNonNull throws and the view
        // model is not created. A null areaUuid on it selects every area; otherwise only the area
        // with that uuid is loaded, as a one-element list.
        ShopTableAreaDto shopTableAreaDto = Objects.requireNonNull(savedStateHandle.get("shopTableAreaDto"));

        //当前选择的区域
        areas = shopTableAreaDto.getAreaUuid() == null
                ? shopTableAreaDao.loadAll() //全选
                : CollectionsKt.listOf(new ShopTableAreaDto[]{shopTableAreaDao.load(((ShopTableAreaDto) Objects.requireNonNull(savedStateHandle.get("shopTableAreaDto"))).getAreaUuid())});

        // Flattens the table uuids of all chosen areas in area order; both order queries below are
        // limited to these uuids.
        tableUuids = new ArrayList<>();
        for (ShopTableAreaDto it : areas) {
            List<ShopTableDto> tableList = it.getTableList();
            Collection<String> uuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableList, 10));
            for (ShopTableDto shopTableDto : tableList) {
                uuids.add(shopTableDto.getTableUuid());
            }
            CollectionsKt.addAll(tableUuids, uuids);
        }

        // Counts uuid entries, so two areas holding 3 and 2 tables give a tableCount of 5.
        tableCount = tableUuids.size();

        ArrayList<Integer> maxNums = new ArrayList<>();

        // Walks the areas a second time to collect each table's maxNum for summing; tables with 4,
        // 6 and 2 give a totalMaxNum of 12, and no tables leave it at 0.
        for (Iterator<ShopTableAreaDto> it = areas.iterator(); it.hasNext(); ) {
            List<ShopTableDto> tableList = it.next().getTableList();
            Collection<Integer> nums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableList, 10));
            for (ShopTableDto shopTableDto : tableList) {
                nums.add(shopTableDto.getMaxNum());
            }
            CollectionsKt.addAll(maxNums, nums);
        }

        int maxNum = 0;
        for (Number num : maxNums) {
            maxNum += num.intValue();
        }

        totalMaxNum = maxNum;

        statusFilter = new MutableLiveData<>();

        statusOptions = new OptionAdapter<OptionTitleBinder>(new ObservableArrayList<>(), true, true);
        statusOptions.setSelectable(false);
        // Each option pairs a label with a code from "-1" to "3"; the first entry, labeled by
        // table_status_all, is checked by default below.
        statusOptions.setData(CollectionsKt.listOf(new OptionTitleBinder[]{
                new OptionTitleBinder(R.string.table_status_all, "-1"),
                new OptionTitleBinder(R.string.table_status_initial, "0"),
                new OptionTitleBinder(R.string.table_status_in_meal, "1"),
                new OptionTitleBinder(R.string.table_status_booking, "2"),
                new OptionTitleBinder(R.string.table_status_oos, "3")
        }));
        // When the callback reports an updated range, the first checked option becomes the filter,
        // or null once nothing is checked, so one status at most drives the report.
        statusOptions.checkedItemList.addOnListChangedCallback(
                new SimpleListChangedCallback<ObservableList<OptionTitleBinder>>() {
                    @Override
                    public void onRangeUpdated(@NonNull ObservableList<OptionTitleBinder> sender, int positionStart, int itemCount) {
                        if (sender.isEmpty()) {
                            statusFilter.setValue(null);
                        } else {
                            statusFilter.setValue(sender.get(0));
                        }
                    }
                }
        );
        // Checks the first option in advance so the report starts out filtered by it.
        statusOptions.checkedItemList.add(0, statusOptions.items.get(0));

        reportAdapter = new ShopTableReportAdapter();
        // observeForever delivers the current value of statusFilter at once and then every later
        // change, with no lifecycle to stop it.
        statusFilter.observeForever(new ShopTableReportObserver(this, reportAdapter));
    }

    /**
     * Parses an "HH:mm" string into epoch millis for today in the device time zone, with seconds
     * and milliseconds zeroed; for example "09:30" gives 09:30:00.000. Returns 0 for null, for a
     * string that does not split into exactly two parts, such as "09:30:15", or for a parse
     * failure, which is logged through ExceptionLogger.
     */
    public final long parseTimeToMillis(String time, boolean isNextDay) {
        List<Integer> intParts;
        if (time != null) {
            try {
                List<String> parts = StringsKt.split(time, new String[]{":"},
                        false, 0);
                intParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (Iterator<String> iterator = parts.iterator(); iterator.hasNext(); ) {
                    intParts.add(Integer.parseInt(iterator.next()));
                }

                if (intParts.size() == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.set(Calendar.HOUR_OF_DAY, (int) intParts.get(0));
                    calendar.set(Calendar.MINUTE, (int) intParts.get(1));
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long res = calendar.getTimeInMillis();

                    // The one-day shift goes through a format and parse at second precision, and
                    // nothing is lost because seconds and milliseconds were already zero.
                    if (isNextDay) {
                        res = DateUtils.addDays(
                                DateUtils.parseDate(
                                        DateUtils.formatDate(new Date(res), "yyyy-MM-dd HH:mm:ss"),
                                        "yyyy-MM-dd HH:mm:ss"),
                                1
                        ).getTime(); //隔天
                    }

                    DateUtils.format(res, "yyyy-MM-dd HH:mm:ss");
                    return res;
                }
            } catch (Exception e) {
                ExceptionLogger.reportException(e, "");
            }
        }

        return 0L;
    }

    /**
     * 根据时间范围查询订单列表
     */
    @NonNull
    public final List<OrderDto> queryOrders(long startTime, long endTime) {
        // Both time bounds are inclusive, orders of type 0 are left out, and only rows whose table
        // uuid is in tableUuids are kept. Matching cold orders are converted with
        // PosHelper.toOrderDto and added after the order rows in the same list.
        QueryBuilder<OrderDto> query = orderDao.queryBuilder();
        query.where(OrderDtoDao.Properties.CreateTime.ge(Long.valueOf(startTime)),
                OrderDtoDao.Properties.CreateTime.le(Long.valueOf(endTime)),
                OrderDtoDao.Properties.Type.notEq(Integer.valueOf(0))
        );
        String selectTabUuids = OrderDtoDao.Properties.TableUuid.columnName;

        List<OrderDto> orders;

        Object res = ExtUtilKt.whereIn(query, selectTabUuids, tableUuids).list();
        // A null result is replaced with an empty list so the cold orders can still be added to
        // it.
        orders = res == null ? new ArrayList<OrderDto>() : (List<OrderDto>) res;

        QueryBuilder<ColdOrderDto> coldOrderDtoQueryBuilder = coldOrderDao.queryBuilder();
        coldOrderDtoQueryBuilder.where(ColdOrderDtoDao.Properties.CreateTime.ge(Long.valueOf(startTime)),
                ColdOrderDtoDao.Properties.CreateTime.le(Long.valueOf(endTime)),
                ColdOrderDtoDao.Properties.Type.notEq(Integer.valueOf(0))
        );

        List<ColdOrderDto> coldOrders = ExtUtilKt.whereIn(coldOrderDtoQueryBuilder, ColdOrderDtoDao.Properties.TableUuid.columnName, tableUuids).list();
        // Conversion runs only when cold orders were found; otherwise the order rows are returned
        // as they are.
        boolean isColdListNotEmpty = AppUtils.isNotEmpty(coldOrders);

        if (isColdListNotEmpty) {
            Collection<OrderDto> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coldOrders, 10));
            for (ColdOrderDto coldOrderDto : coldOrders) {
                converted.add(PosHelper.toOrderDto(coldOrderDto));
            }
            orders.addAll(converted);
        }

        return orders;
    }

    /**
     * 根据时间范围查询订单列表
     */
    @NonNull
    public final List<OrderDto> queryOrdersWithSettlement(long startTime, long endTime) {
        // Runs the same query and merge as queryOrders, but in both tables or() also requires the
        // settlementId to be null or empty, while all the other conditions still apply.
        QueryBuilder<OrderDto> query = orderDao.queryBuilder();
        query.where(OrderDtoDao.Properties.CreateTime.ge(Long.valueOf(startTime)),
                OrderDtoDao.Properties.CreateTime.le(Long.valueOf(endTime)),
                OrderDtoDao.Properties.Type.notEq(Integer.valueOf(0)),
                query.or(
                        OrderDtoDao.Properties.SettlementId.isNull(),
                        OrderDtoDao.Properties.SettlementId.eq(""))
        );
        String selectTabUuids = OrderDtoDao.Properties.TableUuid.columnName;

        List<OrderDto> orders;

        Object res = ExtUtilKt.whereIn(query, selectTabUuids, tableUuids).list();
        orders = res == null ? new ArrayList<OrderDto>() : (List<OrderDto>) res;

        QueryBuilder<ColdOrderDto> coldOrderDtoQueryBuilder = coldOrderDao.queryBuilder();
        coldOrderDtoQueryBuilder.where(ColdOrderDtoDao.Properties.CreateTime.ge(Long.valueOf(startTime)),
                ColdOrderDtoDao.Properties.CreateTime.le(Long.valueOf(endTime)),
                ColdOrderDtoDao.Properties.Type.notEq(Integer.valueOf(0)),
                coldOrderDtoQueryBuilder.or(
                        ColdOrderDtoDao.Properties.SettlementId.eq(""),
                ColdOrderDtoDao.Properties.SettlementId.isNull()
                )
        );

        List<ColdOrderDto> coldOrders = ExtUtilKt.whereIn(coldOrderDtoQueryBuilder, ColdOrderDtoDao.Properties.TableUuid.columnName, tableUuids).list();

        boolean isColdListNotEmpty = AppUtils.isNotEmpty(coldOrders);

        if (isColdListNotEmpty) {
            Collection<OrderDto> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coldOrders, 10));
            for (ColdOrderDto coldOrderDto : coldOrders) {
                converted.add(PosHelper.toOrderDto(coldOrderDto));
            }
            orders.addAll(converted);
        }

        return orders;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
