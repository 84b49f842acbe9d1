/*
 * Serves table-service requests that reach this device over the LAN HTTP server, such as opening,
 * locking, merging and clearing tables, taking orders, moving dishes or whole tables, refunds,
 * settlement and pay locks. Each public method parses the body with Gson or takes plain string
 * parameters, checks them against the stored tables and orders, hands the change to the
 * repositories, DAOs and lock manager, and returns a string built by ResponseUtil. Most replies
 * carry a ShopTableResult from getShopTableResult, so the caller can refresh the touched tables
 * together with all merge records and the orders bound to them. Table status follows the code's
 * own comments: -1 is locked, 0 is free, and 1, 2 and 3 are opened states. The class keeps no
 * fields; all shared state lives in the DAO session and the singleton repositories.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.ACertainShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ProductToStartServiceModel;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.ModifyShopTableNumberOfPeopleReq;
import com.dramelio.recopos.mvvm.model.bean.OpenTableParam;
import com.dramelio.recopos.mvvm.model.bean.Order;
import com.dramelio.recopos.mvvm.model.bean.SelectTransferProduct;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiAllResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferTableRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.ptop.PaymentDeviceMsg;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundProductBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.SellOutBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.TransferProductBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.TransferProductResultBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.UpdateScanOrderBean;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.yanzhenjie.andserver.http.RequestBody;

import app.check.util.AppUtils;
import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.vip.model.AntiOrderService;
import app.vip.model.BookingShopTableModel;
import app.vip.model.OrderDtoKt;
import app.vip.model.CommodityStockSync;
import app.vip.model.OrderLocalStore;
import app.vip.model.OrderQuery;
import app.vip.model.OrderRepository;
import app.vip.model.ProductCacheManager;
import app.pos.core.data.model.ReduceStockCallback;
import app.vip.model.ShopTableLockManager;
import app.vip.model.ShopTableRepository;
import app.ui.listener3.ProductMerger;
import app.report.settlement.AppLogger;
import app.report.settlement.BillPrintUtil;
import app.ui.listener.TransferBillPrintTask;
import app.util.ActivityStack;
import app.util.DeviceSerial;
import app.util.JsonUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.business.AppHelper;

/**
 * Holds no instance state, so any instance can serve concurrent requests only as far as the
 * repositories and DAO session it calls allow.
 */
public final class ShopTableControl {

    /**
     * Builds the reply payload for a set of tables: the given tables as passed, every merge record
     * and merge mapper in the database (not only those of these tables), and the orders OrderQuery
     * finds for these tables. Every reply that goes through here therefore reloads both merge
     * tables in full.
     */
    private ShopTableResult getShopTableResult(List<ShopTableDto> shopTableList) {
        List<ShopTableMergeDto> shopTableMergeDtoList = BaseDao.getDaoSession().getShopTableMergeDtoDao().loadAll();
        List<ShopTableMergeMapper> shopTableMergeMapperList = BaseDao.getDaoSession().getShopTableMergeMapperDao().loadAll();
        List<OrderDto> needBindOrderList = OrderQuery.findOrdersByTables(shopTableList);
        return new ShopTableResult(shopTableList, shopTableMergeDtoList, shopTableMergeMapperList, needBindOrderList);
    }

    /**
     * 转台事务：保存订单、转台日志和新旧台位，虚拟台位转出后删除
     */
    public static Unit saveTransferTable(OrderDtoDao orderDao, List<OrderDto> updateOrderList,
            List<TransferTableRecordDto> transferTableRecordDtoList, ShopTableDto oldShopTable,
            ShopTableDto newShopTable) throws Exception {
        // Orders are written first, then the transfer log, then the tables; each insert throws on
        // failure, so when this runs inside callInTx a failure at any step aborts the transaction
        // instead of leaving orders moved but tables unchanged.
        BaseDao.insertListWithException(orderDao, updateOrderList);
        BaseDao.insertListWithException(BaseDao.getDaoSession().getTransferTableRecordDtoDao(), transferTableRecordDtoList);
        ShopTableDtoDao shopTableDtoDao = BaseDao.getDaoSession().getShopTableDtoDao();
        List<ShopTableDto> shopTableList = new ArrayList<>();
        // A virtual source table is left out of the save list because it is deleted below; saving
        // it first and then deleting it would be wasted work. The target table is always saved.
        if (!oldShopTable.getVirtual()) {
            shopTableList.add(oldShopTable);
        }
        shopTableList.add(newShopTable);
        BaseDao.insertListWithException(shopTableDtoDao, shopTableList);
        // The virtual table is removed locally and then announced to the LAN by its uuid, so other
        // devices drop it too; a real table stays and is saved above with status 0.
        if (oldShopTable.getVirtual()) {
            BaseDao.deleteWithException(BaseDao.getDaoSession().getShopTableDtoDao(), oldShopTable);
            LanModel.INSTANCE.deleteShopTableFromLan(oldShopTable.getTableUuid());
        }
        return Unit.INSTANCE;
    }

