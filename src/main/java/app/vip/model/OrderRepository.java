/*
 * Keeps the local greenDAO order and table rows in step as orders are created, refunded, grouped,
 * settled and moved to the cold table. createOrder and refundOrder write rows and then poke the
 * shared live data holders and sourceChangedTimeLiveData so table screens reload. Settlement
 * enters through settleOrder, which routes split payments (order type 3) to settleSplitOrder and
 * others to settleSingleOrder. Both gather changed orders and tables into id-keyed maps for
 * commitSettlement, which saves them in one transaction, reloads to check that SettlementId was
 * written, and retries by recursion. Many methods call detachAll first so loads bypass greenDAO's
 * entity cache and read the stored rows.
 */
package app.vip.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.bean.order.SplitSettlement;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.ptop.PaymentDeviceMsg;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.util.TagLiveData;

import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.mvvm.tasks.UniqueStringList;
import app.model.sync.upload.UploadSelloutQueue;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.AppLogger;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;


import kotlin.text.StringsKt;
import app.util.ListUtils;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Used as one shared instance from getInstance. settleOrder is synchronized on it, and the retry
 * counter of commitSettlement is a field of it.
 */
public class OrderRepository {
    public final OrderDtoDao orderDao;
    public final ShopTableDtoDao shopTableDao;
    /**
     * Set to the current millis after each created order, each refund and each successful
     * settlement commit; observers treat a new value as a cue to reload.
     */
    public final TagLiveData<Long> sourceChangedTimeLiveData = new TagLiveData<>("ShopTableOrderModel.sourceChangedTimeLiveData");

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile OrderRepository instance;

    /**
     * Closed orders live here: settleOrders copies rows in, loadColdOrders and loadChildOrders
     * read them, and settleSingleOrder falls back to it when a parent order is no longer in the
     * live table.
     */
    public final ColdOrderDtoDao coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();

    /** Set to the current millis after a payment or anti-settlement so table screens reload. */
    public final MutableLiveData<Long> refreshTime = new MutableLiveData<>(0L);

