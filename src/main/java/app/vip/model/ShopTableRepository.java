/*
 * Stores and changes the state of dining tables, their areas, their merge groups and the links
 * between tables and open orders, all through greenDAO DAOs from the shared DaoSession. Each
 * operation (open, reserve, merge, change head count, mark pending, settle) writes the affected
 * table, merge and order rows. It then tells the shared LiveData singletons to reload, so
 * observers re-read the database rather than receiving the changed objects. Merge groups are held
 * as ShopTableMergeDto records plus ShopTableMergeMapper rows pairing a parent table id with each
 * child table id, the main table included as its own child. Deletions that other devices must see
 * are passed on through LanModel. Job-user assignments per table are cached in a map that mirrors
 * their DAO and is filled when the repository is built.
 */
package app.vip.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.app.service.ScanOrderAutoAcceptService;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableMergeLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableJobUserDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableJobUserDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteMergeTableBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementVipInfoBean;
import com.dramelio.recopos.mvvm.view.util.TagLiveData;

import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.report.settlement.AppLogger;
import app.mvvm.tasks.UniqueStringList;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.JsonUtil;
import app.util.DeviceSerial;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 餐台仓库，通过 getInstance 方法获取实例
 */
public class ShopTableRepository {

    public final TagLiveData<Long> sourceChangedTimeLiveData = new TagLiveData("ShopTableModel.sourceChangedTimeLiveData");
    public final TagLiveData<Long> updateFromLanLiveData = new TagLiveData("updateFromLanLiveData");

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed repository.
     */
    public static volatile ShopTableRepository instance;

    /**
     * The three DAOs are fetched on every call, but they are used only on the first one. Creating
     * the instance under the class lock keeps the constructor's forever-observers from being
     * registered twice through this path.
     */
    public static ShopTableRepository getInstance() {
        DaoSession daoSession = BaseDao.getDaoSession();
        ShopTableDtoDao shopTableDao = daoSession.getShopTableDtoDao();
        ShopTableAreaDtoDao shopTableAreaDao = daoSession.getShopTableAreaDtoDao();
        OrderDtoDao orderDao = daoSession.getOrderDtoDao();
        if (instance == null) {
            synchronized (ShopTableRepository.class) {
                if (instance == null) {
                    instance = new ShopTableRepository(shopTableDao, shopTableAreaDao, orderDao);
                }
            }
        }
        return instance;
    }

    /**
     * Field initializers run before this body, so jobUserIds and jobUserDtoDao are already set
     * here even though they are declared further down.
     */
    public ShopTableRepository(ShopTableDtoDao shopTableDao, ShopTableAreaDtoDao shopTableAreaDao, OrderDtoDao orderDao) {
        this.shopTableDtoDao = shopTableDao;
        this.shopTableAreaDtoDao = shopTableAreaDao;
        this.orderDtoDao = orderDao;
        // Both observers are attached with observeForever and never removed, so they stay
        // registered, and keep this repository reachable, for as long as the LiveData singletons
        // live.
        ShopTableStatusLiveData.INSTANCE.observeForever(new LanRecordObserver(this));
        ShopTableMergeLiveData.INSTANCE.observeForever(LanRecordCreator.INSTANCE);
        // Rebuilds the in-memory table-uuid → job-user map from every stored row. The map is
        // cleared only when rows exist, so an empty table leaves whatever the map already held.
        List<ShopTableJobUserDto> jobUserDtoList = jobUserDtoDao.loadAll();
        if (AppUtils.isNotEmpty(jobUserDtoList)) {
            jobUserIds.clear();
            for (ShopTableJobUserDto dto : jobUserDtoList) {
                jobUserIds.put(dto.getTableUuid(), dto.getJobUserId());
            }
        }
    }

    public final ShopTableDtoDao shopTableDtoDao;
    public final ShopTableAreaDtoDao shopTableAreaDtoDao;
    public final OrderDtoDao orderDtoDao;

    public final Map<String, String> jobUserIds = new HashMap<>();
    /**
     * Unlike the other DAOs, this one comes from the global session instead of a constructor
     * argument.
     */
    public ShopTableJobUserDtoDao jobUserDtoDao = BaseDao.getDaoSession().getShopTableJobUserDtoDao();