    /**
     * 开台
     */
    public String openTable(String ip, RequestBody requestBody) throws IOException {
        // Gson returns null for an empty body, which the emptiness check below turns into an
        // unknown-table failure.
        OpenTableParam openTableParam = JsonUtil.gson.fromJson(requestBody.string(), OpenTableParam.class);
        if (AppUtils.isEmptyValue(openTableParam) || AppUtils.isEmptyValue(openTableParam.getShopTab())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }

        int numberOfPeople = openTableParam.getNumberOfPeople();
        ShopTableDto reqShopTab = openTableParam.getShopTab();
        ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(reqShopTab.getTableUuid());
        // The result is built before any change, so a failure reply shows the table exactly as the
        // caller sent it. The people count is checked against the min and max of the table in the
        // request, not of the stored copy.
        ShopTableResult shopTableResult = getShopTableResult(ExtUtilKt.toList(reqShopTab));

        //验证开台人数范围
        if (numberOfPeople < reqShopTab.getMinNum() || numberOfPeople > reqShopTab.getMaxNum()) {
            return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_wrong_table_number_of_people));
        }

        // A locked table (status -1) must be unlocked first. This runs before the generic status
        // check so the caller gets the specific message.
        if (AppUtils.isNotEmpty(shopTableDto) && shopTableDto.getStatus() == -1) {
            return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_please_unlock_table_first));
        }
        // Opening is idempotent: a table already in status 1, 2 or 3 returns success without
        // reopening. Any other non-zero status fails. Status 0, or a table with no stored row,
        // falls through to open.
        if (shopTableDto != null && shopTableDto.getStatus() != 0) {
            if (shopTableDto.getStatus() == 2 || shopTableDto.getStatus() == 3 || shopTableDto.getStatus() == 1) {
                return ResponseUtil.INSTANCE.success(shopTableResult);
            }
            return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_invalid_table_status_to_open));
        }

        // Opens the table described by the request rather than the stored copy, carrying the
        // waiter id and booking record id from the request.
        ShopTableRepository.getInstance().openTable(reqShopTab, numberOfPeople, openTableParam.getJobUserId(), openTableParam.getBookRecordId());
        // Puts reqShopTab at the first position of the result list, so the reply carries the table
        // object that openTable was applied to.
        shopTableResult.getShopTableList().set(0, reqShopTab);
        // Posting the current time tells observers of the order source to reload; the value is
        // just a change marker.
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());

        return ResponseUtil.INSTANCE.success(shopTableResult);
    }

    /**
     * 反结账开台，台位已开台时开子台
     */
    public String openTableForAnti(String ip, RequestBody requestBody) throws IOException {
        OpenTableParam openTableParam = JsonUtil.gson.fromJson(requestBody.string(), OpenTableParam.class);
        if (AppUtils.isEmptyValue(openTableParam) || AppUtils.isEmptyValue(openTableParam.getShopTab())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        int numberOfPeople = openTableParam.getNumberOfPeople();
        ShopTableDto reqShopTab = openTableParam.getShopTab();
        ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
        // Unlike openTable this has no separate lock check: a locked table is handled by the
        // occupied-table branch below.
        ShopTableDto shopTableDto = shopTableModel.findTable(reqShopTab.getTableUuid());
        ShopTableResult shopTableResult = getShopTableResult(ExtUtilKt.toList(reqShopTab));

        //验证开台人数范围
        if (numberOfPeople < reqShopTab.getMinNum() || numberOfPeople > reqShopTab.getMaxNum()) {
            return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_wrong_table_number_of_people));
        }
        // When the stored table is not free, the anti-settlement order gets a sibling table
        // instead of failing. Example: status 2 leads to a new sibling opened with the requested
        // people count; status -1 also does.
        if (shopTableDto != null && shopTableDto.getStatus() != 0) {
            // Status is already non-zero here, so this fails only for negative statuses other than
            // -1, for example -2.
            if (shopTableDto.getStatus() != -1 && shopTableDto.getStatus() < 1) {
                return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_invalid_table_status_to_open));
            }

            // The sibling is opened without waiter or booking id, because those belong to the
            // table already in use.
            ShopTableDto separateSplitTable = shopTableModel.createSiblingTable(shopTableDto);
            shopTableModel.openTable(separateSplitTable, numberOfPeople, null, null);
            // The reply holds two tables: the requested one at index 0 and the new sibling
            // reloaded from the repository, so the caller learns its uuid and current state.
            shopTableResult.getShopTableList().add(shopTableModel.findTable(separateSplitTable.getTableUuid()));
            return ResponseUtil.INSTANCE.success(shopTableResult);
        }

        // Free or unknown table: same path as openTable, with the request's waiter and booking
        // ids.
        shopTableModel.openTable(reqShopTab, numberOfPeople, openTableParam.getJobUserId(), openTableParam.getBookRecordId());
        shopTableResult.getShopTableList().set(0, reqShopTab);
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());

        return ResponseUtil.INSTANCE.success(shopTableResult);
    }

    /**
     * 下单
     *
     * @param requestBody 订单
     */
    public String placeAnOrder(String ip, RequestBody requestBody) throws IOException {

        //解析json
        String json = requestBody.string();
        // Parses into Order through a TypeToken and uses it as an OrderDto, so the order fields
        // the caller sent arrive as given.
        OrderDto orderDto = (Order) JsonUtil.gson.fromJson(json, new TypeToken<Order>() {
        }.getType());

        //空值校验
        if (orderDto == null || orderDto.getProducts() == null || orderDto.getProducts().isEmpty()
                || orderDto.getTableUuid() == null || StringsKt.isBlank(orderDto.getTableUuid())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_order_info));
        }

        //台位校验
        ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(orderDto.getTableUuid());
        // An order for a table this device does not know is refused without a table payload, since
        // there is nothing to refresh.
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        // Only opened tables (status 1, 2 or 3) take orders; a free or locked table fails with the
        // table attached so the caller sees its real status.
        if (!(shopTableDto.getStatus() == 1 || shopTableDto.getStatus() == 2 || shopTableDto.getStatus() == 3)) {
            return ResponseUtil.INSTANCE.fail(getShopTableResult(ExtUtilKt.toList(shopTableDto)), AppHelper.getStringById(R.string.http_error_order_fail_wrong_table_status));
        }

        // The one-element array lets the lambda write the flag. It is read right after
        // checkSettlementToday returns, so only a value set before that return counts; otherwise
        // the default false lets the order through.
        final boolean[] needPrintSettlement = {false};
        BillPrintUtil.checkSettlementToday(settled -> {
            needPrintSettlement[0] = settled;
            return Unit.INSTANCE;
        });
        // Once the day's settlement is done no further orders are accepted.
        if (needPrintSettlement[0]) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.daily_settlement_toast_unable_order));
        }

        // Orders are blocked only when handover is enabled for the shop and BillPrintUtil reports
        // handover completed; with handover disabled the second test is not evaluated.
        if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.handover_toast_unable_order));
        }

        // The host overwrites shop id, type, mode, order status and create time, so values sent by
        // the caller for these fields are ignored.
        orderDto.setShopId(SessionState.getShop().getId());
        orderDto.setOrderType(0);
        orderDto.setMode(0);
        orderDto.setOrderStatus(0);
        orderDto.setCreateTime(System.currentTimeMillis());

        // A table with zero people is still allowed to order; the case is only logged with the
        // table's JSON.
        if (shopTableDto.getNumberOfPeople() == 0) {AppLogger.logMessageList("订单房台人数异常: 副机下单时,被选房台人数为0 table: " + ExtUtilKt.toJson(shopTableDto), null);}
        // The third argument is passed as 1 here and in transferProduct, the two places in this
        // class that create orders on a table.
        OrderRepository.getInstance().createOrder(orderDto, shopTableDto, 1);
        // Records the ordered products with the product cache; refundProduct calls reduceRecord on
        // the same manager for returned stock.
        ProductCacheManager.INSTANCE.addRecord(orderDto.getProducts());
        return ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(shopTableDto)));
    }

    /**
     * 快捷结账保存订单
     */
    public String fastOrderSettlement(String ip, RequestBody requestBody) throws IOException {
        // Stores the settled order the caller built, with no table or existing-order check, and
        // echoes it back.
        SettlementBean settlementBean = JsonUtil.gson.fromJson(requestBody.string(), SettlementBean.class);
        if (AppUtils.isEmptyValue(settlementBean) || AppUtils.isEmptyValue(settlementBean.getOrderDto())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_settlement));
        }
        OrderLocalStore.saveOrder(settlementBean.getOrderDto());
        return ResponseUtil.INSTANCE.success(settlementBean.getOrderDto());
    }

    /**
     * 计算菜品总价，保留两位小数
     */
    public double getTotalPrice(List<? extends Product> products) {
        // Sums final price times count and rounds once at the end with HALF_UP. Example: 12.5 × 2
        // + 3.333 × 3 = 34.999, which becomes 35.0. An empty list gives 0.0; rounding at the end
        // avoids adding per-line rounding errors.
        double totalSum = 0;
        for (Product product : products) {
            totalSum = totalSum + (product.getFinalPrice() * product.getCompatCount());
        }
        totalSum = BigDecimal.valueOf(totalSum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalSum;
    }

    /**
     * 结账保存订单
     */
    public String settlement(String ip, RequestBody requestBody) throws IOException {

        SettlementBean settlementBean = JsonUtil.gson.fromJson(requestBody.string(), SettlementBean.class);

        // Rejects the request when the body or its order is missing, when a type-3 order comes
        // without its split parent, or when an order of any other type has no stored row. Failures
        // return every table so the caller can fully refresh.
        if (AppUtils.isEmptyValue(settlementBean) || AppUtils.isEmptyValue(settlementBean.getOrderDto()) ||
                (settlementBean.getOrderDto().getOrderType() == 3 && settlementBean.getSplitParentOrder() == null) ||
                (settlementBean.getOrderDto().getOrderType() != 3 && AppUtils.isEmptyValue(BaseDao.getDaoSession().getOrderDtoDao().load(settlementBean.getOrderDto().getId())))
        ) {
            List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.http_error_wrong_settlement));
        }

        List<OrderDto> setupUnSettlementOrderList = settlementBean.getSetupUnSettlementOrderList();
        // The caller's list of orders to set up as unsettled is placed in the shared session
        // buffer before settling, with an empty list instead of null; settleOrder runs after this.
        SessionState.orderBuffer = setupUnSettlementOrderList == null ? new ArrayList<>() : setupUnSettlementOrderList;
        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        OrderDto localOrderDto = null;

        // A split-settlement order is checked through its parent, since the parent carries the
        // stored settle state.
        if (settlementBean.getOrderDto().isSplitSettlementOrder()) {
            localOrderDto = orderDao.load(settlementBean.getOrderDto().getParentId());
        } else {
            localOrderDto = orderDao.load(settlementBean.getOrderDto().getId());
        }

        // The caller's split parent wins only if its update time is the same or newer than the
        // stored one; an older copy is ignored. With no stored parent it is inserted and used as
        // the local order from then on.
        if (settlementBean.getSplitParentOrder() != null) {
            if (localOrderDto != null && settlementBean.getSplitParentOrder().getUpdateTime().longValue() >= localOrderDto.getUpdateTime().longValue()) {
                BaseDao.update(orderDao, settlementBean.getSplitParentOrder());
            } else if (localOrderDto == null) {
                BaseDao.insert(orderDao, settlementBean.getSplitParentOrder());
                localOrderDto = settlementBean.getSplitParentOrder();
            }
        }
        // Repeat requests are answered with success without settling again: a split part stops
        // when its parent has settle status 2, and a normal order stops once it has a settlement
        // id.
        if (settlementBean.getOrderDto().isSplitSettlementOrder()) {
            if (localOrderDto.getSettleStatus() == 2) {
                return ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(
                        ShopTableRepository.getInstance().findTable(localOrderDto.getTableUuid())
                )));
            }
        } else if (AppUtils.isNotEmpty(localOrderDto.getSettlementId())) {
            return ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(
                    ShopTableRepository.getInstance().findTable(localOrderDto.getTableUuid())
            )));
        }

        // The first argument is passed as true; the split parent, split list, member card, auth
        // mode, VIP result and payment device message all come from the request.
        boolean isOk = OrderRepository.getInstance().settleOrder(true,
                settlementBean.getOrderDto(), settlementBean.getSplitParentOrder(), settlementBean.getSplitOrderList(), settlementBean.getMemberCardInfo(),
                settlementBean.getAuthMode(), settlementBean.getVipSettlementRes(), settlementBean.getPaymentDeviceMsg()
        );
        if (isOk) {
            PaymentDeviceMsg paymentDeviceMsg = settlementBean.getPaymentDeviceMsg();
            String payDeviceId;
            // A missing device message or device id becomes the empty string, which is then passed
            // to the unlock call.
            if (paymentDeviceMsg == null || (payDeviceId = paymentDeviceMsg.getPayDeviceId()) == null) {
                payDeviceId = "";
            }
            // Only a successful settlement releases the pay locks held by the paying device, so a
            // failed attempt keeps the tables locked for a retry.
            ShopTableLockManager.instance.unlockDeviceTables(payDeviceId, false, null);
        }
        String result;
        // Both outcomes return the order's table re-read after settlement, so the reply shows its
        // state after settleOrder ran.
        if (isOk) {
            result = ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(
                    ShopTableRepository.getInstance().findTable(localOrderDto.getTableUuid())
            )));
        } else {
            result = ResponseUtil.INSTANCE.fail(getShopTableResult(ExtUtilKt.toList(
                    ShopTableRepository.getInstance().findTable(localOrderDto.getTableUuid())
            )), AppHelper.getStringById(R.string.settlement_fail));
        }
        return result;
    }

    /**
     * 保存快捷订单并扣减库存
     */
    public String quickRefundSettlement(String ip, RequestBody requestBody) throws IOException {
        // A refund on the quick path arrives as a complete order; only a missing body is rejected.
        OrderDto settlementOrderDto = JsonUtil.gson.fromJson(requestBody.string(), OrderDto.class);
        if (AppUtils.isEmptyValue(settlementOrderDto)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.refund_fialed));
        }
        // Create and close time are both set to now, so the order is stored as already closed.
        settlementOrderDto.setCreateTime(System.currentTimeMillis());
        settlementOrderDto.setCloseTime(System.currentTimeMillis());
        // Saved as a cold order, not into the live order table, so it never shows up on a table.
        BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(settlementOrderDto));
        List<Product> products = settlementOrderDto.getProducts();
        if (products != null) {
            // Only products classified as commodities take part in the stock sync; other kinds in
            // the order are left alone.
            List<Product> commodityList = CommodityStockSync.classifyProducts(products).getCommodityList();
            if (commodityList != null && !AppUtils.isEmptyValue(commodityList)) {
                // The second argument is false and the callback is ReduceStockCallback, as the
                // method's own comment says stock is reduced.
                CommodityStockSync.syncCommodityStock(commodityList, false, ReduceStockCallback.INSTANCE);
            }
        }
        return ResponseUtil.INSTANCE.success(settlementOrderDto);
    }

    /**
     * 合并台位
     */
    public String mergeTable(String ip, String mainTabUuid, String selectedTableIdList) {
        // selectedTableIdList is a JSON array of table uuids, parsed below; an empty main id or
        // list fails without a table payload.
        if (AppUtils.isEmptyValue(mainTabUuid) || AppUtils.isEmptyValue(selectedTableIdList)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_merge_table_info));
        }

        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        // Detaching clears cached entities so the main table is read fresh from the database
        // rather than from the session cache.
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto mainTab = shopTableRepository.shopTableDtoDao.load(mainTabUuid);
        // A malformed array makes Gson throw; a null body yields null ids.
        List<String> ids = JsonUtil.gson.fromJson(selectedTableIdList, new TypeToken<List<String>>() {
        }.getType());
        List<ShopTableDto> selectedTables = new ArrayList<>();
        for (String it : ids) {
            ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(it);

            // One unknown id fails the whole merge before anything is written.
            if (AppUtils.isNotEmpty(shopTableDto)) {
                selectedTables.add(shopTableDto);
            } else {
                List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
                return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.http_error_wrong_merge_table_info));
            }
        }

        // 参与合并的台位中最多只能有一个带预订
        int count = 0;
        // At most one participating table may hold a current booking. The main table adds one to
        // the count when booked. Example: booked main plus one booked selected table gives 2,
        // which fails; an unbooked main with one booked selected table gives 1, which passes.
        boolean isMainContainsBook = PosHelper.hasCurrentBook(mainTab);
        if (isMainContainsBook) {
            for (ShopTableDto shopTableDto : selectedTables) {
                if (PosHelper.hasCurrentBook(shopTableDto)) {
                    count++;
                }
            }
            count++;
        } else {
            for (ShopTableDto shopTableDto : selectedTables) {
                if (PosHelper.hasCurrentBook(shopTableDto)) {
                    count++;
                }
            }
        }
        // Two or more bookings fail the merge and return all tables.
        if (count > 1) {
            List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.http_error_wrong_merge_table_info));
        }

        // Every selected table must be among the tables the repository offers as mergeable with
        // the main table, matched by uuid; any table outside that list is collected and fails the
        // whole request.
        List<ShopTableDto> tableListCanBeMerge = ShopTableRepository.getInstance().getAvailableTables(mainTab, null);
        List<ShopTableDto> unMergeableTables = new ArrayList<>();
        for (ShopTableDto shopTableDto : selectedTables) {
            List<ShopTableDto> temp = new ArrayList<>();
            for (ShopTableDto tableDto : tableListCanBeMerge) {
                if (Intrinsics.areEqual(tableDto.getTableUuid(), shopTableDto.getTableUuid())) {
                    temp.add(tableDto);
                }
            }
            if (AppUtils.isEmptyValue(temp)) {
                unMergeableTables.add(shopTableDto);
            }
        }

        if (AppUtils.isNotEmpty(unMergeableTables)) {
            List<ShopTableDto> shopTableDtoList1 = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList1), AppHelper.getStringById(R.string.http_error_wrong_merge_table_info));
        }

        //存储子主台
        ShopTableRepository.getInstance().mergeTables(mainTab, ids);
        // After merging, the reply lists the main table first and then the selected tables as they
        // were loaded before the merge.
        List<ShopTableDto> shopTableDtoList1 = new ArrayList<>();
        shopTableDtoList1.add(mainTab);
        shopTableDtoList1.addAll(selectedTables);
        return ResponseUtil.INSTANCE.success(getShopTableResult(shopTableDtoList1));
    }

    /**
     * 取消合并
     */
    public String cancelMergeTable(String ip, String selectTabUuid) {
        // The failure reply is built lazily, at most once and only when needed, because it loads
        // every table and every merge record.
        Lazy<String> commonFail = LazyKt.lazy(() -> {
            List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.http_error_wrong_cancel_merge_table_info));
        });
        // 所选台位须作为子台存在合并映射
        QueryBuilder<ShopTableMergeMapper> queryBuilder = BaseDao.getDaoSession().getShopTableMergeMapperDao().queryBuilder();
        // The table must appear as a child in a merge mapping whose parent is a different table; a
        // table mapped only to itself is a main table and cannot be split off this way.
        queryBuilder.where(ShopTableMergeMapperDao.Properties.ChildTableId.eq(selectTabUuid));
        queryBuilder.where(ShopTableMergeMapperDao.Properties.ParentTableId.notEq(selectTabUuid));
        long count = queryBuilder.count();
        // The blank check comes after the count query, so a blank id is still rejected but only
        // after the count query has run with it.
        if (AppUtils.isEmptyValue(selectTabUuid) || count <= 0) {
            return commonFail.getValue();
        }
        ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
        // Detached before loading so the selected table is read from the database, not an older
        // cached instance.
        shopTableModel.shopTableDtoDao.detachAll();
        ShopTableDto selectTableDto = shopTableModel.shopTableDtoDao.load(selectTabUuid);
        if (selectTableDto == null) {
            return commonFail.getValue();
        }
        // The main table is resolved through the repository from the selected child; without one
        // there is nothing to re-merge into.
        ShopTableDto mainTableDto = shopTableModel.resolveMainTable(selectTableDto);
        if (mainTableDto == null) {
            return commonFail.getValue();
        }
        // The second argument is passed as false when loading the main table's merge records.
        List<ShopTableMergeDto> orgMergeTableList = shopTableModel.getMergeRecords(mainTableDto, false);
        List<ShopTableMergeDto> mergeTableList = new ArrayList<>();
        for (ShopTableMergeDto it : orgMergeTableList) {
            // The record whose own table equals the selected table is dropped; every other record
            // stays in the group.
            if (!Intrinsics.areEqual(it.getSelfTable(), selectTableDto)) mergeTableList.add(it);
        }
        // 剩余台位重新合并
        List<String> hasClearSelfTableIds = new ArrayList<>();
        for (ShopTableMergeDto it : mergeTableList) {
            hasClearSelfTableIds.add(it.getSelfTableId());
        }
        // Cancelling is done by merging the main table again with the remaining children, so the
        // mapping for the selected table is rebuilt away.
        shopTableModel.mergeTables(mainTableDto, hasClearSelfTableIds);
        ShopTableRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        // Both table and order observers are told to reload, since the detached table's orders may
        // now show differently.
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        List<ShopTableDto> shopTableDtoList = new ArrayList<>();
        shopTableDtoList.add(selectTableDto);
        shopTableDtoList.add(mainTableDto);
        List<ShopTableDto> subTableDtoList = new ArrayList<>();
        // The reply holds the released table, the main table, then each remaining child re-read
        // after the re-merge.
        for (String it : hasClearSelfTableIds) {
            subTableDtoList.add(shopTableModel.findTable(it));
        }
        shopTableDtoList.addAll(subTableDtoList);
        return ResponseUtil.INSTANCE.success(getShopTableResult(shopTableDtoList));
    }

    /**
     * 预结账
     */
    public String preSettlement(String ip, String orderId) {

        // The order is loaded twice, once to check it exists and once to use it; a missing or
        // empty id returns every table.
        if (AppUtils.isEmptyValue(orderId) || AppUtils.isEmptyValue(BaseDao.getDaoSession().getOrderDtoDao().load(orderId))) {
            List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.http_error_wrong_pre_settlement));
        }
        OrderDto order = BaseDao.getDaoSession().getOrderDtoDao().load(orderId);
        // Marks the table of this order as pending pre-settlement; the reply then reads that table
        // again to report its new state.
        ShopTableRepository.getInstance().markTablePending(orderId);
        List<ShopTableDto> shopTableDtoList = ExtUtilKt.toList(ShopTableRepository.getInstance().findTable(order.getTableUuid()));
        return ResponseUtil.INSTANCE.success(getShopTableResult(shopTableDtoList));
    }

    /**
     * 锁定台位
     */
    public String lockTable(String ip, String tableUuid) {
        // 空值校验
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
        shopTableModel.shopTableDtoDao.detachAll();
        // Read fresh after detachAll, so the status below reflects the database rather than a
        // cached entity.
        ShopTableDto shopTableDto = shopTableModel.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        // The reply payload is built before the status change, so it holds every table as it was
        // before locking.
        List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        ShopTableResult shopTableResult = getShopTableResult(shopTableDtoList);
        //判断台位是否已开台，已开台 不能锁定
        if (shopTableDto.getStatus() == 1 || shopTableDto.getStatus() == 2 || shopTableDto.getStatus() == 3) {
            // Opened tables (1, 2 or 3) cannot be locked.
            return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_lock_fail_table_is_working));
        } else if (shopTableDto.getStatus() == -1) {
            // Locking a table that is already locked succeeds without writing, so retries are
            // harmless.
            return ResponseUtil.INSTANCE.success(shopTableResult);
        } else if (shopTableDto.getStatus() == 0) {
            // Only a free table (status 0) is moved to -1 and saved; every other status ends in
            // the failure below.
            shopTableDto.setStatus(-1);
            BaseDao.update(BaseDao.getDaoSession().getShopTableDtoDao(), shopTableDto);
            //刷新订单
            OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
            return ResponseUtil.INSTANCE.success(shopTableResult);
        }

        // Reached only for statuses outside -1 to 3.
        return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_invalid_table_status_to_lock));
    }

    /**
     * 解锁台位
     */
    public String unlockTable(String ip, String tableUuid) {

        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
        shopTableModel.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableModel.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }

        List<ShopTableDto> shopTableDtoList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        ShopTableResult shopTableResult = getShopTableResult(shopTableDtoList);

        // Opened and free tables already count as unlocked, so they succeed without a write; only
        // -1 is changed.
        if (shopTableDto.getStatus() == 1 || shopTableDto.getStatus() == 2 || shopTableDto.getStatus() == 3) {
            return ResponseUtil.INSTANCE.success(shopTableResult);
        } else if (shopTableDto.getStatus() == 0) {
            return ResponseUtil.INSTANCE.success(shopTableResult);
        } else if (shopTableDto.getStatus() == -1) {
            // The table goes from -1 back to free and observers of a single table are signalled
            // with the current time as a change marker.
            shopTableDto.setStatus(0);
            BaseDao.update(BaseDao.getDaoSession().getShopTableDtoDao(), shopTableDto);
            ACertainShopTableLiveData.INSTANCE.postTableId(System.currentTimeMillis());
            return ResponseUtil.INSTANCE.success(shopTableResult);
        }

        // Reached only for statuses outside -1 to 3.
        return ResponseUtil.INSTANCE.fail(shopTableResult, 500, AppHelper.getStringById(R.string.http_error_invalid_table_status_to_unlock));
    }

    /**
     * 修改人数
     */
    public String modifyShopTableNumberOfPeople(String ip, RequestBody requestBody) throws IOException {

        String json = requestBody.string();
        // The body must carry a table uuid and the new people count; a null body makes req null
        // before the blank check.
        ModifyShopTableNumberOfPeopleReq req = JsonUtil.gson.fromJson(json, new TypeToken<ModifyShopTableNumberOfPeopleReq>() {
        }.getType());

        // 空值校验
        if (StringsKt.isBlank(req.getTableUuid())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(req.getTableUuid());
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        //未开台 或 已锁定的台位 不可修改
        if (shopTableDto.getStatus() == 0 || shopTableDto.getStatus() == -1) {
            // Free (0) and locked (-1) tables have no diners, so their people count cannot be
            // changed.
            return ResponseUtil.INSTANCE.fail(getShopTableResult(ExtUtilKt.toList(shopTableDto)), AppHelper.getStringById(R.string.http_error_modify_number_of_people_fail_wrong_table_status));
        }

        // The count is passed as sent, with no min/max range check here, unlike openTable.
        ShopTableRepository.getInstance().changeNumberOfPeople(shopTableDto, req.getTableNumberOfPeople());
        return ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(shopTableDto)));
    }

    /**
     * 转菜
     */
    public String transferProduct(String ip, RequestBody requestBody) throws IOException {
        // The body lists the selected products, each with its source order and a count to move,
        // plus the target table uuid and the main order id.
        TransferProductBean transferProductBean = JsonUtil.gson.fromJson(requestBody.string(), TransferProductBean.class);
        if (transferProductBean.getList() == null || transferProductBean.getList().isEmpty()
                || AppUtils.isEmptyValue(transferProductBean.getNewTabUuid())
                || AppUtils.isEmptyValue(transferProductBean.getMainOrderId())
                || AppUtils.isEmptyValue(ShopTableRepository.getInstance().findTable(transferProductBean.getNewTabUuid()))) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_transfer_product_info));
        }
        ShopTableDto selectShopTable = ShopTableRepository.getInstance().findTable(transferProductBean.getNewTabUuid());
        // The source table is taken from the first selected product's order, so all selected
        // products are expected to come from that table.
        ShopTableDto mainShopTable = ShopTableRepository.getInstance().findTable(transferProductBean.getList().get(0).getOrderDto().getTableUuid());
        // The target must be opened (status above 0); a free or locked target fails with an empty
        // new-order id in the result.
        if (selectShopTable.getStatus() <= 0) {
            List<ShopTableDto> shopTableDtoList = new ArrayList<>();
            shopTableDtoList.add(mainShopTable);
            shopTableDtoList.add(selectShopTable);
            ShopTableResult shopTableResult = getShopTableResult(shopTableDtoList);
            return ResponseUtil.INSTANCE.fail(new TransferProductResultBean(shopTableResult, ""), AppHelper.getStringById(R.string.http_error_wrong_transfer_product_info));
        }
        //主订单的子订单
        QueryBuilder<OrderDto> subOrderQuery = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
        // Sub-orders of the main order are read once, before any change, and decide below whether
        // an emptied main order may be deleted.
        subOrderQuery.where(OrderDtoDao.Properties.ParentId.eq(transferProductBean.getMainOrderId()));
        List<OrderDto> subOrderList = subOrderQuery.list();

        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        List<Product> resultProductList = new ArrayList<>();
        List<TransferProductRecordDto> transferProductRecordDtoList = new ArrayList<>();
        // Caches each loaded order by id so several selections from the same order share one
        // instance; the second selection then sees the counts already reduced by the first, and
        // the order is saved with every change.
        Map<String, OrderDto> orderDtoMap = new LinkedHashMap<>();
        List<OrderDto> needUpdateOrderList = new ArrayList<>();
        for (SelectTransferProduct it : transferProductBean.getList()) {
            OrderDto orderDto = orderDtoMap.get(it.getOrderDto().getId());
            if (orderDto == null) {
                orderDto = OrderRepository.getInstance().loadOrder(it.getOrderDto().getId());
                if (AppUtils.isNotEmpty(orderDto)) {
                    orderDtoMap.put(it.getOrderDto().getId(), orderDto);
                }
            }

            // When the order is stored, the caller's copy is replaced by the stored one, so the
            // product search runs on current data.
            if (AppUtils.isNotEmpty(orderDto)) {
                it.setOrderDto(orderDto);
            }

            Product newTransferProduct = null;
            // A product matches when it equals the selected one and also has the same final count,
            // count and refund quantity; the stored product then replaces the selection so the
            // subtraction changes the order's own list.
            for (Product product : it.getOrderDto().getProducts()) {
                if (Intrinsics.areEqual(it.getProduct(), product) &&
                        it.getProduct().getFinalCount() == product.getFinalCount() &&
                        it.getProduct().getCompatCount() == product.getCompatCount() &&
                        it.getProduct().getCompatRefundQuantity() == product.getCompatRefundQuantity()) {
                    newTransferProduct = product;
                    break;
                }
            }

            if (newTransferProduct != null) {
                it.setProduct(newTransferProduct);
            }

            //增加转菜日志
            TransferProductRecordDto transferProductRecordDto = new TransferProductRecordDto();
            transferProductRecordDto.setId(DeviceSerial.randomUuid());
            transferProductRecordDto.setTime(System.currentTimeMillis());
            transferProductRecordDto.setOldOrderId(it.getOrderDto().getId());
            transferProductRecordDto.setOldTableUUid(it.getOrderDto().getTableUuid());
            transferProductRecordDto.setOldTableName(it.getOrderDto().getTableName());
            transferProductRecordDto.setProductList(new ArrayList<>());
            transferProductRecordDtoList.add(transferProductRecordDto);

            //更新源订单
            it.getProduct().setCompatCount(ExtUtilKt.subtract(it.getProduct().getCompatCount(), it.getCount()));
            // The count is reduced by the moved amount first; a product whose final count then
            // reaches zero or below is dropped from the source order.
            if (it.getProduct().getFinalCount() <= 0.0) {
                it.getOrderDto().getProducts().remove(it.getProduct());
            }

            //订单没菜了，且不是主订单或主订单没有子订单时删除
            boolean needDeleteOrder = (it.getOrderDto().getProducts() == null || it.getOrderDto().getProducts().isEmpty()) &&
                    (it.getOrderDto().getType() != 1 || (it.getOrderDto().getType() == 1 && (subOrderList == null || subOrderList.isEmpty())));

            // An order left without products is deleted, unless it is a type-1 order that has
            // sub-orders; that main-order case is settled after the loop. Deletes are also sent to
            // the LAN.
            if (needDeleteOrder) {
                BaseDao.delete(orderDao, it.getOrderDto());
                LanModel.INSTANCE.upLoadDeleteOrderFromLan(Arrays.asList(it.getOrderDto().getId()));
                AppLogger.logWarning("转菜时删除订单:" + it.getOrderDto().getOrderNumber() + " id:" + it.getOrderDto().getId());
                // A deleted order must not stay in the update list, or its id would be posted to
                // observers as changed.
                needUpdateOrderList.removeIf(o -> Intrinsics.areEqual(o.getId(), it.getOrderDto().getId()));

            } else {
                // The remaining order's total is recomputed from its products, then the old entry
                // for its id is swapped for this version, so the update list holds one entry per
                // order.
                it.getOrderDto().setTotalSum(getTotalPrice(it.getOrderDto().getProducts()));

                BaseDao.update(orderDao, it.getOrderDto());
                needUpdateOrderList.removeIf(o -> Intrinsics.areEqual(o.getId(), it.getOrderDto().getId()));
                needUpdateOrderList.add(it.getOrderDto());
            }
            // The moved portion is a clone carrying the moved count with refund quantities reset
            // to zero, so refunds already made on the source do not follow the dishes.
            Product cloneProduct = it.getProduct().clone();
            cloneProduct.setCompatCount(it.getCount());
            cloneProduct.setCompatRefundQuantity(0.0);
            cloneProduct.setOrderCompatRefundQuantity(0.0);

            //日志记录
            transferProductRecordDto.getProductList().add(cloneProduct);
            resultProductList.add(cloneProduct);
        }

        // The main order is reloaded after the loop; if it has no products and none of its
        // sub-orders has any, it is deleted as well. Example: all dishes of a main order with one
        // empty sub-order moved away, so the main order goes.
        OrderDto mainOrderDto = orderDao.load(transferProductBean.getMainOrderId());
        if (mainOrderDto != null && mainOrderDto.getProducts().isEmpty()) {
            QueryBuilder<OrderDto> mainSubOrderQuery = orderDao.queryBuilder();
            mainSubOrderQuery.where(OrderDtoDao.Properties.ParentId.eq(transferProductBean.getMainOrderId()));
            List<OrderDto> subOrderList0 = mainSubOrderQuery.list();
            boolean needDeleteMainOrder = true;
            for (OrderDto subOrder : subOrderList0) {
                if (AppUtils.isNotEmpty(subOrder.getProducts())) {
                    needDeleteMainOrder = false;
                    break;
                }
            }
            if (needDeleteMainOrder) {
                BaseDao.delete(orderDao, mainOrderDto);
                LanModel.INSTANCE.upLoadDeleteOrderFromLan(Arrays.asList(mainOrderDto.getId()));
                needUpdateOrderList.removeIf(o -> Intrinsics.areEqual(o.getId(), mainOrderDto.getId()));
                AppLogger.logWarning("转菜时删除订单:" + mainOrderDto.getOrderNumber() + " id:" + mainOrderDto.getId());
            }
        }

        // Moved clones of the same dish are merged before they form the new order, so one dish
        // taken from two orders may appear once.
        List<Product> temp = ProductMerger.mergeProducts(resultProductList);
        //新订单，服务员取第一个有服务员的源订单
        SelectTransferProduct jobUserProduct = null;
        // The new order's waiter is the first non-blank waiter found among the source orders in
        // selection order; with none it stays null.
        for (SelectTransferProduct it : transferProductBean.getList()) {
            String jobUserIdA = it.getOrderDto().getJobUserId();
            if (jobUserIdA != null && !StringsKt.isBlank(jobUserIdA)) {
                jobUserProduct = it;
                break;
            }
        }
        String jobUserId = jobUserProduct != null && jobUserProduct.getOrderDto() != null ? jobUserProduct.getOrderDto().getJobUserId() : null;
        OrderDto orderDto = new OrderDto();
        orderDto.setCreateTime(System.currentTimeMillis());
        orderDto.setProducts(temp);
        orderDto.setTotalSum(getTotalPrice(orderDto.getProducts()));
        UserDao user = transferProductBean.getUser();
        orderDto.setUserId(user == null ? null : user.getId());
        UserDao user1 = transferProductBean.getUser();
        orderDto.setUserName(user1 == null ? null : user1.getNickName());
        orderDto.setJobUserId(jobUserId);
        if (selectShopTable.getNumberOfPeople() == 0) {AppLogger.logMessageList("订单房台人数异常: 副机转台时,被选房台人数为0 table: " + ExtUtilKt.toJson(selectShopTable), null);}
        // The new order is created on the target table; the log entries below are completed
        // afterwards so they read the id and table fields the new order holds after createOrder.
        OrderRepository.getInstance().createOrder(orderDto, selectShopTable, 1);

        // Each log entry gets the new order and table, then all are inserted together.
        if (AppUtils.isNotEmpty(transferProductRecordDtoList)) {
            TransferProductRecordDtoDao transferProductRecordDtoDao = BaseDao.getDaoSession().getTransferProductRecordDtoDao();
            List<TransferProductRecordDto> resultTransferProductRecordDtoList = new ArrayList<>();
            for (TransferProductRecordDto it : transferProductRecordDtoList) {
                it.setNewOrderId(orderDto.getId());
                it.setNewTableUUid(orderDto.getTableUuid());
                it.setNewTableName(orderDto.getTableName());
                resultTransferProductRecordDtoList.add(it);
            }
            BaseDao.insertList(transferProductRecordDtoDao, resultTransferProductRecordDtoList);
        }

        // Observers get every table reloaded plus the ids of the changed source orders and of the
        // new order.
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        List<String> updateOrderIds = new ArrayList<>();
        for (OrderDto it : needUpdateOrderList) {
            updateOrderIds.add(it.getId());
        }
        List<String> postOrderIds = new ArrayList<>(updateOrderIds);
        postOrderIds.add(orderDto.getId());
        ShopTableOrderLiveData.INSTANCE.postOrderIds(postOrderIds);

        List<OrderDto> orderDtoList = ExtUtilKt.toList(orderDto);
        // The receipt is printed on an IO coroutine, so the reply does not wait for printing and a
        // print error does not change the reply.
        String sourceIp = transferProductBean.getSourceIp() == null ? "" : transferProductBean.getSourceIp();
        //转菜小票
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TransferBillPrintTask(sourceIp, orderDtoList, mainShopTable, selectShopTable, "transfer_Product", null));

        // The reply shows source and target tables as loaded before the move, plus the new order
        // id.
        List<ShopTableDto> shopTableDtoList0 = new ArrayList<>();
        shopTableDtoList0.add(mainShopTable);
        shopTableDtoList0.add(selectShopTable);

        ShopTableResult shopTableResult = getShopTableResult(shopTableDtoList0);
        return ResponseUtil.INSTANCE.success(new TransferProductResultBean(shopTableResult, orderDto.getId()));
    }

    /**
     * 转移台位
     */
    public String transferTable(String ip, String oldTableUuid, String newTableUuid, String orderId, String sourceIp) {
        //未选择台位  返回
        if (AppUtils.isEmptyValue(oldTableUuid) || AppUtils.isEmptyValue(newTableUuid)) {
            // Moves every order of one table to a free table in a single transaction, with the
            // booking following the table.
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_transfer_table_info));
        }

        //订单表
        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        // Both tables are read fresh after detachAll, so status checks see the database, not
        // cached entities.
        ShopTableRepository oldTableModel = ShopTableRepository.getInstance();
        oldTableModel.shopTableDtoDao.detachAll();
        ShopTableDto oldShopTable = oldTableModel.shopTableDtoDao.load(oldTableUuid);
        if (oldShopTable == null) {//原桌为空
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_transfer_table_info));
        }
        ShopTableRepository newTableModel = ShopTableRepository.getInstance();
        newTableModel.shopTableDtoDao.detachAll();
        ShopTableDto newShopTable = newTableModel.shopTableDtoDao.load(newTableUuid);
        if (newShopTable == null) {//新桌为空
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_transfer_table_info));
        }
        // The target must be free (status 0); any other status fails and returns both tables.
        if (newShopTable.getStatus() != 0) {//新桌不是空闲
            List<ShopTableDto> shopTableDtoList = new ArrayList<>();
            shopTableDtoList.add(oldShopTable);
            shopTableDtoList.add(newShopTable);
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.http_error_wrong_transfer_table_info));
        }

        // Without an order id the table's parent order is used; if none is found the id becomes
        // the empty string, and the query then matches rows whose id or parent id is that empty
        // string.
        if (orderId == null || StringsKt.isBlank(orderId)) {
            OrderDto mainOrder = PosHelper.findParentOrderOfTable(oldShopTable);
            orderId = mainOrder == null || mainOrder.getId() == null ? "" : mainOrder.getId();
        }

        // Matches the main order and its sub-orders, since split orders point to it through parent
        // id.
        QueryBuilder<OrderDto> queryBuilder = orderDao.queryBuilder();
        queryBuilder.whereOr(
                OrderDtoDao.Properties.Id.eq(orderId),
                OrderDtoDao.Properties.ParentId.eq(orderId)
        );
        //查询当前台单，要么是该单，要么拆单号，集合
        List<OrderDto> orderList = queryBuilder.list();

        List<OrderDto> updateOrderList = new ArrayList<>();
        List<TransferTableRecordDto> transferTableRecordDtoList = new ArrayList<>();

        // Work is done on clones, so the entities that were read stay unchanged until the
        // transaction saves the clones.
        ShopTableDto oldShopTableDto = oldShopTable.clone();
        ShopTableDto newShopTableDto = newShopTable.clone();

        // The target takes over the source's status, people count and open time, and the source
        // becomes free. Example: source status 2 with 4 people leaves the target at status 2 with
        // 4 people and the source at 0.
        newShopTableDto.setStatus(oldShopTableDto.getStatus());
        newShopTableDto.setNumberOfPeople(oldShopTableDto.getNumberOfPeople());
        newShopTableDto.setLastOpenTime(oldShopTableDto.getLastOpenTime());
        oldShopTableDto.setStatus(0);
        // Each order is cloned and pointed at the new table's name, uuid and area, with one
        // transfer log entry per order.
        for (OrderDto orderDto : orderList) {
            //赋值
            OrderDto cloneOrderDto = orderDto.clone();

            cloneOrderDto.setTableName(newShopTableDto.getTableName());
            cloneOrderDto.setTableUuid(newShopTableDto.getTableUuid());
            cloneOrderDto.setTableAreaId(newShopTableDto.getAreaUuid());
            //增加转台日志
            TransferTableRecordDto transferTableRecordDto = new TransferTableRecordDto();
            transferTableRecordDto.setId(DeviceSerial.randomUuid());
            transferTableRecordDto.setOrderId(cloneOrderDto.getId());
            transferTableRecordDto.setTime(System.currentTimeMillis());
            transferTableRecordDto.setOldTableUUid(oldShopTableDto.getTableUuid());
            transferTableRecordDto.setNewTableUUid(newShopTableDto.getTableUuid());
            transferTableRecordDto.setOldTableName(oldShopTableDto.getTableName());
            transferTableRecordDto.setNewTableName(newShopTableDto.getTableName());

            //更新
            updateOrderList.add(cloneOrderDto);
            transferTableRecordDtoList.add(transferTableRecordDto);
        }
        //预订随台位转移
        ShopTableBookingRecordDto bookRecord = null;
        // A current booking moves with the diners: the target takes the booking id, the source
        // loses it, and the record is loaded for the change below.
        if (!(oldShopTableDto.getCurrentBookId() == null || StringsKt.isBlank(oldShopTableDto.getCurrentBookId()))) {
            newShopTableDto.setCurrentBookId(oldShopTableDto.getCurrentBookId());
            oldShopTableDto.setCurrentBookId(null);
            bookRecord = BookingShopTableModel.INSTANCE.loadRecord(newShopTableDto.getCurrentBookId());
        }

        try {
            DaoSession daoSession = BaseDao.getDaoSession();
            // All database writes run in one transaction through saveTransferTable, so an
            // exception there rolls them back together and lands in the catch below.
            daoSession.callInTx(() -> saveTransferTable(orderDao, updateOrderList, transferTableRecordDtoList, oldShopTableDto, newShopTableDto));

            // The booking change runs after the transaction has committed and is not part of it.
            if (bookRecord != null) {
                BookingShopTableModel.INSTANCE.changeTable(bookRecord.getId(), newShopTableDto);
            }

            // Observers reload all tables and the order lists of both table uuids.
            ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(oldTableUuid);
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(newTableUuid);

            //转台小票
            if (sourceIp == null) {sourceIp = "";}
            // The transfer receipt is printed on an IO coroutine, so the reply does not wait for
            // it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new TransferBillPrintTask(sourceIp, orderList, oldShopTableDto, newShopTable, "transfer_Table", null));

            List<ShopTableDto> shopTableDtoList = new ArrayList<>();
            shopTableDtoList.add(oldShopTableDto);
            shopTableDtoList.add(newShopTableDto);
            return ResponseUtil.INSTANCE.success(getShopTableResult(shopTableDtoList));
        } catch (Exception e) {
            // On failure the clones already hold the planned statuses, so the reply shows those
            // values while the database keeps its old rows.
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");

            List<ShopTableDto> shopTableDtoList = new ArrayList<>();
            shopTableDtoList.add(oldShopTableDto);
            shopTableDtoList.add(newShopTableDto);
            return ResponseUtil.INSTANCE.fail(getShopTableResult(shopTableDtoList), AppHelper.getStringById(R.string.turn_product_fail));
        }
    }

    /**
     * 退菜
     */
    public String refundProduct(String ip, RequestBody requestBody) throws IOException {

        RefundProductBean refundProductBean = JsonUtil.gson.fromJson(requestBody.string(), RefundProductBean.class);

        // Parent order, refund list and the return-stock flag must all be present; a missing flag
        // is rejected here rather than treated as false.
        if (AppUtils.isEmptyValue(refundProductBean) ||
                AppUtils.isEmptyValue(refundProductBean == null ? null : refundProductBean.getParent()) ||
                AppUtils.isEmptyValue(refundProductBean == null ? null : refundProductBean.getOrderList()) ||
                AppUtils.isEmptyValue(refundProductBean == null ? null : refundProductBean.isReturnStock())
        ) {

            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_wrong_refund_info));
        }

        OrderDto parentOrder = refundProductBean.getParent();
        List<ShopTableRefundOrder> orderList = refundProductBean.getOrderList();
        String authorizedUserId = refundProductBean.getAuthorizedUserId();
        Boolean returnStockObj = refundProductBean.isReturnStock();
        boolean returnStock = false;
        if (returnStockObj != null) {
            returnStock = returnStockObj;
        }
        UserDao loginUserDao = refundProductBean.getUserDao();

        ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(parentOrder.getTableUuid());
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        // Refunds are allowed only on tables in status 1 or 2; status 3 is refused, unlike
        // ordering.
        if (!(shopTableDto.getStatus() == 1 || shopTableDto.getStatus() == 2)) {
            return ResponseUtil.INSTANCE.fail(getShopTableResult(ExtUtilKt.toList(shopTableDto)), AppHelper.getStringById(R.string.http_error_refund_product_fail_wrong_table_status));
        }
        // refundOrder returns the id of the stored refund order, which is used to adjust the
        // cached stock record.
        String refundId = OrderRepository.getInstance().refundOrder(parentOrder, orderList, authorizedUserId, loginUserDao, returnStock);
        // When stock is returned, the refund order's products are taken off the product cache
        // record; a missing refund order is only reported, and the reply still succeeds.
        if (returnStock) {
            OrderDto refundOrderDto = BaseDao.getDaoSession().getOrderDtoDao().load(refundId);
            if (AppUtils.isNotEmpty(refundOrderDto)) {
                ProductCacheManager.INSTANCE.reduceRecord(refundOrderDto.getProducts());
            } else {
                ExceptionLogger.reportException(new IllegalStateException("保存退菜信息异常: parentOrder(id:" + parentOrder.getId() + ") shopTableRefunduuId:" + refundId + " refundOrderDto is NULL"), "");
            }
        }
        return ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(shopTableDto)));
    }

    /**
     * 主机保存并打印起菜单
     */
    public String saveAndPrintProductToStartServiceBill(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        // The body is a Bean wrapper; missing data fails before the shop check.
        Bean<ProductToStartServiceReq> bean = ExtUtilKt.fromJson(json, new TypeToken<Bean<ProductToStartServiceReq>>() {
        });
        if (bean.getData() == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.api_error_product_to_start_service_fail));
        }
        Shop shop = SessionState.getShop();
        // Only the master device prints the start-service bill; any other device answers success
        // with no data, so callers need not know which device is master.
        if (shop == null || !shop.isMaster()) {
            return ResponseUtil.INSTANCE.success(null);
        }
        String shopTableUuid = bean.getData().getShopTableUuid();
        if (StringsKt.isBlank(shopTableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.api_error_product_to_start_service_fail));
        }
        // The error callback writes into this array; only a message set before loadOrdersForBill
        // returns turns the reply into a failure. Success prints the bill and reloads that table's
        // orders.
        final String[] errorMsg = {""};
        ProductToStartServiceModel.INSTANCE.loadOrdersForBill(bean,
                orders -> {
                    ProductToStartServiceModel.INSTANCE.printToStartServiceBill(orders, false);
                    ShopTableOrderLiveData.INSTANCE.loadOrderIds(shopTableUuid);
                    return Unit.INSTANCE;
                },
                msg -> {
                    errorMsg[0] = msg;
                    return Unit.INSTANCE;
                });
        return StringsKt.isBlank(errorMsg[0]) ? ResponseUtil.INSTANCE.success(null)
                : ResponseUtil.INSTANCE.fail(errorMsg[0]);
    }

    /**
     * 获取台位未删除的扫码点单及沽清数据
     */
    public String updateScanOrderFromMaster(String ip, String tableUuid) {
        // Returns the table's scan orders not marked deleted, plus the full sold-out and material
        // tables, so the caller can resync both at once.
        if (StringsKt.isBlank(tableUuid)) {//空值校验
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
        shopTableModel.shopTableDtoDao.detachAll();
        // Detached first so the existence check reads the database.
        if (shopTableModel.shopTableDtoDao.load(tableUuid) == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }

        DaoSession daoSession = BaseDao.getDaoSession();
        //查询该台位下未删除的点单
        QueryBuilder<ScanOrderDto> queryBuilder = daoSession.getScanOrderDtoDao().queryBuilder();
        queryBuilder.where(
                ScanOrderDtoDao.Properties.TableUuid.eq(tableUuid),
                ScanOrderDtoDao.Properties.Delete.eq(Boolean.FALSE)
        );
        List<ScanOrderDto> scanOrderDtoList = queryBuilder.list();

        // The sold-out and material lists are loaded in full, not filtered by table.
        List<SelloutDetailDto> selloutDetailDtoList = daoSession.getSelloutDetailDtoDao().loadAll();
        List<MaterialDto> materialDtoList = daoSession.getMaterialDtoDao().loadAll();
        List<WaitRawInventoryMaterialDto> waitRawInventoryMaterialDtoList = daoSession.getWaitRawInventoryMaterialDtoDao().loadAll();
        List<WaitRawInventoryOptionMaterialDto> waitRawInventoryOptionMaterialDtoList = daoSession.getWaitRawInventoryOptionMaterialDtoDao().loadAll();
        SellOutBean sellOutBean = new SellOutBean(selloutDetailDtoList, materialDtoList, waitRawInventoryMaterialDtoList, waitRawInventoryOptionMaterialDtoList);
        UpdateScanOrderBean updateScanOrderBean = new UpdateScanOrderBean(scanOrderDtoList, sellOutBean);
        return ResponseUtil.INSTANCE.success(updateScanOrderBean);
    }

    /**
     * 查询台位支付锁状态，需要时加锁
     */
    public String checkOutPayLockStatus(String ip, String tableUuid, String deviceId, boolean isLock, boolean isSettlement) {
        //空值校验
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }

        ShopTableLockManager lockManager = ShopTableLockManager.instance;
        // A table with no lock record gets one through unlockTable with this device id, then the
        // record is read again.
        ShopTablePayLockStatusDto lockStatusDto = lockManager.loadPayLockStatus(tableUuid);
        if (AppUtils.isEmptyValue(lockStatusDto)) {
            lockManager.unlockTable(tableUuid, deviceId, false);
            lockStatusDto = lockManager.loadPayLockStatus(tableUuid);
        }

        // The reply is a clone taken before any locking, so the caller sees the state it found.
        // Example: status 0 with isLock true returns 0 while the table is now locked for this
        // device.
        ShopTablePayLockStatusDto result = lockStatusDto.clone();
        // Locking happens only when the table was unlocked and the caller asked for it; a lock
        // held by anyone, including this device, is left alone.
        if (lockStatusDto.getLockStatus() == 0 && isLock) {
            lockManager.lockTable(tableUuid, deviceId, isSettlement);
        }
        return ResponseUtil.INSTANCE.success(result);
    }

    /**
     * 批量更新台位支付锁状态
     */
    public String updatePayLockStatus(String ip, String deviceId, RequestBody requestBody) throws IOException {
        //解析数据 json
        String json = requestBody.string();
        // Each triple is table uuid, action (1 locks, anything else unlocks) and the settlement
        // flag passed to the lock manager.
        List<Triple<String, Integer, Boolean>> list = JsonUtil.gson.fromJson(json, new TypeToken<List<Triple<String, Integer, Boolean>>>() {
        }.getType());
        List<Triple<String, Integer, Boolean>> existTableList = new ArrayList<>();
        // Unknown table uuids are dropped without error, so the reply may hold fewer entries than
        // the request.
        for (Triple<String, Integer, Boolean> it : list) {
            ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(it.getFirst());
            if (AppUtils.isNotEmpty(shopTableDto)) {
                existTableList.add(it);
            }
        }

        List<ShopTablePayLockStatusDto> result = new ArrayList<>();
        // Entries are applied in request order, and each reply entry is the status read right
        // after that entry's change.
        for (Triple<String, Integer, Boolean> it : existTableList) {
            if (it.getSecond().intValue() == 1) {
                ShopTableLockManager.instance.lockTable(it.getFirst(), deviceId, it.getThird());
            } else {
                ShopTableLockManager.instance.unlockTable(it.getFirst(), deviceId, it.getThird());
            }
            result.add(ShopTableLockManager.instance.loadPayLockStatus(it.getFirst()));
        }
        return ResponseUtil.INSTANCE.success(result);
    }

    /**
     * 批量查询台位支付锁状态
     */
    public String checkOutPayLockStatusList(String ip, String tableUuids, String deviceId) {
        //空值校验
        if (StringsKt.isBlank(tableUuids)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        //解析数据 json
        List<String> ids = JsonUtil.gson.fromJson(tableUuids, new TypeToken<List<String>>() {
        }.getType());
        // One status per id in request order; ids are not checked against stored tables.
        List<ShopTablePayLockStatusDto> result = new ArrayList<>();
        for (String it : ids) {
            result.add(ShopTableLockManager.instance.loadPayLockStatus(it));
        }
        return ResponseUtil.INSTANCE.success(result);
    }

    /**
     * 查询台位是否正在本机支付，正在支付的台位为1，其余为0
     */
    public String checkOutPayLockStatusListFromBranchs(String ip, String tableUuids) {
        //空值校验
        if (StringsKt.isBlank(tableUuids)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        //解析数据 json
        List<String> ids = JsonUtil.gson.fromJson(tableUuids, new TypeToken<List<String>>() {
        }.getType());

        String result;
        // A table counts as paying on this device only while the pay or settlement screen is on
        // top and the table is the session's current table. Example: ids A and B with A current
        // and the pay screen open give A=1, B=0.
        if (ActivityStack.getTopActivity() instanceof ShopTableOrderPayActivity ||
                ActivityStack.getTopActivity() instanceof ShopTableOrderSettlementActivity) {
            List<Pair<String, Integer>> statusList = new ArrayList<>();
            for (String it : ids) {
                statusList.add(new Pair<>(it, Intrinsics.areEqual(it, SessionState.currentTableUuid) ? 1 : 0));
            }
            result = ResponseUtil.INSTANCE.success(statusList);
        } else {
            // With any other screen on top every table reports 0.
            List<Pair<String, Integer>> statusList = new ArrayList<>();
            for (String it : ids) {
                statusList.add(new Pair<>(it, 0));
            }
            result = ResponseUtil.INSTANCE.success(statusList);
        }
        return result;
    }

    /**
     * 清台
     */
    public String clearTable(String ip, String tableUuid) {

        //空值校验
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_unknown_table));
        }

        // All tables are loaded first; they form the payload of the unknown-table and
        // unsettled-order failures.
        List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();

        ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
        shopTableModel.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableModel.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(getShopTableResult(allShopTableList), AppHelper.getStringById(R.string.http_error_unknown_table));
        }
        // A locked table must be unlocked before clearing.
        if (shopTableDto.getStatus() == -1) {
            return ResponseUtil.INSTANCE.fail(getShopTableResult(ExtUtilKt.toList(shopTableDto)), 500, AppHelper.getStringById(R.string.http_error_please_unlock_table_first));
        }
        //订单表
        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        // Orders are detached so the query below reads the database, not cached order entities.
        orderDao.detachAll();
        //查询台位上未关台的订单
        QueryBuilder<OrderDto> queryBuilder = orderDao.queryBuilder();
        queryBuilder.where(
                OrderDtoDao.Properties.TableUuid.eq(shopTableDto.getTableUuid()),
                OrderDtoDao.Properties.TableCloseTime.eq(0)
        );
        // Orders whose table close time is 0 are the ones still open on this table.
        List<OrderDto> loadList = queryBuilder.list();
        List<OrderDto> unSettledOrderList = new ArrayList<>();
        for (OrderDto it : loadList) {
            // Any open order without a settlement id blocks clearing.
            if (AppUtils.isEmptyValue(it.getSettlementId())) {
                unSettledOrderList.add(it);
            }
        }

        if (AppUtils.isNotEmpty(unSettledOrderList)) {
            return ResponseUtil.INSTANCE.fail(getShopTableResult(allShopTableList), 500, AppHelper.getStringById(R.string.http_error_unsettle_order_clear_table));
        }
        //存在待确认产品时不清台
        boolean isIn = false;
        // Any product still on hold (flag 1) in those orders blocks clearing as well; the loops
        // stop at the first one found.
        for (OrderDto it : loadList) {
            for (Product product : it.getProducts()) {
                if (product.getIsOnHold() == 1) {
                    isIn = true;
                    break;
                }
            }
            if (isIn) {
                break;
            }
        }
        if (isIn) {
            return ResponseUtil.INSTANCE.fail(getShopTableResult(ExtUtilKt.toList(shopTableDto)), 500, AppHelper.getStringById(R.string.toast_clear_table_error_exist_on_hold_product));
        }

        // Only after both checks does the repository settle the table.
        ShopTableRepository.getInstance().settleTable(shopTableDto);
        return ResponseUtil.INSTANCE.success(getShopTableResult(ExtUtilKt.toList(shopTableDto)));
    }

    /**
     * 创建反结账订单
     *
     * @return AntiAllResult 复合数据类型
     */
    public String antiAll(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        // The body is a pair; its first value must be non-blank and is passed as the second
        // argument of createAntiOrder, while the pair's second value goes first.
        Pair<String, String> req = JsonUtil.gson.fromJson(json, new TypeToken<Pair<String, String>>() {
        }.getType());
        if (StringsKt.isBlank(req.getFirst())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_error_unable_anti_settlement));
        }
        // An empty result from the service is reported as failure to start anti-settlement.
        AntiAllResult result = new AntiOrderService().createAntiOrder(req.getSecond(), req.getFirst());
        return AppUtils.isNotEmpty(result) ? ResponseUtil.INSTANCE.success(result) : ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_error_unable_anti_settlement));
    }

    /**
     * 反结账订单结账
     */
    public String antiSettlement(String ip, RequestBody requestBody) throws IOException {

        String json = requestBody.string();
        AntiSettlementReq req = JsonUtil.gson.fromJson(json, new TypeToken<AntiSettlementReq>() {
        }.getType());
        // The settlement order and at least one new payment are required; a null payment list
        // makes isEmpty throw instead of failing politely.
        if (AppUtils.isEmptyValue(req) || AppUtils.isEmptyValue(req.getSettlementOrder()) || req.getNewPayments().isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_missing_required_param));
        }
        // The stored order is preferred; the caller's copy is used only when no row with that id
        // exists.
        OrderDto orderDto1 = BaseDao.getDaoSession().getOrderDtoDao().load(req.getSettlementOrder().getId());
        if (orderDto1 == null) {
            orderDto1 = req.getSettlementOrder();
        }
        // The new payments and reason are applied through AntiOrderService; the reply carries the
        // same order object after the call.
        new AntiOrderService().applyAntiSettlement(orderDto1, req.getNewPayments(), req.getReason());
        return AppUtils.isNotEmpty(orderDto1) ? ResponseUtil.INSTANCE.success(orderDto1) : ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_error_unable_anti_settlement));
    }
}