    /**
     * Both DAOs are fetched from the session on every call, but only the call that builds the
     * instance uses them; later calls return the existing object.
     */
    public static OrderRepository getInstance() {
        var orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        var shopTableDao = BaseDao.getDaoSession().getShopTableDtoDao();
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository(orderDao, shopTableDao);
                }
            }
        }
        return instance;
    }

    public OrderRepository(OrderDtoDao orderDao, ShopTableDtoDao shopTableDao) {
        this.orderDao = orderDao;
        this.shopTableDao = shopTableDao;

        // observeForever must be called on the main thread, so the registration is posted to the
        // UI thread instead of running on whatever thread builds the repository.
        UIThreadUtil.INSTANCE.postUI(() -> ShopTableOrderLiveData.INSTANCE.observeForever(ShopTableRecordObserver.INSTANCE));
    }
    /**
     * Turns a prepared order into a stored one on an open table: fills identity fields, resolves
     * the table the order really belongs to, links it under an open parent order or gives it a new
     * order number, marks the table and any merged tables as status 1, inserts it, and refreshes
     * the table live data.
     */
    public void createOrder(OrderDto order, ShopTableDto inputShopTableDto, int channelType) {
        // Each of these fields is filled only when empty, so values the caller already set are
        // kept; id, device, user and version fall back to a new UUID, the shop session and fixed
        // values.
        if (AppUtils.isEmptyValue(order.getId())) {
            order.setId(DeviceSerial.randomUuid());
        }
        if (AppUtils.isEmptyValue(order.getDeviceId())) {
            order.setDeviceId(SessionState.getShop().getDeviceId());
        }
        if (AppUtils.isEmptyValue(order.getDeviceName())) {
            order.setDeviceName(SessionState.getShop().getDeviceName());
        }
        if (AppUtils.isEmptyValue(order.getUserId())) {
            order.setUserId(SessionState.currentUser.getId());
        }
        if (AppUtils.isEmptyValue(order.getUserName())) {
            order.setUserName(SessionState.currentUser.getNickName());
        }
        if (AppUtils.isEmptyValue(order.getVersionCode())) {
            order.setVersionCode(52);
        }
        if (AppUtils.isEmptyValue(order.getVersionName())) {
            order.setVersionName("1.4.7.23");
        }

        // Create time is always overwritten with the current millis, whatever the caller passed.
        order.setCreateTime(System.currentTimeMillis());

        // Only channel type 1024 maps to 10; every other value maps to 0. The raw channelType, not
        // this mapped value, is what appendChannelSourceFlag receives below.
        order.setChannelType(channelType == 1024 ? 10 : 0);
        // Type starts at 1 and becomes 2 further down when an open parent order is found.
        order.setType(1);
        if(AppUtils.isEmptyValue(order.getJobUserId())){
            // The job user is looked up by the uuid of the table passed in, before any merge
            // resolution; a missing entry becomes an empty string rather than null.
            String tempJobUserId = ShopTableRepository.getInstance().jobUserIds.get(inputShopTableDto.getTableUuid());
            order.setJobUserId(AppUtils.isEmptyValue(tempJobUserId) ? "" : tempJobUserId);
        }

        // Status is checked on the input table, not on a merge parent, and status 0 aborts with an
        // exception before anything is written.
        if (inputShopTableDto.getStatus() == 0) {
            throw new IllegalStateException("桌台" + inputShopTableDto + "未开台!");
        }

        ShopTableDto shopTable;
        List<ShopTableMergeDto> mergeDtoList = inputShopTableDto.getAsChildTableMergeDto();
        ShopTableMergeDtoDao mergeDao = BaseDao.getDaoSession().getShopTableMergeDtoDao();
        // For a table merged into another, the last merge record decides the parent table; flag
        // bit 1 is set and the order takes the parent's merged table names.
        if (!mergeDtoList.isEmpty()) {
            ShopTableMergeDto tableMergeDto = mergeDtoList.get(mergeDtoList.size() - 1);
            order.setFlag(order.getFlag() | 1);
            shopTable = shopTableDao.load(tableMergeDto.getParentTableId());
            order.setTableName(shopTable.getMergeTableNames());
        } else {
            shopTable = inputShopTableDto;
            order.setTableName(shopTable.getTableName());
        }
        // Bits 2 and 4 are exclusive here: a split child table wins over a temporary one. Example:
        // a merged order (flag 1) on a split child table ends with flag 3 and the split table's
        // origin uuid.
        if (shopTable.isSplitChildTable()) {
            order.setFlag(order.getFlag() | 2);
            order.setOriginTableUuid(shopTable.getOriginTableUuid());
        } else if (shopTable.isTemporaryTable()) {
            order.setFlag(order.getFlag() | 4);
            order.setOriginTableUuid(shopTable.getOriginTableUuid());
        }

        order.setTableUuid(shopTable.getTableUuid());
        order.setTableAreaId(shopTable.getAreaUuid());

        boolean emptyNumberOfPeople = false;
        String tableInfoJson = "";

        // A zero head count is not trusted from the possibly cached entity: the cache is cleared
        // and the row reloaded, and only a stored zero is corrected to 1.
        if (shopTable.getNumberOfPeople() == 0) {
            shopTableDao.detachAll();
            shopTable = shopTableDao.load(shopTable.getTableUuid()); // 从数据库获取
            // The table JSON is captured before the count is changed so the log shows the faulty
            // row; the corrected count is saved by the table update further down.
            if (shopTable.getNumberOfPeople() == 0) {
                // 开台人数为0, 需要记录日志, 并且修正为一个人
                tableInfoJson = JsonUtil.toJson(shopTable);
                emptyNumberOfPeople = true;
                shopTable.setNumberOfPeople(1); // 自动修正为一个人
            }
        }

        // Last open time is filled only when it was never set, so reopening keeps the first value.
        if (shopTable.getLastOpenTime() == 0L) {
            shopTable.setLastOpenTime(System.currentTimeMillis());
        }
        order.setTableNumberOfPeople(shopTable.getNumberOfPeople()); // 写入开台人数
        // 检查是否有未关闭的父单
        QueryBuilder<OrderDto> orderQueryBuilder = orderDao.queryBuilder();
        // An open parent is an order on the same table with TableCloseTime 0 and an empty or null
        // ParentId; limit 1 takes the first match only.
        orderQueryBuilder.where(OrderDtoDao.Properties.TableUuid.eq(shopTable.getTableUuid()), OrderDtoDao.Properties.TableCloseTime.eq(0),
                orderQueryBuilder.or(OrderDtoDao.Properties.ParentId.isNull(), OrderDtoDao.Properties.ParentId.eq(""))); // 查到父单
        orderQueryBuilder.limit(1);
        List<OrderDto> orderList = orderQueryBuilder.list();
        OrderDto mainOrder = orderList.isEmpty() ? null : orderList.get(0);

        // With a parent present the new order becomes its type 2 child sharing its order number,
        // and both carry the channel flag. If the parent sits on another table uuid or name, the
        // mismatch is logged and the parent is moved onto this order's table before it is saved.
        if (mainOrder != null) {
            // 已有父单, 更新父子关系
            mainOrder.setSettleStatus(1);
            order.setParentId(mainOrder.getId());
            order.setType(2);
            order.setOrderNumber(mainOrder.getOrderNumber());
            order.appendChannelSourceFlag(channelType);
            mainOrder.appendChannelSourceFlag(channelType);
            if (!mainOrder.getTableUuid().equals(order.getTableUuid())
                    || !mainOrder.getTableName().equals(order.getTableName())) {
                StringBuilder tableMsg = new StringBuilder("追单时, 主单和子单房台不一致:")
                        .append(order.getOrderNumber()).append("\n mainOrder: ")
                        .append(mainOrder.getTableName()).append(" 子单：").append(order.getTableName());
                AppLogger.logMessageList(tableMsg.toString(), null);
                mainOrder.setTableAreaId(shopTable.getAreaUuid());
                mainOrder.setTableName(order.getTableName());
                mainOrder.setTableUuid(order.getTableUuid());
            }
            BaseDao.update(orderDao, mainOrder);
        } else {// 没有父单, 生成新的订单号
            // Only a brand new parent order consumes a fresh order number.
            order.setOrderNumber(AppHelper.nextOrderNumber());
            order.setCreateTime(System.currentTimeMillis());
            order.appendChannelSourceFlag(channelType);
        }

        // The head count warning is logged after the order number is known so the log line can
        // name the order.
        if (emptyNumberOfPeople) {
            StringBuilder tableMsg = new StringBuilder("订单房台人数异常: 下单时,下单房台人数为0,已修改为1, order OrderNumber:")
                    .append(order.getOrderNumber()).append("\n table: ").append(tableInfoJson);
            AppLogger.logMessageList(tableMsg.toString(), null);
        }
        // 合并成员房台状态.
        for (ShopTableMergeDto mergeDto : shopTable.getMergedTableList()) {
            ShopTableDto newShopTableDto = mergeDto.getSelfTable();
            newShopTableDto.setStatus(1);
            BaseDao.update(shopTableDao, newShopTableDto);
            mergeDto.setMainOrderId(order.getId());
            BaseDao.update(mergeDao, mergeDto);
        }
        //  存入订单数据.
        BaseDao.insert(orderDao, order);
        shopTable.setStatus(1);
        BaseDao.update(shopTableDao, shopTable);

        // Adds the order to the in-memory open-order list of the table, keeping it current without
        // a reload.
        ShopTableOpenOrdersLiveData.INSTANCE.addOrder(shopTable.getTableUuid(), order); // 加入新订单
        SessionState.textBufferAlt = "";

        sourceChangedTimeLiveData.postValue(System.currentTimeMillis());

        // Runs after every order, whether or not a new number was taken above.
        AppHelper.restoreOrderNumber();

        UniqueStringList.INSTANCE.add(shopTable.getTableUuid()); // 记录开台

        // These three reloads are what table status, order id and info screens observe; they read
        // the rows written above.
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(shopTable.getTableUuid());
        RefreshInfoFragmentIfCheckLiveData.INSTANCE.loadShopTable(shopTable.getTableUuid());
    }

    /**
     * 退单
     */
    public String refundOrder(OrderDto mainOrder, List<ShopTableRefundOrder> refundOrderList,
                              String authorizedUserId, UserDao authorizedUser,
                              boolean isReturnStock) {
        List<ShopTableRefundProductProxy> refundProductProxyList;
        try {
            // A missing refund reason throws here; its message is shown as a toast and null is
            // returned, so no row has been touched.
            refundProductProxyList = collectRefundProxies(refundOrderList);
        } catch (Exception e) {
            ToastUtils.showShortToast(e.getMessage());
            return null;
        }

        // All quantities zero gives null, again with nothing written.
        if (refundProductProxyList.isEmpty()) {
            return null;
        }

        OrderDto refundOrder = new OrderDto();
        String refundOrderId = DeviceSerial.randomUuid();
        refundOrder.setId(refundOrderId);
        refundOrder.setParentId(mainOrder.getId());
        // OldId points at the order of the last entry in refundOrderList, not necessarily at
        // mainOrder.
        refundOrder.setOldId(refundOrderList.get(refundOrderList.size() - 1).getOrderDto().getId());
        refundOrder.setShopId(SessionState.getShop().getId());

        refundOrder.setDeviceId(SessionState.getShop().getDeviceId());
        refundOrder.setDeviceName(SessionState.getShop().getDeviceName());
        refundOrder.setUserId(authorizedUser.getId());
        refundOrder.setUserName(authorizedUser.getNickName());

        refundOrder.setOrderNumber(mainOrder.getOrderNumber());
        // Refund orders are stored as order type 2 and type 2, with create and close time equal,
        // and take table, head count and flag from mainOrder.
        refundOrder.setOrderType(2);
        refundOrder.setType(2);
        refundOrder.setCreateTime(System.currentTimeMillis());
        refundOrder.setCloseTime(System.currentTimeMillis());
        refundOrder.setMarketTypeCode(BillPrintUtil.findMarketTypeCodeAt(refundOrder.getCreateTime()));
        refundOrder.setVersionCode(52);
        refundOrder.setVersionName("1.4.7.23");

        refundOrder.setTableUuid(mainOrder.getTableUuid());
        refundOrder.setTableAreaId(mainOrder.getTableAreaId());
        refundOrder.setOriginTableUuid(mainOrder.getOriginTableUuid());
        refundOrder.setTableName(mainOrder.getTableName());
        refundOrder.setTableNumberOfPeople(mainOrder.getTableNumberOfPeople());
        refundOrder.setFlag(mainOrder.getFlag());

        var refundProductList = new ArrayList<Product>();
        for (ShopTableRefundProductProxy refundProductProxy : refundProductProxyList) {
            // Each refund line starts from a clone of the proxy's product and takes the proxy's
            // refund quantity and reason.
            Product refundProduct = refundProductProxy.getProduct().clone();
            refundProduct.setRefundReason(refundProductProxy.getRefundReason());
            refundProduct.setCompatRefundQuantity(refundProductProxy.getCompatRefundQuantity());
            // Refund material type is 0 when stock is returned and 1 when it is not.
            if (isReturnStock) refundProduct.setRefundMaterialType(0);
            else refundProduct.setRefundMaterialType(1);
            if (AppUtils.isNotEmpty(authorizedUserId)) {
                refundProduct.setAuthorizedUserId(authorizedUserId);
            }
            // The authorizing user is recorded as the product's user, so the refund line shows who
            // refunded it.
            refundProduct.setUserId(authorizedUser.getId()); // 记录退菜人
            if (refundProduct.getIsOnHold() == 1) {
                refundProduct.setIsOnHold(0);
            }
            refundProductList.add(refundProduct);
        }
        refundOrder.setProducts(refundProductList);

        ArrayList skuUpdateIdStorage = new ArrayList<>();
        ArrayList childIdList = new ArrayList<>();
        ArrayList nameIdList = new ArrayList<>();
        HashMap selloutDto = new HashMap<>();
        // A second pass over the same proxies updates the original products. Quantities add up: a
        // product that already had 1 refunded and now refunds 2 ends with a refund quantity of 3.
        for (ShopTableRefundOrder refundOrderToProcess : refundOrderList) {
            for (ShopTableRefundProductProxy productProxy : refundOrderToProcess.getProductProxyList()) {
                if (productProxy.getCompatRefundQuantity() == 0.0) continue; // 没有退款则跳过
                Product product = productProxy.getProduct();
                // 累加原单中的退款数量
                double compatRefundQuantity = productProxy.getCompatRefundQuantity();
                product.setCompatRefundQuantity(product.getCompatRefundQuantity() +
                        compatRefundQuantity);
                product.setRefundReason(productProxy.getRefundReason());
                if (isReturnStock) {
                    // RefundStockUpdater fills selloutDto and the three id lists. selloutDto is
                    // shared across all proxies, so each later save includes entries gathered for
                    // earlier proxies too.
                    product.doActionExcludePacket(new RefundStockUpdater(
                            productProxy, selloutDto, skuUpdateIdStorage,
                            childIdList, nameIdList));
                    if (!selloutDto.values().isEmpty()) {
                        List selloutUploadList = new ArrayList<>(selloutDto.values());
                        SelloutUtils.INSTANCE.saveDetails(selloutUploadList);
                        // 上传售卖报表
                        UploadSelloutQueue.enqueueDefault();
                    }
                }
            }
        }
        // The refund orders are mapped back to their OrderDto rows so the updated products can be
        // written.
        List<OrderDto> refundOrders = PosHelper.mapList(refundOrderList, RefundOrderMapper.INSTANCE);

        // Originals are updated in one transaction and the refund order is inserted afterwards;
        // detachAll then drops the cached entities so later loads read the stored rows.
        BaseDao.updateInTx(orderDao, refundOrders);
        BaseDao.insert(orderDao, refundOrder);
        orderDao.detachAll();

        sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(mainOrder.getTableUuid());

        return refundOrderId;
    }

    /**
     * 收集需要退款的[产品]
     */
    public final List<ShopTableRefundProductProxy> collectRefundProxies(List<ShopTableRefundOrder> refundOrderList)
            throws Exception {
        var refundProxies = new ArrayList<ShopTableRefundProductProxy>();
        for (ShopTableRefundOrder refundOrderToProcess : refundOrderList) {
            for (ShopTableRefundProductProxy productProxy : refundOrderToProcess.getProductProxyList()) {
                double compatRefundQuantity = productProxy.getCompatRefundQuantity();
                if (compatRefundQuantity == 0.0) {
                    continue;
                }
                if (TextUtils.isEmpty(productProxy.getRefundReason())) {
                    throw new Exception(BaseApplication.appContext.getString(R.string.toast_refund_reason_empty));
                }
                refundProxies.add(productProxy);
            }
        }
        return refundProxies;
    }


    /**
     * 按 id 加载订单
     */
    public OrderDto loadOrder(String orderId) {
        return orderDao.load(orderId);
    }

    /**
     * 获取当前桌台的定金
     */
    public double getDeposit(String tableUuid) {
        boolean noSettledOrder = false;

        if (!AppUtils.isEmptyValue(tableUuid)) {
            var shopTableDtoDao = (ShopTableRepository.getInstance()).shopTableDtoDao;
            shopTableDtoDao.detachAll();
            var currentShopTableDto = shopTableDtoDao.load(tableUuid);
            if (currentShopTableDto != null) {
                orderDao.detachAll();
                var foundOrderDto = PosHelper.findParentOrderOfTable(currentShopTableDto);
                if (foundOrderDto != null) {
                    var orderQueryBuilder = orderDao.queryBuilder();
                    // The raw condition compares two columns: an order whose Id equals its own
                    // SettlementId is a settlement order, as settleSingleOrder writes it. Counting
                    // such type 0 rows among the parent and its children tells whether payment
                    // already happened.
                    orderQueryBuilder.where(
                            new WhereCondition.StringCondition(
                                    OrderDtoDao.Properties.Id.columnName
                                            + " = " +
                                            OrderDtoDao.Properties.SettlementId.columnName),
                            orderQueryBuilder.or(OrderDtoDao.Properties.Id.eq(foundOrderDto.getId()),
                                    OrderDtoDao.Properties.ParentId.eq(foundOrderDto.getId())),
                            OrderDtoDao.Properties.OrderType.eq(0));

                    // Count 0 means no settlement yet, so the deposit still applies; a table
                    // without a parent order is treated the same way.
                    var ordersCount = orderQueryBuilder.count();
                    noSettledOrder = ordersCount == 0L;
                } else{
                    noSettledOrder = true;
                }
            }
        }

        if (noSettledOrder) {
            var shopTableDtoDao = (ShopTableRepository.getInstance()).shopTableDtoDao;
            shopTableDtoDao.detachAll();
            // The table is loaded again after clearing the cache, since the deposit comes from its
            // current booking id.
            var currentShopTableDto = shopTableDtoDao.load(tableUuid);
            String bookRecordId = currentShopTableDto.getCurrentBookId();
            if (AppUtils.isNotEmpty(bookRecordId)) {
                var bookingRecordDto = BookingShopTableModel.INSTANCE.loadRecord(bookRecordId);
                if (bookingRecordDto != null) {
                    return bookingRecordDto.getDeposit();
                }
            }
        }
        return 0.00;
    }

    /**
     * 按订单号分组, 取订单号最大的一组
     */
    public List<OrderDto> selectLatestOrderGroup(List<OrderDto> orders) {
        if (AppUtils.isEmptyValue(orders)) {
            return new ArrayList<>();
        }
        Map<String, List<OrderDto>> orderMap = new HashMap<>();
        for (OrderDto orderDto : orders) {
            List<OrderDto> group = orderMap.get(orderDto.getOrderNumber());
            // An existing group is reused; a missing one starts a new list, and the put stores it
            // either way.
            if (!AppUtils.isNotEmpty(group)) {
                group = new ArrayList<>();
            }
            group.add(orderDto);
            orderMap.put(orderDto.getOrderNumber(), group);
        }
        ArrayList<List<OrderDto>> orderLists = new ArrayList<>(orderMap.values());
        List<OrderDto> orderListTemp = new ArrayList<>();
        if (AppUtils.isNotEmpty(orderLists) && orderLists.size() > 1) {
            for (var tempOrderList : orderLists) {
                if (AppUtils.isEmptyValue(tempOrderList)) {
                    continue;
                }
                // The first non-empty group is taken, then replaced by any group whose first order
                // number is greater; ties keep the earlier group.
                orderListTemp = AppUtils.isEmptyValue(orderListTemp) || Long.parseLong(tempOrderList.get(0).getOrderNumber()) > Long.parseLong(orderListTemp.get(0).getOrderNumber()) ? tempOrderList : orderListTemp;
            }
            return orderListTemp;
        } else {
            return AppUtils.isNotEmpty(orderLists) ? orderLists.get(0) : null;
        }
    }

    /**
     * 判断订单的结算单是否已结算
     */
    public boolean isParentSettled(OrderDto order) {
        // The result is false without a SettlementId, or when that order can't be found. For type
        // 3 it is whether the settlement order has settle status 2. For any other type it is
        // whether the settlement order has a SettlementId of its own.
        orderDao.detachAll();
        var currentSettlementId = order.getSettlementId();
        if (AppUtils.isEmptyValue(currentSettlementId)) {
            return false;
        }
        OrderDto settlementOrder = GreenDaoUtil.queryOrderById(currentSettlementId);
        if (settlementOrder == null) {
            return false;
        }
        if (order.getOrderType() == 3) {
            return settlementOrder.getSettleStatus() == 2;
        } else{
            return AppUtils.isNotEmpty(settlementOrder.getSettlementId());
        }
    }

    /**
     * 查询未结算的指定订单及其子单
     */
    public List<OrderDto> loadOrdersForSettlement(String orderId) {
        // Returns the order and its children that have no SettlementId (null or empty) and are
        // order type 0, read fresh after detachAll.
        orderDao.detachAll();
        var orderQueryBuilder = orderDao.queryBuilder();
        orderQueryBuilder.where(orderQueryBuilder.or(OrderDtoDao.Properties.SettlementId.eq(""), OrderDtoDao.Properties.SettlementId.isNull()))
                .where(orderQueryBuilder.or(OrderDtoDao.Properties.Id.eq(orderId), OrderDtoDao.Properties.ParentId.eq(orderId)))
                .where(OrderDtoDao.Properties.OrderType.eq(0));
        return orderQueryBuilder.list();
    }

    public List<OrderDto> loadSplitOrders(String settlementId) {
        // Returns type 0 orders already tied to the given settlement id.
        var orderQueryBuilder = orderDao.queryBuilder();
        orderQueryBuilder.where(OrderDtoDao.Properties.SettlementId.eq(settlementId))
                .where(OrderDtoDao.Properties.OrderType.eq(0));
        return orderQueryBuilder.list();
    }

    public List<OrderDto> loadOrdersForChildTable(String tableUuid) {
        // 根据房台id查询父房台id
        var mapperQueryBuilder = BaseDao.getDaoSession().getShopTableMergeMapperDao().queryBuilder();
        mapperQueryBuilder.where(ShopTableMergeMapperDao.Properties.ChildTableId.eq(tableUuid));
        List<ShopTableMergeMapper> mapperList = mapperQueryBuilder.list();
        String parentTableId = mapperList.isEmpty() ? tableUuid : mapperList.get(0).getParentTableId();

        var queryBuilder = orderDao.queryBuilder();
        // Only open (TableCloseTime 0) type 0 orders of that table are read, then grouped by order
        // number.
        queryBuilder.where(OrderDtoDao.Properties.TableUuid.eq(parentTableId), OrderDtoDao.Properties.TableCloseTime.eq(0))
                .where(OrderDtoDao.Properties.OrderType.eq(0));
        List<OrderDto> orderList = new ArrayList<>(queryBuilder.list());

        Map<String, List<OrderDto>> orderMap = new HashMap<>();
        for (OrderDto orderDto : orderList) {
            List<OrderDto> orders = orderMap.get(orderDto.getOrderNumber());
            if (AppUtils.isNotEmpty(orders)) {
                orders.add(orderDto);
                orderMap.put(orderDto.getOrderNumber(), orders);
            } else {
                orders = new ArrayList<>();
                orders.add(orderDto);
                orderMap.put(orderDto.getOrderNumber(), orders);
            }
        }
        // Same selection as selectLatestOrderGroup: with several order numbers the largest wins,
        // but here no orders gives an empty list.
        ArrayList<List<OrderDto>> orderLists = new ArrayList<>(orderMap.values());
        List<OrderDto> orderListTemp = new ArrayList<>();
        if (AppUtils.isNotEmpty(orderLists) && orderLists.size() > 1) {
            for (var tempOrderList : orderLists) {
                if (AppUtils.isEmptyValue(tempOrderList)) {
                    continue;
                }
                orderListTemp = AppUtils.isEmptyValue(orderListTemp) || Long.parseLong(tempOrderList.get(0).getOrderNumber()) > Long.parseLong(orderListTemp.get(0).getOrderNumber()) ? tempOrderList : orderListTemp;
            }
            return orderListTemp;
        } else {
            return AppUtils.isNotEmpty(orderLists) ? orderLists.get(0) : new ArrayList<>();
        }
    }

    /**
     * 查询冷表中已结算的指定订单及其子单
     */
    public List<OrderDto> loadColdOrders(String orderId) {
        var coldOrderDtoQueryBuilder = coldOrderDao.queryBuilder();
        // Only rows with a non-null SettlementId pass, so an empty string still counts as settled
        // here; rows are converted back to OrderDto.
        coldOrderDtoQueryBuilder.where(coldOrderDtoQueryBuilder.or(ColdOrderDtoDao.Properties.ParentId.eq(orderId), ColdOrderDtoDao.Properties.Id.eq(orderId)))
                .where(ColdOrderDtoDao.Properties.SettlementId.isNotNull())
                .where(ColdOrderDtoDao.Properties.OrderType.eq(0));
        List<ColdOrderDto> coldOrderDtoList = coldOrderDtoQueryBuilder.list();
        if (AppUtils.isNotEmpty(coldOrderDtoList)) {
            return ListUtils.mapList(coldOrderDtoList, PosHelper::toOrderDto);
        }
        return new ArrayList<>();
    }

    /*
     * 按桌台查询未关台的订单
     */
    public Map<String, List<OrderDto>> getOrdersByTable() {
        orderDao.detachAll();
        var orderQueryBuilder = orderDao.queryBuilder();
        orderQueryBuilder.where(OrderDtoDao.Properties.TableCloseTime.eq(0),
                OrderDtoDao.Properties.TableUuid.isNotNull(),
                orderQueryBuilder.or(OrderDtoDao.Properties.OrderType.eq(0),
                        OrderDtoDao.Properties.OrderType.eq(2)));
        List<OrderDto> orderList = null;
        try {
            // A failing query is printed and leaves orderList null, which yields an empty map
            // instead of an exception.
            orderList = orderQueryBuilder.list();
        } catch (Exception er) {
            er.printStackTrace();
        }
        Map<String, List<OrderDto>> orderMap = new ArrayMap<>();
        if (orderList != null) {
            for (var orderDto : orderList) {
                String tableUuid = orderDto.getTableUuid();
                List<OrderDto> orders = orderMap.get(tableUuid);
                if (orders == null) {
                    orders = new ArrayList<>();
                    orderMap.put(tableUuid, orders);
                }
                orders.add(orderDto);
            }

            // Each value is replaced under its existing key, so no keys are added or removed while
            // the key set is iterated.
            for (String str : orderMap.keySet()) {
                List<OrderDto> orders = orderMap.get(str);
                orders = selectLatestOrderGroup(orders);
                orderMap.put(str, orders);
            }
        }
        return orderMap;
    }

    /** The open orders of the given table (its latest order number group); none gives an empty list. */
    public List<OrderDto> getOrdersByTable(ShopTableDto table) {
        // Runs the query over every table and then picks this one, so its cost does not shrink for
        // a single table.
        List<OrderDto> orders = getOrdersByTable().get(table.getTableUuid());
        return orders == null ? new ArrayList<>() : orders;
    }

    /** The report order and its child orders from the cold table, whatever their settlement state. */
    public List<OrderDto> loadChildOrders(String orderId) {
        var coldOrderDtoQueryBuilder = coldOrderDao.queryBuilder();
        // Unlike loadColdOrders there is no SettlementId filter here.
        coldOrderDtoQueryBuilder.where(coldOrderDtoQueryBuilder.or(ColdOrderDtoDao.Properties.ParentId.eq(orderId), ColdOrderDtoDao.Properties.Id.eq(orderId)))
                .where(ColdOrderDtoDao.Properties.OrderType.eq(0));
        return ListUtils.mapList(coldOrderDtoQueryBuilder.list(), PosHelper::toOrderDto);
    }

    /** Each order as stored now, with what its settlement wrote, not a copy a screen still holds. */
    public List<OrderDto> reloadOrders(List<OrderDto> orders) {
        // A row deleted since the caller read it loads as null, so the result can hold null
        // entries.
        return CollectionsKt.map(orders, order -> orderDao.load(order.getId()));
    }

    /**
     * Closes the orders of a cleared table: table close time now, queued for upload again, and
     * moved into the cold order table, where the report and anti-settlement read closed orders.
     */
    public void settleOrders(List<OrderDto> orders) {
        // Close time and upload status are set before the copy, so the cold rows carry them.
        long now = System.currentTimeMillis();
        for (OrderDto order : orders) {
            order.setTableCloseTime(now);
            order.setUploadStatus(0);
        }
        // Insert and delete share one transaction, so an order ends in exactly one of the two
        // tables even when a step fails; insertOrReplace overwrites rows already in the cold
        // table.
        BaseDao.getDaoSession().runInTx(() -> {
            coldOrderDao.insertOrReplaceInTx(CollectionsKt.map(orders, OrderDtoKt::toColdOrderDto));
            orderDao.deleteInTx(orders);
        });
    }

    /** The orders of a table that is not cleared yet (TableCloseTime 0). */
    public List<OrderDto> listByTableUuidOnOpen(String tableUuid) {
        // No order type filter, so refund and split orders of the table are included.
        return orderDao.queryBuilder().where(OrderDtoDao.Properties.TableUuid.eq(tableUuid), OrderDtoDao.Properties.TableCloseTime.eq(0)).list();
    }

    /**
     * This returns the first order in SessionState.orderBuffer accepted by OrderIdMatcher, else
     * the argument, so settlement writes the session's copy.
     */
    public OrderDto resolveOrder(OrderDto orderDto) {
        if (AppUtils.isNotEmpty(SessionState.orderBuffer)) {
            List<OrderDto> orderDtoList = ListUtils.filterList(SessionState.orderBuffer, new OrderIdMatcher(orderDto));
            if (AppUtils.isNotEmpty(orderDtoList)) {
                orderDto = orderDtoList.get(0);
            }
        }
        return orderDto;
    }

    /**
     * synchronized keeps two settlements on this instance from interleaving, which also protects
     * the retry counter of commitSettlement. settleOnline, settleOrderInput and childOrderList are
     * used only by the split path.
     */
    public synchronized boolean settleOrder(boolean settleOnline,
                                            OrderDto splitPayOrder,
                                            OrderDto settleOrderInput,
                                            List<OrderDto> childOrderList,
                                            MemberCardInfo memberCardInfo, int channelType,
                                            VipSettlementRes vipSettlementRes,
                                            PaymentDeviceMsg deviceMsg) {
        boolean isSplitSettle = splitPayOrder.getOrderType() == 3;

        boolean result;
        if (isSplitSettle) { //是否为分单模式
            result = settleSplitOrder(settleOnline, splitPayOrder, settleOrderInput,
                    childOrderList, memberCardInfo, channelType, vipSettlementRes,
                    deviceMsg);
        } else {
            result = settleSingleOrder(splitPayOrder,
                    memberCardInfo, channelType, vipSettlementRes, deviceMsg);
        }
        return result;
    }

    /**
     * Settles one order and, when it clears the table, the rest of its group: links a booking with
     * a deposit, marks every other unsettled group order settled, adds totals to the parent or to
     * the order itself, sets tables to status 3 and commits. Returns false on any exception.
     */
    public final boolean settleSingleOrder(OrderDto splitPayOrder,
                                      MemberCardInfo memberInfo, int channelType,
                                      VipSettlementRes vipSettlementRes, PaymentDeviceMsg deviceMsg) {
        OrderDto settlementOrder = splitPayOrder.clone();
        // The group is found through the parent id when there is one, else through the order's own
        // id.
        String settlementOrderId = TextUtils.isEmpty(settlementOrder.getParentId()) ?
                settlementOrder.getId() : settlementOrder.getParentId();

        // 桌台有预定且有定金时, 将预定记录关联到本订单
        String orderId = settlementOrder.getId();
        String tableUuid = settlementOrder.getTableUuid();
        // Runs only with a non-blank order id and table uuid and a table that has a current
        // booking.
        if (orderId != null && !StringsKt.isBlank(orderId) && tableUuid != null && !StringsKt.isBlank(tableUuid)) {
            var shopTableDtoDao = (ShopTableRepository.getInstance()).shopTableDtoDao;
            shopTableDtoDao.detachAll();
            ShopTableDto bookedTable = shopTableDtoDao.load(tableUuid);
            if (bookedTable != null) {
                String currentBookId = bookedTable.getCurrentBookId();
                if (currentBookId != null) {
                    ShopTableBookingRecordDto bookingRecordDto = BookingShopTableModel.INSTANCE.loadRecord(currentBookId);
                    // getDeposit is asked before the commit, while the group is still unsettled,
                    // so it still reports the deposit.
                    if (bookingRecordDto != null && getInstance().getDeposit(tableUuid) != 0.0) {
                        bookingRecordDto.setOrderId(orderId);
                        bookingRecordDto.setUpdateTime(System.currentTimeMillis());
                        bookingRecordDto.setIsUploaded(0);
                        // The booking save is launched on the IO dispatcher and not awaited, so it
                        // can finish after this method returns.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (coroutineScope, continuation) -> BookingShopTableModel.INSTANCE.saveBookRecord(bookingRecordDto, () -> Unit.INSTANCE, null, continuation));
                    }
                }
            }
        }

        try {
            HashMap<String, OrderDto> updateOrderMap = new HashMap<>();
            HashMap<String, ShopTableDto> updateTableMap = new HashMap<>();
            var settlementOrderQueryBuilderPrepareForUpdate = orderDao.queryBuilder();
            // Selects the unsettled members of the group (the parent and its children) except the
            // order being settled.
            settlementOrderQueryBuilderPrepareForUpdate.where(
                    settlementOrderQueryBuilderPrepareForUpdate.or(
                            OrderDtoDao.Properties.SettlementId.isNull(),
                            OrderDtoDao.Properties.SettlementId.eq("")
                    ),
                    settlementOrderQueryBuilderPrepareForUpdate.or(
                            OrderDtoDao.Properties.Id.eq(settlementOrderId),
                            OrderDtoDao.Properties.ParentId.eq(settlementOrderId)
                    ),
                    OrderDtoDao.Properties.Id.notEq(settlementOrder.getId())
            );
            var settlementParentOrderList = settlementOrderQueryBuilderPrepareForUpdate.list();
            OrderDto parentOrder = null;

            if (AppUtils.isNotEmpty(settlementParentOrderList)) {
                for (var currentOrder : settlementParentOrderList) {
                    // Each row is swapped for the session's copy when SessionState.orderBuffer
                    // holds one, so edits made on screen are the ones saved; indexOf relies on
                    // equals to find the slot.
                    OrderDto resolvedOrder = resolveOrder(currentOrder);
                    settlementParentOrderList.set(settlementParentOrderList.indexOf(currentOrder), resolvedOrder);
                    if (AppUtils.isNotEmpty(settlementOrder.getParentId()) && settlementOrder.getParentId().equals(resolvedOrder.getId())) {
                        parentOrder = resolvedOrder;
                    }

                    if (AppUtils.isNotEmpty(memberInfo)) {
                        resolvedOrder.setMemberCardTypeId(memberInfo.getMemberCardTypeId()); //会员卡类型
                        resolvedOrder.setCardName(memberInfo.getCardName());
                        resolvedOrder.setCardNumber(memberInfo.getCardNumber());
                        resolvedOrder.setMemberName(memberInfo.getMemberName());
                        resolvedOrder.setMemberId(memberInfo.getId());
                    }

                    // Every other group member points at this payment's id as its SettlementId and
                    // gets status 2.
                    resolvedOrder.setSettlementId(splitPayOrder.getId(), deviceMsg);
                    resolvedOrder.setSettleStatus(2);

                    updateOrderMap.put(resolvedOrder.getId(), resolvedOrder);
                }
            }
            var tableDto = shopTableDao.load(settlementOrder.getTableUuid());

            // The merge record count of the table decides isTableMerge: any count above 0 gives 1.
            long currentMergeTableCount = ShopTableRepository.getInstance().countMergeRecords(tableDto);

            // 非一单清台
            if (!TextUtils.isEmpty(settlementOrder.getParentId())) {
                // The parent comes from the list above, else from the live table, else from the
                // cold table with TableCloseTime reset to 0 so it is saved back as open.
                if (parentOrder == null) {
                    parentOrder = resolveOrder(orderDao.load(settlementOrder.getParentId()));
                }
                // 父单找不到时, 从冷表中加载
                if (parentOrder == null) {
                    parentOrder = PosHelper.toOrderDto(coldOrderDao.load(settlementOrder.getParentId()));
                    parentOrder.setTableCloseTime(0L);
                }

                // 增加一单付多账的总价
                parentOrder.setTableSettlementSum(parentOrder.getTableSettlementSum() + settlementOrder.getSettlementSum());
                parentOrder.setSettleStatus(2); // 总订单标记父订单支付完成
                parentOrder.appendTableTotalPayment(settlementOrder.getPayments());
                if (currentMergeTableCount > 0) {
                    // 合并房台中的全单结算
                    parentOrder.setIsTableMerge(1);
                } else {
                    parentOrder.setIsTableMerge(0);
                }
                if (AppUtils.isNotEmpty(memberInfo)) {
                    parentOrder.setMemberCardTypeId(memberInfo.getMemberCardTypeId()); //会员卡类型
                    parentOrder.setCardName(memberInfo.getCardName());
                    parentOrder.setCardNumber(memberInfo.getCardNumber());
                    parentOrder.setMemberName(memberInfo.getMemberName());
                    parentOrder.setMemberId(memberInfo.getId());
                }

                updateOrderMap.put(parentOrder.getId(), parentOrder);
            } else { // 无父订单, 一单清台.
                // With no parent, this order is the whole table, so its table settlement sum
                // equals its own sum.
                settlementOrder.setTableSettlementSum(settlementOrder.getSettlementSum());
                settlementOrder.setSettleStatus(2);
                settlementOrder.appendTableTotalPayment(settlementOrder.getPayments());
                if (currentMergeTableCount > 0) {
                    settlementOrder.setIsTableMerge(1);
                } else {
                    settlementOrder.setIsTableMerge(0);
                }
            }

            // Every merged member table and the main table move to status 3.
            List<ShopTableMergeDto> mergeDtos = tableDto.getMergedTableList();
            for (ShopTableMergeDto mergeDto : mergeDtos) {
                ShopTableDto shopTableDto = mergeDto.getSelfTable();
                shopTableDto.setStatus(3);
                updateTableMap.put(shopTableDto.getTableUuid(), shopTableDto);
            }
            tableDto.setStatus(3);

            // A settlement order carries its own id as SettlementId; getDeposit and the reload
            // check in commitSettlement both depend on this.
            settlementOrder.setSettlementId(settlementOrder.getId(), deviceMsg);

            if (AppUtils.isNotEmpty(memberInfo)) {
                settlementOrder.setMemberCardTypeId(memberInfo.getMemberCardTypeId()); //会员卡类型
                settlementOrder.setCardName(memberInfo.getCardName());
                settlementOrder.setCardNumber(memberInfo.getCardNumber());
                settlementOrder.setMemberName(memberInfo.getMemberName());
                settlementOrder.setMemberId(memberInfo.getId());
                if (AppUtils.isNotEmpty(vipSettlementRes)) { // 记入会员结算信息
                    settlementOrder.setVipSettlementRes(vipSettlementRes);
                }
            }

            InvoiceModel.calculateSettlement(settlementOrder, settlementParentOrderList);
            // The settlement order and main table are put last, so they replace any earlier map
            // entry under the same id.
            updateOrderMap.put(settlementOrder.getId(), settlementOrder);
            updateTableMap.put(tableDto.getTableUuid(), tableDto);

            // Passing the same order as main and settlement order makes commitSettlement skip its
            // separate main-order check.
            return commitSettlement(updateOrderMap, updateTableMap, settlementOrder, settlementOrder, true, memberInfo, channelType);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
            return false;
        }
    }

    /**
     * Settles one part of a split bill: appends a SplitSettlement to a clone of the split parent,
     * adds the part's sums and payments to it, and, when this was the last open part, settles the
     * whole group and clears the table like the single path. Returns false on an exception inside
     * the try block.
     */
    public final boolean settleSplitOrder(boolean settleOnline, OrderDto splitPayOrder,
                                     OrderDto settleOrderInput,
                                     List<OrderDto> childOrderList, MemberCardInfo memberInfo, int channelType, VipSettlementRes vipSettlementRes,
                                     PaymentDeviceMsg deviceMsg) {
        OrderDto settlementOrder = splitPayOrder.clone();
        String parentOrderId = settlementOrder.getParentId();
        boolean isSplitPayOrderEmpty = SplitBillHelper.isSplitParentEmpty(settlementOrder);
        boolean isCompleted;
        // 判断本次分单结算后, 所有分单是否都已结算
        completedCheck: {
            // For type 3, the first split payment completes at once when its split id list holds
            // only itself and the parent has no split settlements yet; otherwise it completes only
            // when querySplitOrders returns exactly this order. Any other type counts as complete.
            if (settlementOrder.getOrderType() == 3) {
                String settlementOrderId = settlementOrder.getParentId();
                OrderDtoDao orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
                orderDtoDao.detachAll();
                // A missing split parent throws here, outside the try block, so the exception
                // reaches the caller instead of returning false.
                OrderDto splitParentOrder = Objects.requireNonNull(orderDtoDao.load(settlementOrderId));
                if (settlementOrder.getSplitOrderIds().size() == 1
                        && Objects.equals(settlementOrder.getSplitOrderIds().get(0), settlementOrder.getId())) {
                    List<SplitSettlement> existingSplitSettlements = splitParentOrder.getSplitSettlement();
                    if (existingSplitSettlements == null || existingSplitSettlements.isEmpty()) {
                        isCompleted = true;
                        break completedCheck;
                    }
                }
                List<OrderDto> splitOrders = SplitBillHelper.querySplitOrders(settlementOrderId);
                isCompleted = splitOrders.size() == 1 && Objects.equals(splitOrders.get(0).getId(), settlementOrder.getId());
            } else {
                isCompleted = true;
            }
        }

        try {
            HashMap<String, OrderDto> updateOrderMap = new HashMap<>();
            HashMap<String, ShopTableDto> updateTableMap = new HashMap<>();
            // The parent to update is the caller's order when settling online, else the session's
            // held order, else the stored row for parentOrderId.
            OrderDto sourceParentOrder = SessionState.heldOrder;
            if (settleOnline) {
                sourceParentOrder = settleOrderInput;
            } else if (sourceParentOrder == null) {
                sourceParentOrder = GreenDaoUtil.queryOrderById(parentOrderId);
            }
            OrderDto settlementParentOrder = sourceParentOrder.clone();

            // 分单结算, 将分单的支付方式进行合并
            settlementParentOrder.mergePayment(settlementOrder.getPayments());
            List<SplitSettlement> splitSettlements = settlementParentOrder.getSplitSettlement();
            if (splitSettlements == null) {
                splitSettlements = new ArrayList<>();
            }
            // One SplitSettlement per part records its id, name, actual sum, change and payments
            // under the parent.
            SplitSettlement currentSplitSettlement = new SplitSettlement(
                    DeviceSerial.randomUuid(),
                    parentOrderId,
                    settlementOrder.getId(),
                    settlementOrder.getSplitName(),
                    settlementOrder.getActualSum(),
                    settlementOrder.getChangeSum(),
                    settlementOrder.getPayments()
            );
            splitSettlements.add(currentSplitSettlement);
            settlementParentOrder.setSplitSettlement(splitSettlements);
            // The part's SettlementId is the parent's id, set without the device message.
            settlementOrder.setSettlementId(settlementParentOrder.getId());
            settlementOrder.setSettleStatus(2);
            // 将分单金额累加到总单
            settlementParentOrder.setActualSum(AppUtils.addDefault(
                    settlementParentOrder.getActualSum(),
                    settlementOrder.getActualSum()).doubleValue());

            settlementParentOrder.setChangeSum(AppUtils.addDefault(
                    settlementParentOrder.getChangeSum(),
                    settlementOrder.getChangeSum()).doubleValue());
            // Split ids are copied from the part only when the parent has none.
            if (AppUtils.isEmptyValue(settlementParentOrder.getSplitOrderIds())) {
                settlementParentOrder.setSplitOrderIds(settlementOrder.getSplitOrderIds());
            }
            // Status 1 marks a parent still waiting for parts; completion below raises it to 2.
            settlementParentOrder.setSettleStatus(1);
            if (AppUtils.isNotEmpty(memberInfo)) {
                settlementParentOrder.setMemberCardTypeId(memberInfo.getMemberCardTypeId()); //会员卡类型
                settlementParentOrder.setCardName(memberInfo.getCardName());
                settlementParentOrder.setCardNumber(memberInfo.getCardNumber());
                settlementParentOrder.setMemberName(memberInfo.getMemberName());
                settlementParentOrder.setMemberId(memberInfo.getId());
                if (AppUtils.isNotEmpty(vipSettlementRes)) { // 记入会员结算信息
                    settlementParentOrder.setVipSettlementRes(vipSettlementRes);
                }
            }

            // When the split parent is empty, session buffer orders and either the alternate
            // buffer (offline) or childOrderList (online) are saved too, and the parent takes this
            // part's split ids.
            if (isSplitPayOrderEmpty) {
                if (AppUtils.isNotEmpty(SessionState.orderBuffer)) {
                    for (OrderDto orderDto : SessionState.orderBuffer) {
                        updateOrderMap.put(orderDto.getId(), orderDto);
                    }
                }
                settlementParentOrder.setSplitOrderIds(settlementOrder.getSplitOrderIds());
                List<OrderDto> singleSettleOrders = new ArrayList<>();
                if (!settleOnline) {
                    singleSettleOrders = SessionState.orderBufferAlt;
                } else if (AppUtils.isNotEmpty(childOrderList)) {
                    singleSettleOrders = childOrderList;
                }
                if (AppUtils.isNotEmpty(singleSettleOrders)) {
                    for (OrderDto orderDto : singleSettleOrders) {
                        updateOrderMap.put(orderDto.getId(), orderDto);
                    }
                }
            }

            // 如果所有分单都已经结算完成.
            if (isCompleted) {
                String parentId;
                // The group root is the parent's own parent when there is one, else the parent
                // itself.
                if (!TextUtils.isEmpty(settlementParentOrder.getParentId())) {
                    parentId = settlementParentOrder.getParentId();
                } else {
                    parentId = settlementParentOrder.getId();
                }
                var settlementChildOrderQueryBuilderPrepareForUpdate = orderDao.queryBuilder();
                settlementChildOrderQueryBuilderPrepareForUpdate.where(
                        settlementChildOrderQueryBuilderPrepareForUpdate.or(
                                OrderDtoDao.Properties.SettlementId.isNull(),
                                OrderDtoDao.Properties.SettlementId.eq("")
                        ),
                        settlementChildOrderQueryBuilderPrepareForUpdate.or(
                                OrderDtoDao.Properties.Id.eq(parentId),
                                OrderDtoDao.Properties.ParentId.eq(parentId)
                        ),
                        OrderDtoDao.Properties.Id.notEq(settlementParentOrder.getId())
                );
                var settlementChildList = settlementChildOrderQueryBuilderPrepareForUpdate.list();
                OrderDto parentOrder = null;
                if (AppUtils.isNotEmpty(settlementChildList)) {
                    for (var childOrder : settlementChildList) {
                        OrderDto resolvedOrder = resolveOrder(childOrder);
                        if (AppUtils.isNotEmpty(settlementParentOrder.getParentId()) && resolvedOrder.getId().equals(settlementParentOrder.getParentId())) {
                            parentOrder = resolvedOrder;
                        }
                        settlementChildList.set(settlementChildList.indexOf(childOrder), resolvedOrder);
                        if (AppUtils.isNotEmpty(memberInfo)) {
                            resolvedOrder.setMemberCardTypeId(memberInfo.getMemberCardTypeId()); //会员卡类型
                            resolvedOrder.setCardName(memberInfo.getCardName());
                            resolvedOrder.setCardNumber(memberInfo.getCardNumber());
                            resolvedOrder.setMemberName(memberInfo.getMemberName());
                            resolvedOrder.setMemberId(memberInfo.getId());
                        }
                        // Every remaining group order points at the split parent's id and gets
                        // status 2.
                        resolvedOrder.setSettlementId(parentOrderId, deviceMsg);
                        resolvedOrder.setSettleStatus(2);
                        updateOrderMap.put(resolvedOrder.getId(), resolvedOrder);
                    }
                }
                // An AntiSettlement entry captures the final totals, payments, device and current
                // user on the parent at the moment the last part settles.
                var antiSettlement = new AntiSettlement(DeviceSerial.randomUuid(), System.currentTimeMillis());
                antiSettlement.setActualSum(settlementParentOrder.getActualSum());
                antiSettlement.setChangeSum(settlementParentOrder.getChangeSum());
                antiSettlement.setPayments(settlementParentOrder.getPayments());
                antiSettlement.setDeviceId(SessionState.getShop().getDeviceId());
                antiSettlement.setDeviceName(SessionState.getShop().getDeviceName());
                antiSettlement.setUserId(SessionState.currentUser.getId());
                antiSettlement.setUserName(SessionState.currentUser.getNickName());
                settlementParentOrder.addAntiSettlements(antiSettlement);


                ShopTableDto tableDto = shopTableDao.load(settlementParentOrder.getTableUuid());
                long currentMergeTableCount = ShopTableRepository.getInstance().countMergeRecords(tableDto);
                // 非一单清台
                if (!TextUtils.isEmpty(settlementParentOrder.getParentId())) {
                    if (parentOrder == null) {
                        parentOrder = resolveOrder(orderDao.load(settlementParentOrder.getParentId()));
                    }
                    // 增加一单付多账的总价
                    parentOrder.setTableSettlementSum(parentOrder.getTableSettlementSum() + settlementParentOrder.getSettlementSum());
                    parentOrder.setSettleStatus(2); // 总订单标记父订单支付完成
                    parentOrder.appendTableTotalPayment(settlementParentOrder.getPayments());
                    settlementParentOrder.setCloseTime(System.currentTimeMillis());
                    settlementParentOrder.setSettleStatus(2);

                    if (currentMergeTableCount > 0) {
                        parentOrder.setIsTableMerge(1);
                    } else {
                        parentOrder.setIsTableMerge(0);
                    }
                    if (AppUtils.isNotEmpty(memberInfo)) {
                        parentOrder.setMemberCardTypeId(memberInfo.getMemberCardTypeId()); //会员卡类型
                        parentOrder.setCardName(memberInfo.getCardName());
                        parentOrder.setCardNumber(memberInfo.getCardNumber());
                        parentOrder.setMemberName(memberInfo.getMemberName());
                        parentOrder.setMemberId(memberInfo.getId());
                    }

                    updateOrderMap.put(parentOrder.getId(), parentOrder);
                } else { // 无父订单, 一单清台.
                    // With no higher parent, the split parent is the whole table, so its own sum
                    // becomes the table settlement sum.
                    settlementParentOrder.setTableSettlementSum(settlementParentOrder.getSettlementSum());
                    settlementParentOrder.setSettleStatus(2);
                    settlementParentOrder.setCloseTime(System.currentTimeMillis());
                    settlementParentOrder.appendTableTotalPayment(settlementParentOrder.getPayments());
                    if (currentMergeTableCount > 0) {
                        settlementParentOrder.setIsTableMerge(1);
                    } else {
                        settlementParentOrder.setIsTableMerge(0);
                    }
                }
                // The split parent now carries its own id as SettlementId, which commitSettlement
                // checks on reload.
                settlementParentOrder.setSettlementId(settlementParentOrder.getId(), deviceMsg);

                List<ShopTableMergeDto> mergeDtos = tableDto.getMergedTableList();
                for (ShopTableMergeDto mergeDto : mergeDtos) {
                    ShopTableDto shopTableDto = mergeDto.getSelfTable();
                    shopTableDto.setStatus(3);
                    updateTableMap.put(shopTableDto.getTableUuid(), shopTableDto);
                }
                tableDto.setStatus(3);

                InvoiceModel.calculateSettlement(settlementParentOrder, settlementChildList);

                //加入更新桌台
                updateTableMap.put(tableDto.getTableUuid(), tableDto);
            }

            // These two puts come last, so the part and the split parent replace any buffered or
            // queried copy under the same id.
            updateOrderMap.put(settlementOrder.getId(), settlementOrder);
            updateOrderMap.put(settlementParentOrder.getId(), settlementParentOrder);

            // The split parent is passed as main order so commitSettlement also checks its
            // SettlementId after a completed settlement.
            return commitSettlement(updateOrderMap, updateTableMap, settlementParentOrder, settlementOrder, isCompleted, memberInfo, channelType);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
            return false;
        }
    }


    /**
     * Retries done so far by commitSettlement; shared by all calls on the instance.
     */
    public int retryCount = 0;

    /**
     * 提交结算信息到数据库, 失败时重试
     */
    public final boolean commitSettlement(HashMap<String, OrderDto> updateOrderMap,
                                     HashMap<String, ShopTableDto> updateTableMap,
                                     OrderDto mainOrder, OrderDto settlementOrder,
                                     boolean isSettlemented, MemberCardInfo memberInfo, int channelType) {
        Boolean updateResult = Boolean.FALSE;
        Exception updateException = null;
        try {
            // A thrown exception is logged and leaves updateResult FALSE, which the checks below
            // treat as a failed save.
            updateResult = (Boolean) BaseDao.getDaoSession().callInTx(new SettlementSaveCallable(updateOrderMap, updateTableMap));
        } catch (Exception e) {
            updateException = e;
            updateException.printStackTrace();
            ExceptionLogger.reportException(updateException, "");
        }

        String errMsg = "";
        // Caches are cleared so the reload reads what the transaction stored, not the objects just
        // passed in.
        orderDao.detachAll();
        shopTableDao.detachAll();
        var reloadOrder = orderDao.load(settlementOrder.getId());

        boolean stillLoopTotalOrder = false;
        OrderDto currentOrder = null;
        // In the split path main and settlement orders differ; the main order's SettlementId is
        // checked only after a completed settlement.
        if (!TextUtils.equals(mainOrder.getId(), settlementOrder.getId())) {
            currentOrder = orderDao.load(mainOrder.getId());
            if (isSettlemented) {
                stillLoopTotalOrder = true;
            }
        }

        // Checks run in order: failed transaction, then an empty SettlementId on the settlement
        // order, then on the main order; the first hit sets errMsg.
        if (!updateResult) {
            StringBuilder errMsgBuilder = new StringBuilder("订单结算信息更新失败,SQL执行失败:").append(settlementOrder.getId()).append("\n").append(settlementOrder.getOrderNumber())
                    .append("\ntimes:").append(retryCount).append("\n").append(AppUtils.isNotEmpty(updateException) ? updateException.getMessage() : "");
            errMsg = errMsgBuilder.toString();
        } else if (AppUtils.isEmptyValue(reloadOrder.getSettlementId())) { // SettlementId 作为结算单的标识
            StringBuilder errMsgBuilder = new StringBuilder("订单结算信息更新失败,结算单跟新失败:").append(settlementOrder.getId()).append("\n")
                    .append(settlementOrder.getOrderNumber()).append("\ntimes:").append(retryCount).append("\n")
                    .append(AppUtils.isNotEmpty(updateException) ? updateException.getMessage() : "");
            errMsg = errMsgBuilder.toString();
        } else if (stillLoopTotalOrder && (AppUtils.isEmptyValue(currentOrder.getSettlementId()))) {
            // 结算总单检查
            StringBuilder errMsgBuilder = new StringBuilder("订单结算信息更新失败,分单结算时,结算总单跟新失败:")
                    .append(currentOrder.getId()).append("\n").append(currentOrder.getOrderNumber())
                    .append("\ntimes:").append(retryCount).append("\n")
                    .append(AppUtils.isNotEmpty(updateException) ? updateException.getMessage() : "");
            errMsg = errMsgBuilder.toString();
        }

        // A non-empty errMsg means one of the three checks failed. The same maps are then
        // committed again by recursion, up to five extra attempts (six in all), and each retry is
        // logged with memory info. retryCount lives on the instance and is set back to 0 on
        // success and after the last failed attempt.
        if (AppUtils.isNotEmpty(errMsg)) {
            if (retryCount < 5) { // 重试 5 次
                AppLogger.logMessageList(errMsg, MemoryInfo.getMemoryInfo());
                retryCount++;
                return commitSettlement(updateOrderMap, updateTableMap, mainOrder, settlementOrder, isSettlemented, memberInfo, channelType);
            }
            retryCount = 0;
            return false;
        } else {
            retryCount = 0;
        }

        // These refreshes run only after a verified save.
        sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(settlementOrder.getTableUuid());
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        RefreshInfoFragmentIfCheckLiveData.INSTANCE.loadShopTable(settlementOrder.getTableUuid());
        // Discount usage is counted only when the whole bill is settled, so a partial split
        // payment never counts a discount.
        if (isSettlemented) {
            Collection<OrderDto> orderDtoList = updateOrderMap.values();
            List<OrderDto> newOrderList = new ArrayList<>(orderDtoList);

            // 统计整单折扣的使用次数
            Map<String, Integer> serviceDiscountUsageCounts = new HashMap<>();
            // Whole-order discounts of type 40 on the main order are counted by discount uuid; two
            // entries with the same uuid give a count of 2 for that uuid.
            if (AppUtils.isNotEmpty(mainOrder.getServiceDiscounts())) {
                for (ServiceDiscountResult result : mainOrder.getServiceDiscounts()) {
                    if (result.getDiscountType() == 40) {
                        Integer count = serviceDiscountUsageCounts.get(result.getDiscountUuid());
                        if (count == null) {
                            serviceDiscountUsageCounts.put(result.getDiscountUuid(), 1);
                        } else {
                            serviceDiscountUsageCounts.put(result.getDiscountUuid(), count + 1);
                        }
                    }
                }
                ListUtils.forEachEntry(serviceDiscountUsageCounts, ServiceDiscountUpdater.INSTANCE);
            }

            // 统计特价折扣的使用次数
            serviceDiscountUsageCounts.clear();
            // Bargain price discounts of type 40 are counted over every product of every saved
            // order, keyed by discount id.
            for (OrderDto orderDto : newOrderList) {
                var products = orderDto.getProducts();
                for (var product : products)
                    if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts()))
                        for (var result : product.getBargainPriceDiscounts())
                            if (result.getDiscountType() == 40) {
                                int count = serviceDiscountUsageCounts.get(result.getDiscountId()) == null ? 1 : (serviceDiscountUsageCounts.get(result.getDiscountId()) + 1);
                                serviceDiscountUsageCounts.put(result.getDiscountId(), count);
                            }
            }
            ListUtils.forEachEntry(serviceDiscountUsageCounts, CouponUsageUpdater.INSTANCE
            );

            // 统计买赠折扣的使用次数
            serviceDiscountUsageCounts.clear();
            // Buy-gift discounts of type 40 are counted the same way over the same orders.
            for (OrderDto orderDto : newOrderList) {
                var products = orderDto.getProducts();
                for (var product : products)
                    if (AppUtils.isNotEmpty(product.getBuyGiftDiscounts()))
                        for (var result : product.getBuyGiftDiscounts())
                            if (result.getDiscountType() == 40) {
                                int count = serviceDiscountUsageCounts.get(result.getDiscountId()) == null ? 1 : (serviceDiscountUsageCounts.get(result.getDiscountId()) + 1);
                                serviceDiscountUsageCounts.put(result.getDiscountId(), count);
                            }
            }
            ListUtils.forEachEntry(serviceDiscountUsageCounts, BuyGiftDiscountUpdater.INSTANCE);

            LanModel.INSTANCE.createServicesDiscountLanRecord();
            // Only the master device uploads the discount records; other devices stop after the
            // LAN record.
            if (SessionState.getShop().isMaster()) {
                // 主机模式，上传优惠折扣信息
                ServiceDiscountManager.uploadPendingDiscounts();

                BuyGiftDiscountUtil.uploadBuyGiftDiscounts();

                BargainDiscountHelper.uploadDiscounts();
            }
        }

        // Reached only after a verified save; the failure paths return earlier.
        return true;
    }
}