    /**
     * 清台后发出通知并通过 MQTT 发送清台消息
     * @param shopTable 清台的餐台
     * @param step 写入清台消息的数值
     */
    public void sendClearTable(ShopTableDto shopTable, int step) {
        // The completion event and the uploads of cached product records run before the MQTT
        // message is built, and they happen whether or not a client exists.
        AppUtils.postEvent("SHOP_TABLE_COMPLETE");
        ProductCacheManager productCacheManager = ProductCacheManager.INSTANCE;
        productCacheManager.uploadRecords();
        productCacheManager.uploadOptionRecords();

            // The type field and the publish topic are both "clearTable". The payload holds the
            // table uuid and the caller's step value.
            MqttBean<ScanOrderAcceptResult.ClearTableData> objectMqttBean = new MqttBean<>();
            objectMqttBean.setType("clearTable");
            ScanOrderAcceptResult.ClearTableData clearTableData = new
                    ScanOrderAcceptResult.ClearTableData(shopTable.getTableUuid(),step);
            objectMqttBean.setData(clearTableData);
            String sendMsg = JsonUtil.toJson(objectMqttBean);
            // Publishing is skipped when there is no client. A publish exception is only printed,
            // so the caller never learns whether the message went out.
            if (MyMqttService.client != null) {
                try {
                    MyMqttService.publish("clearTable", sendMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Rows are keyed by table uuid, so a table holds at most one job user. An empty table id is
     * ignored, a null userId is stored as given, and the map entry is replaced only after the row
     * is written.
     */
    public void setJobUser(String tableId, String userId) {
        if (AppUtils.isEmptyValue(tableId)) {
            return;
        }
        // An existing row keeps its original creation time and only its user id changes. A new row
        // is stamped with the current time.
        ShopTableJobUserDto dto = jobUserDtoDao.load(tableId);
        if (dto == null) {
            dto = new ShopTableJobUserDto(tableId, userId, System.currentTimeMillis());
        } else {
            dto.setJobUserId(userId);
        }
        BaseDao.insert(jobUserDtoDao, dto);
        jobUserIds.put(tableId, userId);
    }

    /**
     * Sets status 1, the head count and the open time on the passed object, then persists it
     * further down.
     */
    public void openTable(ShopTableDto shopTable, int people, String jobUserId, String bookingRecordId) {
        shopTable.setStatus(1);
        shopTable.setNumberOfPeople(people);
        shopTable.setLastOpenTime(System.currentTimeMillis());
        // A null or blank job user id (for example "  ") leaves any earlier assignment for the
        // table in place.
        if (jobUserId != null && !StringsKt.isBlank(jobUserId)){
            setJobUser(shopTable.getTableUuid(), jobUserId);
        }

        ShopTablePayLockStatusDto lockStatusDto = BaseDao.getDaoSession().getShopTablePayLockStatusDtoDao().load(shopTable.getTableUuid());
        // A pay lock with status 1 is released in one of two ways: split-settlement locks through
        // unlockSplitTable for this table, and all others through unlockCurrentDevice.
        if (AppUtils.isNotEmpty(lockStatusDto) && lockStatusDto.getLockStatus() == 1) {
            //解锁：由拆桶结算产生的锁
            if (lockStatusDto.getLockBySplitSettlement() == 1) {
                ShopTableLockManager.instance.unlockSplitTable(shopTable.getTableUuid());
            } else {
                ShopTableLockManager.instance.unlockCurrentDevice();
            }
        }

        // With a booking id, the table is bound to that booking and the booking is marked as
        // arrived before the table row is saved.
        if (AppUtils.isNotEmpty(bookingRecordId)) {
            shopTable.bingBookRecord(bookingRecordId);
            //把预约单的到店状态设为已到店
            BookingShopTableModel.INSTANCE.changeShopTableOfArrivalStatus(shopTable, bookingRecordId);
        }
        // A failed insert is printed and reported, and then the method carries on, so the
        // refreshes below still run and show a state that was never stored.
        try {
            BaseDao.insert(shopTableDtoDao, shopTable);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
        UniqueStringList.INSTANCE.add(shopTable.getTableUuid());
        // Refreshes the whole table list, then the info panel for this table only.
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        RefreshInfoFragmentIfCheckLiveData.INSTANCE.loadShopTable(shopTable.getTableUuid());
    }

    /**
     * Status -2 is the reserved state that markTablePending skips. Unlike openTable, no job user,
     * lock or booking handling takes place.
     */
    public void reserveTable(ShopTableDto shopTable, int people) {
        shopTable.setStatus(-2);
        shopTable.setNumberOfPeople(people);
        shopTable.setLastOpenTime(System.currentTimeMillis());
        try {
            BaseDao.insert(shopTableDtoDao, shopTable);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
    }

    /**
     * Settling a child table settles its whole merge group, because every step below works on the
     * resolved main table.
     */
    public void settleTable(ShopTableDto settleTable) {
        ShopTableDto parent = resolveMainTable(settleTable);

        OrderDtoDao orderDtoDao = this.orderDtoDao;
        // Detaching both order DAOs makes the query below read fresh rows from the database
        // instead of entities cached in greenDAO's identity scope.
        orderDtoDao.detachAll();
        BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
        QueryBuilder<OrderDto> orderQuery = orderDtoDao.queryBuilder();
        // Open orders are those on the main table whose TableCloseTime is still 0.
        orderQuery.where(OrderDtoDao.Properties.TableUuid.eq(parent.getTableUuid()), OrderDtoDao.Properties.TableCloseTime.eq(0));
        List<OrderDto> orders = orderQuery.list();
        orders = OrderRepository.getInstance().reloadOrders(orders);
        if (AppUtils.isNotEmpty(orders)) {
            // Orders of type 0 with no settlement id are unpaid. They are only logged as a
            // warning, and settlement goes ahead with them included.
            List<OrderDto> unpaidOrders = CollectionsKt.filter(orders, o -> o.getOrderType() == 0 && TextUtils.isEmpty(o.getSettlementId()));
            if (AppUtils.isNotEmpty(unpaidOrders)) {
                AppLogger.logWarningList("清台时有订单未结：", CollectionsKt.map(unpaidOrders, JsonUtil::toJson));
            }
        }
        // The table's entry in the open-orders LiveData is dropped before the orders are settled.
        ShopTableOpenOrdersLiveData.INSTANCE.removeTableOrders(parent.getTableUuid());

        OrderRepository.getInstance().settleOrders(orders);

        DaoSession daoSession = BaseDao.getDaoSession();

        ShopTableMergeDtoDao mDao = daoSession.getShopTableMergeDtoDao();
        ShopTableMergeMapperDao mrpDao = daoSession.getShopTableMergeMapperDao();
        // For a main table A merged with B and C, the mappers (A,A), (A,B) and (A,C) are all
        // deleted here, and A, B and C are each reset to status 0 with 0 people.
        List<ShopTableMergeMapper> mrpList = getMergeMappers(parent);
        List<String> mergeIds = new ArrayList<>();
        List<String> deleteMergeDtoUuids = new ArrayList<>();
        for (ShopTableMergeMapper mrp : mrpList) {
            BaseDao.delete(mrpDao, mrp);
            mergeIds.add(mrp.getMergeId());
            ShopTableMergeDto mrDto = mDao.load(mrp.getMergeId());
            // A merge record is deleted only when it holds no main order id. Records that still
            // reference an order are kept, and only their mapper is removed.
            if (TextUtils.isEmpty(mrDto.getMainOrderId())) {
                BaseDao.delete(mDao, mrDto);
                deleteMergeDtoUuids.add(mrDto.getUuid());
            }
            ShopTableDto dto = mrp.getChildTable();
            dto.setStatus(0);
            dto.setNumberOfPeople(0);
            BaseDao.update(shopTableDtoDao, dto);
            // Resetting the cached merge lists after the update makes the next access reload them
            // from the database.
            dto.resetMergedTableList();
            dto.resetAsChildTableMergeDto();
        }
        // The LAN is told about the removed mappers and merge records only when this loop removed
        // something.
        if (AppUtils.isNotEmpty(mergeIds) || AppUtils.isNotEmpty(deleteMergeDtoUuids)) {
            LanModel.INSTANCE.deleteMergeShopTableFromLan(new DeleteMergeTableBean(mergeIds, deleteMergeDtoUuids));
        }

        // The booking's arrival status is undone only when the table had no open orders, that is,
        // when a booked table is cleared without ordering.
        if (AppUtils.isNotEmpty(parent.getCurrentBookId()) && orders.isEmpty()) {
            BookingShopTableModel.INSTANCE.removeArrivalStatus(parent.getCurrentBookId());
        }
        // A virtual table is deleted locally and on the LAN. A real table is reset and kept.
        if (parent.getVirtual()) {
            BaseDao.delete(shopTableDtoDao, parent);
            LanModel.INSTANCE.deleteShopTableFromLan(parent.getTableUuid());
        } else {
            parent.setStatus(0);
            parent.setNumberOfPeople(0);
            //清除清台或拼台后残留的预约单信息
            parent.setCurrentBookId(null);
            BaseDao.update(shopTableDtoDao, parent);
        }
        String uuid = parent.getTableUuid();
        // The member info cached for the table lives in shared preferences under
        // "vip_by_shoptabid" followed by the uuid (uuid "T1" gives "vip_by_shoptabidT1"). It is
        // removed locally, and the LAN gets the same key with type 1 and a null value.
        if (AppUtils.isNotEmpty(uuid)) {
            //清台后如果存在会员信息,则需要清除
            String key = "vip_by_shoptabid" + uuid;
            AppUtils.removeSharedPref(BaseApplication.appContext, key);
            LanModel.INSTANCE.uploadSettlementVipInfoFromLan(new SettlementVipInfoBean(1, "vip_by_shoptabid" + uuid, null, System.currentTimeMillis()));
        }
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        RefreshInfoFragmentIfCheckLiveData.INSTANCE.loadShopTable(parent.getTableUuid());
        // Clears the last reverse table id kept by the auto-accept service.
        ScanOrderAutoAcceptService.Companion.setLastReverseTableId("");
    }

    /**
     * Returns the mappers that share their parent id with the mapper whose child id equals this
     * table's uuid (the join's condition): for a main table, its own mapper and those of the tables
     * merged into it. This is how settleTable and markTablePending reach the tables merged into a
     * main table.
     */
    public final List<ShopTableMergeMapper> getMergeMappers(ShopTableDto parentShopTable) {
        DaoSession daoSession = BaseDao.getDaoSession();
        QueryBuilder<ShopTableMergeMapper> mapperQuery = daoSession.getShopTableMergeMapperDao().queryBuilder();
        // The where clause applies to the joined mapper, so the query returns every mapper whose
        // parent matches that of the mapper for this child. Passing child B of group (A,A),(A,B)
        // therefore also yields both rows.
        mapperQuery.join(ShopTableMergeMapperDao.Properties.ParentTableId,
                ShopTableMergeMapper.class, ShopTableMergeMapperDao.Properties.ParentTableId)
                .where(ShopTableMergeMapperDao.Properties.ChildTableId.eq(parentShopTable.getTableUuid()));
        return mapperQuery.list();
    }

    public void removeVirtualTable(ShopTableDto table) {
        // Non-virtual and null tables are ignored. A virtual table is deleted only when it has no
        // orders, but the table list is refreshed in either case.
        if (table != null && table.getVirtual()) {
            List<OrderDto> orders = OrderRepository.getInstance().loadOrdersForChildTable(table.getTableUuid());
            if (AppUtils.isEmptyValue(orders)) {
                BaseDao.delete(shopTableDtoDao, table);
                LanModel.INSTANCE.deleteShopTableFromLan(table.getTableUuid());
            }
            ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        }
    }

    @NonNull
    public List<ShopTableAreaDto> getTableAreas() {
        QueryBuilder<ShopTableAreaDto> queryBuilder = shopTableAreaDtoDao.queryBuilder();
        // Areas are returned in ascending Sort order. greenDAO returns an empty list when there
        // are none.
        queryBuilder.orderAsc(ShopTableAreaDtoDao.Properties.Sort);
        return queryBuilder.list();
    }

    @NonNull
    public List<ShopTableDto> queryTables(@Nullable ShopTableAreaDto dto, @Nullable Integer status) {
        // Detaching first makes the query return fresh rows rather than cached entities.
        shopTableDtoDao.detachAll();
        QueryBuilder<ShopTableDto> queryBuilder = shopTableDtoDao.queryBuilder();
        // A null area, or an area without a uuid, means every area.
        if (dto != null && dto.getAreaUuid() != null) {
            queryBuilder.where(ShopTableDtoDao.Properties.AreaUuid.eq(dto.getAreaUuid()));
        }

        if (status != null) {
            // 99 is not a stored status: it selects statuses 1, 3 and -2 together. greenDAO ANDs
            // this group with the area condition.
            if (status == 99) {
                queryBuilder.whereOr(ShopTableDtoDao.Properties.Status.eq(1),
                        ShopTableDtoDao.Properties.Status.eq(3),
                        ShopTableDtoDao.Properties.Status.eq(-2));
            } else {
                queryBuilder.where(ShopTableDtoDao.Properties.Status.eq(status));
            }
        }

        queryBuilder.orderAsc(ShopTableDtoDao.Properties.Sort, ShopTableDtoDao.Properties.TableName);
        List<ShopTableDto> tables = queryBuilder.list();
        // Kotlin's sortBy is stable and orders false before true, so temporary tables move after
        // the others, and each group keeps the Sort/name order from the query.
        if (AppUtils.isNotEmpty(tables)) {
            // 去掉临时台
            CollectionsKt.sortBy(tables, ShopTableDto::isTemporaryTable);
        }
        return tables;
    }

    public ShopTableDto findTable(String tableId) {
        // Detaching makes load read the current row rather than a cached entity. An unknown id
        // gives null.
        shopTableDtoDao.detachAll();
        return shopTableDtoDao.load(tableId);
    }

    /**
     * 拼桌
     * 1. 移除主台和选中餐台原有的拼台关系
     * 2. 插入主台和选中餐台的拼台记录，更新选中餐台的状态和人数
     * 3. 选中餐台的未结订单全部归到主台，并统一订单号
     * 4. 主台没有预约信息时，取选中餐台的
     */
    public void mergeTables(ShopTableDto mainTable, List<String> tabIds) {
        DaoSession daoSession = BaseDao.getDaoSession();
        ShopTableMergeDtoDao mDao = daoSession.getShopTableMergeDtoDao();
        OrderDtoDao orderDao = daoSession.getOrderDtoDao();
        ShopTableMergeMapperDao mapperDao = daoSession.getShopTableMergeMapperDao();
        List<ShopTableDto> dtoList = CollectionsKt.map(tabIds, shopTableDtoDao::load);

        //取已开台餐台中最早的开台时间
        long lastOpenTime = mainTable.getLastOpenTime();
        if (AppUtils.isNotEmpty(dtoList)) {
            for (ShopTableDto dto : dtoList) {
                if (dto.getStatus() > 0 && dto.getLastOpenTime() > 0 && dto.getLastOpenTime() < lastOpenTime) {
                    lastOpenTime = dto.getLastOpenTime();
                }
            }
        }

        //移除主单原有的主单关系
        List<ShopTableMergeDto> oldMrs = getMergeRecords(mainTable, true);
        if (AppUtils.isNotEmpty(oldMrs)) {
            for (ShopTableMergeDto dto : oldMrs) {
                BaseDao.delete(mDao, dto);
                BaseDao.delete(mapperDao, mapperDao.load(dto.getUuid()));
            }
        }

        // 移除选中餐台原有的拼台关系，其从台一并加入拼台
        for (ShopTableDto tabShopTable : new ArrayList<>(dtoList)) {
            List<ShopTableMergeDto> slaveMrs = getMergeRecords(tabShopTable, true);
            if (AppUtils.isNotEmpty(slaveMrs)) {
                dtoList.addAll(CollectionsKt.map(CollectionsKt.filter(slaveMrs, m -> !m.isMainTable()), ShopTableMergeDto::getSelfTable));
                for (ShopTableMergeDto dto : slaveMrs) {
                    BaseDao.delete(mDao, dto);
                    BaseDao.delete(mapperDao, mapperDao.load(dto.getUuid()));
                }
            }
        }

        String publicNO = "选中房台：" + dtoList;
        String mainOrderNo = null;

        // The shared order number is the numerically smallest active number among all the tables:
        // main "1005" and B "1003" give "1003". Parsing uses Double.parseDouble, so a number that
        // isn't numeric throws and ends the merge after the deletions above.
        if (AppUtils.isNotEmpty(mainTable.getActiveOrderNumber())) {
            mainOrderNo = mainTable.getActiveOrderNumber();
        }
        if (AppUtils.isNotEmpty(dtoList)) {
            for (ShopTableDto shopTableDto : dtoList) {
                String data = shopTableDto.getActiveOrderNumber();
                if (AppUtils.isNotEmpty(data)) {
                    if (mainOrderNo == null) {
                        mainOrderNo = data;
                        continue;
                    }
                    double value = Double.parseDouble(mainOrderNo);
                    double running = Double.parseDouble(data);

                    if (value > running) {
                        mainOrderNo = data;
                    }
                }
            }
        }

        // The main order is the earliest-created active order without a parentId, across the main
        // table and then the selected tables. Because the comparison is strict, a tie keeps the
        // order found first.
        OrderDto mainOrder = null;
        List<OrderDto> orderList = mainTable.getActiveOrder();
        if (AppUtils.isNotEmpty(orderList)) {
            for (OrderDto orderDto : orderList) {
                //主订单不能携带parentId
                if (AppUtils.isEmptyValue(orderDto.getParentId())) {
                    if (mainOrder == null) {
                        mainOrder = orderDto;
                    } else if (mainOrder.getCreateTime() > orderDto.getCreateTime()) {
                        mainOrder = orderDto;
                    }
                }
            }
        }
        if (AppUtils.isNotEmpty(dtoList)) {
            for (ShopTableDto shopTableDto : dtoList) {
                List<OrderDto> orders2 = shopTableDto.getActiveOrder();
                if (AppUtils.isNotEmpty(orders2)) {
                    for (OrderDto orderDto : orders2) {
                        //主订单不能携带parentId
                        if (AppUtils.isEmptyValue(orderDto.getParentId())) {
                            if (mainOrder == null) {
                                mainOrder = orderDto;
                            } else if (mainOrder.getCreateTime() > orderDto.getCreateTime()) {
                                mainOrder = orderDto;
                            }
                        }
                    }
                }
            }

        }
        String mainOrderId = null;
        if (AppUtils.isNotEmpty(mainOrder)) {
            mainOrderId = mainOrder.getId();
        }

        // Group rows are written only when there is at least one other table. The main table first
        // gets its own record and a mapper pairing it with itself, which is what later lets
        // getMergeMappers and resolveMainTable find the whole group.
        if (AppUtils.isNotEmpty(dtoList)) {
            ShopTableMergeDto mr = ShopTableMergeDto.createAsMainTable(mainTable, mainTable.getTableName());
            BaseDao.insert(mDao, mr);
            BaseDao.insert(mapperDao, new ShopTableMergeMapper(mr.getUuid(), mainTable.getTableUuid(), mainTable.getTableUuid()));
            mainTable.setLastOpenTime(lastOpenTime);
            mainTable.resetMergedTableList();
            mainTable.resetAsChildTableMergeDto();
            // Head counts move to the main table: main 4, B 2 and C 3 give 9, and each child is
            // then set to 0.
            mainTable.setNumberOfPeople(mainTable.getNumberOfPeople() +
                    CollectionsKt.sumBy(dtoList, ShopTableDto::getNumberOfPeople));
            BaseDao.update(shopTableDtoDao, mainTable);
            for (ShopTableDto dto : dtoList) {
                // Each child takes the main table's status and gets a record built from the main
                // record plus a mapper from the main table to itself.
                dto.setStatus(mainTable.getStatus());
                dto.resetAsChildTableMergeDto();
                dto.resetMergedTableList();
                dto.setNumberOfPeople(0);

                BaseDao.update(shopTableDtoDao, dto);
                ShopTableMergeDto mrDto = new ShopTableMergeDto(mr, mainTable.getTableUuid(), dto.getTableUuid(), dto.getTableName());
                BaseDao.insert(mDao, mrDto);
                BaseDao.insert(mapperDao, new ShopTableMergeMapper(mrDto.getUuid(), mainTable.getTableUuid(), dto.getTableUuid()));
            }
        }

        // Orders are rewritten only when some table had an active number. Every order except the
        // main order becomes its child (parentId set, type 2), and all of them share the merged
        // names, number and head count.
        if (AppUtils.isNotEmpty(mainOrderNo)) {
            List<OrderDto> mainTableOrders = mainTable.getActiveOrder();
            if (AppUtils.isNotEmpty(mainTableOrders)) {
                for (OrderDto order : mainTableOrders) {
                    if (!order.getId().equals(mainOrderId)) {
                        order.setParentId(mainOrderId);
                        order.setType(2);
                    }
                    order.setIsTableMerge(1);
                    order.setTableName(mainTable.getMergeTableNames());
                    order.setOrderNumber(mainOrderNo);
                    order.setTableNumberOfPeople(mainTable.getMergeTableNumberOfPeople());
                    order.setUpdateTime(System.currentTimeMillis());
                    BaseDao.insert(orderDao, order);
                }
            }
            if (AppUtils.isNotEmpty(dtoList)) {
                for (ShopTableDto shopTableDto : dtoList) {
                    List<OrderDto> orders2 = shopTableDto.getActiveOrder();
                    if (AppUtils.isNotEmpty(orders2)) {
                        for (OrderDto order : orders2) {
                            if (!order.getId().equals(mainOrderId)) {
                                order.setParentId(mainOrderId);
                                order.setType(2);
                            }
                            order.setIsTableMerge(1);
                            // Orders from the selected tables also move to the main table's uuid
                            // and area, so they are found there from now on.
                            order.setTableUuid(mainTable.getTableUuid());
                            order.setTableName(mainTable.getMergeTableNames());
                            order.setTableAreaId(mainTable.getAreaUuid());
                            order.setOrderNumber(mainOrderNo);
                            order.setTableNumberOfPeople(mainTable.getMergeTableNumberOfPeople());
                            order.setUpdateTime(System.currentTimeMillis());
                            BaseDao.insert(orderDao, order);
                        }
                    }
                }
            }
        }
        // When the main table has no current booking, it takes the first selected table's booking.
        // That table loses it, and the booking is pointed at the main table.
        if (!PosHelper.hasCurrentBook(mainTable)) {
            ShopTableDto firstSecondayHasBook = (ShopTableDto) CollectionsKt.firstOrNull(dtoList, PosHelper::hasCurrentBook);
            if (firstSecondayHasBook != null) {
                mainTable.setCurrentBookId(firstSecondayHasBook.getCurrentBookId());
                BaseDao.update(shopTableDtoDao, mainTable);
                firstSecondayHasBook.setCurrentBookId(null);
                BaseDao.update(shopTableDtoDao, firstSecondayHasBook);
                BookingShopTableModel.INSTANCE.changeTable(mainTable.getCurrentBookId(), mainTable);
            }
        }
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        ShopTableMergeLiveData.INSTANCE.postCurrentTime();
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(mainTable.getTableUuid());
        RefreshShopTableLiveData.INSTANCE.postShopTable(mainTable);
        // Only the ids originally passed in are refreshed. Tables pulled in from old groups are
        // left out of this loop.
        if (AppUtils.isNotEmpty(tabIds)) {
            for (String tableId : tabIds) {
                ShopTableOrderLiveData.INSTANCE.loadOrderIds(tableId);
            }
        }
    }

    public List<ShopTableMergeDto> getMergedTables(ShopTableDto shopTable) {
        // Passing false leaves out the table's own record, so only the other members of the group
        // remain.
        return getMergeRecords(shopTable, false);
    }

    /**
     * 取一张桌子的拼台记录，keepRequestedShopTable 为 false 时去掉本台自己的那一条
     */
    public List<ShopTableMergeDto> getMergeRecords(ShopTableDto shopTable, boolean keepRequestedShopTable) {
        // A null or empty table gives a new empty list.
        if (AppUtils.isEmptyValue(shopTable)) {
            return new ArrayList<>();
        }
        // Resetting first makes getMergedTableList reload from the database. The copy lets the
        // removal below avoid touching the entity's own list.
        shopTable.resetMergedTableList();
        List<ShopTableMergeDto> mrs = new ArrayList<>(shopTable.getMergedTableList());
        if (!keepRequestedShopTable) {
            Iterator<ShopTableMergeDto> iterator = mrs.iterator();
            // Scans until the first record whose selfTableId equals the table uuid
            // (case-sensitive), removes that one record and stops. With no match the list comes
            // back unchanged.
            do {
                if (!iterator.hasNext()) {
                    return mrs;
                }
            } while (!StringsKt.equals(iterator.next().getSelfTableId(), shopTable.getTableUuid(), false));
            iterator.remove();
        }
        return mrs;
    }

    public void changeNumberOfPeople(ShopTableDto shopTable, int people) {
        // The new head count is copied onto every open order of the table, and each of those
        // orders has its upload status reset to 0.
        shopTable.setNumberOfPeople(people);
        List<OrderDto> orders = OrderRepository.getInstance().listByTableUuidOnOpen(shopTable.getTableUuid());
        for (OrderDto order : orders) {
            order.setTableNumberOfPeople(people);
            order.setUploadStatus(0);
        }
        // The table is updated on its own, and the orders are then written in one transaction.
        BaseDao.update(shopTableDtoDao, shopTable);
        BaseDao.updateInTx(orderDtoDao, orders);
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(shopTable.getTableUuid());
        RefreshShopTableLiveData.INSTANCE.postShopTable(shopTable);
    }

    public List<ShopTableDto> getNonVirtualTables(@Nullable String currentSelectedArea) {
        ShopTableDtoDao dtoDao = this.shopTableDtoDao;
        // Detaching makes the list reflect current rows. An empty area id means all areas, and
        // only rows with Virtual false are kept.
        dtoDao.detachAll();
        QueryBuilder<ShopTableDto> queryBuilder = dtoDao.queryBuilder();
        if (!AppUtils.isEmptyValue(currentSelectedArea)) {
            queryBuilder.where(ShopTableDtoDao.Properties.AreaUuid.eq(currentSelectedArea));
        }
        queryBuilder.where(ShopTableDtoDao.Properties.Virtual.eq(false));
        queryBuilder.orderAsc(ShopTableDtoDao.Properties.Sort, ShopTableDtoDao.Properties.TableName);
        return queryBuilder.list();
    }

    /**
     * 拥有桌台区域，取区域名称
     */
    @Nullable
    public String getAreaName(@Nullable String areaId) {
        // Returns null for an empty id or an unknown area.
        if (AppUtils.isEmptyValue(areaId)) {
            return null;
        }
        ShopTableAreaDto dto = shopTableAreaDtoDao.load(areaId);
        if (dto == null) {
            return null;
        }
        return dto.getAreaName();
    }

    /**
     * 拼台时可选的餐台
     */
    public List<ShopTableDto> getAvailableTables(@NonNull ShopTableDto requestedShopTable, @Nullable ShopTableAreaDto area) {
        DaoSession daoSession = BaseDao.getDaoSession();
        ShopTableMergeDtoDao mrDao = daoSession.getShopTableMergeDtoDao();
        QueryBuilder<ShopTableMergeDto> queryBuilder = mrDao.queryBuilder();
        // Collects the ids of tables already in this table's group, so they stay selectable
        // whatever their status.
        queryBuilder.where(ShopTableMergeDtoDao.Properties.ParentTableId.eq(requestedShopTable.getTableUuid()));
        List<String> children = CollectionsKt.map(queryBuilder.list(), ShopTableMergeDto::getSelfTableId);

        QueryBuilder<ShopTableDto> queryBuilder1 = shopTableDtoDao.queryBuilder();
        if (area != null && area.getAreaUuid() != null) {
            queryBuilder1.where(ShopTableDtoDao.Properties.AreaUuid.eq(area.getAreaUuid()));
        }

        // Three candidate sets are possible. Without child-table orders: any status in [0,3) or
        // already merged. With orders but no payments and no other-channel-only flag: the same
        // set, narrowed by TableProductFilter. Otherwise: only status 0 or 1 tables that
        // TableNotInMapFilter keeps.
        List<OrderDto> subOrders = OrderRepository.getInstance().loadOrdersForChildTable(requestedShopTable.getTableUuid());
        if (AppUtils.isEmptyValue(subOrders)) {
            // greenDAO ANDs the requested table's exclusion with (status in [0,3) OR already a
            // child).
            WhereCondition statusCondition = queryBuilder1.and(ShopTableDtoDao.Properties.Status.ge(0),
                    ShopTableDtoDao.Properties.Status.lt(3));
            WhereCondition condition = queryBuilder1.or(statusCondition,
                    ShopTableDtoDao.Properties.TableUuid.in(children));
            queryBuilder1.where(ShopTableDtoDao.Properties.TableUuid.notEq(requestedShopTable.getTableUuid()), condition);
            queryBuilder1.orderAsc(ShopTableDtoDao.Properties.Sort);
            return CollectionsKt.filter(queryBuilder1.list(), ShopTableFilter.INSTANCE);
        }

        // 餐台渠道标记中不含 2 且大于 2
        int[] flags = {2};
        int tableFlags = PosHelper.getChannelFlagsOfTable(requestedShopTable);
        boolean hasNoneOfFlags = true;
        for (int flag : flags) {
            if ((flag & tableFlags) != 0) {
                hasNoneOfFlags = false;
                break;
            }
        }
        // True only when bit 2 is clear and the flags exceed 2: flags 4 → true, 6 → false (bit 2
        // set), 1 → false.
        boolean otherChannelOnly = hasNoneOfFlags && PosHelper.getChannelFlagsOfTable(requestedShopTable) > 2;
        int channelC = PosHelper.getChannelFlagsOfTable(requestedShopTable);
        // This branch is taken when no child-table order has payments and the table is not
        // other-channel-only. Its candidates are then checked against the orders per table with
        // the table's channel flags.
        if (!AppUtils.isNotEmpty(CollectionsKt.filter(subOrders, o -> AppUtils.isNotEmpty(o.getPayments()))) && !otherChannelOnly) {
            WhereCondition statusCondition = queryBuilder1.and(ShopTableDtoDao.Properties.Status.ge(0),
                    ShopTableDtoDao.Properties.Status.lt(3));
            WhereCondition condition = queryBuilder1.or(statusCondition,
                    ShopTableDtoDao.Properties.TableUuid.in(children));
            queryBuilder1.where(ShopTableDtoDao.Properties.TableUuid.notEq(requestedShopTable.getTableUuid()), condition);
            queryBuilder1.orderAsc(ShopTableDtoDao.Properties.Sort);
            List<ShopTableDto> tables = CollectionsKt.filter(queryBuilder1.list(), ShopTableFilter.INSTANCE);
            Map<String, List<OrderDto>> map = OrderRepository.getInstance().getOrdersByTable();
            return CollectionsKt.filter(tables, new TableProductFilter(map, channelC));
        }
        // When some order has payments, or the table is other-channel-only, only status 0 or 1
        // tables (or existing children) are offered.
        WhereCondition statusCondition = queryBuilder1.or(ShopTableDtoDao.Properties.Status.eq(0),
                ShopTableDtoDao.Properties.Status.eq(1));
        WhereCondition condition = queryBuilder1.or(statusCondition,
                ShopTableDtoDao.Properties.TableUuid.in(children));
        queryBuilder1.where(ShopTableDtoDao.Properties.TableUuid.notEq(requestedShopTable.getTableUuid()), condition);
        queryBuilder1.orderAsc(ShopTableDtoDao.Properties.Sort);
        List<ShopTableDto> tables = CollectionsKt.filter(queryBuilder1.list(), ShopTableFilter.INSTANCE);
        Map<String, List<OrderDto>> map = OrderRepository.getInstance().getOrdersByTable();
        return CollectionsKt.filter(tables, new TableNotInMapFilter(map));
    }

    public long countMergeRecords(ShopTableDto shopTable) {
        DaoSession daoSession = BaseDao.getDaoSession();
        ShopTableMergeDtoDao mrDtoDao = daoSession.getShopTableMergeDtoDao();
        // Detaches, then counts the records parented by this table whose self id is another table,
        // that is, the number of merged children without the main table's own record.
        mrDtoDao.detachAll();
        QueryBuilder<ShopTableMergeDto> queryBuilder = mrDtoDao.queryBuilder();
        queryBuilder.where(ShopTableMergeDtoDao.Properties.ParentTableId.eq(shopTable.getTableUuid())
                , ShopTableMergeDtoDao.Properties.SelfTableId.notEq(shopTable.getTableUuid()));
        return queryBuilder.count();
    }

    public void updateTables(List<ShopTableDto> tables){
        // All rows are written in one transaction before any refresh, and then the order ids are
        // reloaded for each table.
        BaseDao.updateInTx(shopTableDtoDao,tables);
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        for (ShopTableDto shopTableDto : tables) {
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(shopTableDto.getTableUuid());
        }
    }

    /**
     * 以绑定餐台为原台创建虚拟餐台（未保存）
     * @param createdAreaName 新餐台的名称
     * @param createdFromAreaId 新餐台所在区域
     */
    public ShopTableDto createVirtualTable(ShopTableDto singleTableBoundTo, String createdAreaName,
                                           String createdFromAreaId) {
        ShopTableDto bindTo;
        // A virtual source is replaced by its origin table. If the origin row is missing, the
        // source itself is used.
        if (singleTableBoundTo.getVirtual()) {
            bindTo = shopTableDtoDao.load(singleTableBoundTo.getOriginTableUuid());
        } else {
            bindTo = singleTableBoundTo;
        }
        if (bindTo == null) {
            bindTo = singleTableBoundTo;
        }
        // The copy gets a fresh uuid, the passed name and area, the bound table's limits, sort and
        // menu, and the current time for both timestamps. It passes 2 where createSiblingTable
        // passes 1, and it must be inserted by the caller.
        ShopTableDto vt = new ShopTableDto(
                DeviceSerial.randomUuid(),
                createdAreaName,
                bindTo.getMinNum(),
                bindTo.getMaxNum(),
                bindTo.getSort(),
                createdFromAreaId,
                0, 0,
                bindTo.getCustomMenuId(),
                true,
                2,
                bindTo.getTableUuid(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                null
                );
        return vt;
    }

    /**
     * 以绑定餐台为原台创建子餐台（未保存），名称为原名加 "-序号"
     */
    public ShopTableDto createSiblingTable(ShopTableDto singleTableBoundTo) {
        ShopTableDto bindTo; // 虚拟台取其原台作为被绑定的餐台
        if (singleTableBoundTo.getVirtual()) {
            bindTo = shopTableDtoDao.load(singleTableBoundTo.getOriginTableUuid());
        } else {
            bindTo = singleTableBoundTo;
        }
        if (bindTo == null) {
            bindTo = singleTableBoundTo;
        }

        // --- 子餐台名，由绑定台的名字 + "-序号"后缀构成，序号取第一个未被占用的
        int i = 0;
        String orderNo;
        QueryBuilder<ShopTableDto> tabQuery;
        do {
            orderNo = singleTableBoundTo.getTableName() + "-" + (++i);
            tabQuery = shopTableDtoDao.queryBuilder();
            tabQuery.where(ShopTableDtoDao.Properties.TableName.eq(orderNo));
        } while (tabQuery.count() != 0);
        // The sibling is placed in the bound table's area and keeps the bound table's uuid as its
        // origin.
        ShopTableDto vt = new ShopTableDto(
                DeviceSerial.randomUuid(),
                orderNo,
                bindTo.getMinNum(),
                bindTo.getMaxNum(),
                bindTo.getSort(),
                bindTo.getAreaUuid(),
                0, 0,
                bindTo.getCustomMenuId(),
                true,
                1,
                bindTo.getTableUuid(),
                System.currentTimeMillis(), System.currentTimeMillis(),
                null
                );
        return vt;
    }

    /**
     * 如果是子餐台，返回其父餐台，如果是父餐台，返回它本身
     */
    public ShopTableDto resolveMainTable(ShopTableDto singleTableBoundTo) {
        ShopTableDto bindTo;
        // Only child tables are looked up. The join keeps tables whose uuid is the parent of a
        // mapper with this table as child, and the first match wins. With no match, the table
        // itself is returned.
        if (singleTableBoundTo.isChildShopTable()) {
            DaoSession daoSession4 = BaseDao.getDaoSession();
            QueryBuilder<ShopTableDto> dtoQueryBuilder = daoSession4.getShopTableDtoDao().queryBuilder();
            dtoQueryBuilder.join(ShopTableMergeMapper.class,
                    ShopTableMergeMapperDao.Properties.ParentTableId)
                    .where(ShopTableMergeMapperDao.Properties.ChildTableId.eq(singleTableBoundTo.getTableUuid()));
            List<ShopTableDto> list = dtoQueryBuilder.list();
            if (!list.isEmpty()) {
                bindTo = list.get(0);
            } else {
                bindTo = singleTableBoundTo;
            }
        } else {
            bindTo = singleTableBoundTo;
        }
        return bindTo;
    }

    @NonNull
    public List<ShopTableDto> getVirtualTablesOf(String originTableId, boolean containsOriginShopTable) {
        QueryBuilder<ShopTableDto> virtualTablesQuery = shopTableDtoDao.queryBuilder();
        if (containsOriginShopTable) {
            // With the flag set, the origin table's own row is included through the OR.
            virtualTablesQuery.whereOr(ShopTableDtoDao.Properties.OriginTableUuid.eq(originTableId),
                    ShopTableDtoDao.Properties.TableUuid.eq(originTableId));
        } else {
            virtualTablesQuery.where(ShopTableDtoDao.Properties.OriginTableUuid.eq(originTableId));
        }

        // Rows with type 2 are left out. Ordering by Virtual ascending puts false first, so the
        // origin comes before its virtual tables, each group sorted by name.
        virtualTablesQuery.where(ShopTableDtoDao.Properties.Type.notEq(2));
         virtualTablesQuery.orderAsc(ShopTableDtoDao.Properties.Virtual,
                 ShopTableDtoDao.Properties.TableName
         );
        return virtualTablesQuery.list();
    }

    public int countTablesByStatus(int status) {
        List<ShopTableDto> shopTables = new ArrayList<>();
        // 99 selects statuses 1, 3 and -2, the same set queryTables uses. Child tables are then
        // left out of the count.
        if (status == 99) {
            QueryBuilder<ShopTableDto> builder = shopTableDtoDao.queryBuilder();
            builder.whereOr(ShopTableDtoDao.Properties.Status.eq(1),
                    ShopTableDtoDao.Properties.Status.eq(3),
                    ShopTableDtoDao.Properties.Status.eq(-2));
            shopTables = builder.list();
        } else {
            QueryBuilder<ShopTableDto> builder = shopTableDtoDao.queryBuilder();
            builder.where(ShopTableDtoDao.Properties.Status.eq(status));
            shopTables = builder.list();
        }
        if (AppUtils.isNotEmpty(shopTables)) {
            shopTables = CollectionsKt.filter(shopTables, NotChildShopTablePredicate.INSTANCE);
            return shopTables.size();
        }
        return 0;
    }

    /**
     * 把订单所在餐台及其拼台的子餐台标记为状态 2，预约中的餐台不处理
     */
    public void markTablePending(String orderId) {
        // Order and table are loaded by id. A table with status -2 returns before anything is
        // written.
        OrderDto orderDto = orderDtoDao.load(orderId);
        String tableUuid = orderDto.getTableUuid();
        ShopTableDto table = shopTableDtoDao.load(tableUuid);
        if (table.getStatus() == -2) { // 预约的情况下，什么不用管
            return;
        }
        List<ShopTableMergeMapper> mergeMapperList = getMergeMappers(table);
        // Every table in the order's merge group is set to status 2 first, and then the table
        // itself, so a main table reached through a child also changes.
        for (ShopTableMergeMapper mapper : mergeMapperList) {
            ShopTableDto child = mapper.getChildTable();
            child.setStatus(2);
            BaseDao.update(shopTableDtoDao, child);
        }
        table.setStatus(2);
        BaseDao.update(shopTableDtoDao, table);

        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
    }

}
