/*
 * Handles the scan-order accept and refuse requests that arrive through the local network server.
 * It works against the local database, the table lock manager and ScanOrderModel. acceptScanOrder
 * runs only on the master device: it validates the table, parses the order id list, stops when
 * checkPayLockStatus reports a pay lock, asks ScanOrderModel to build the confirm result, then
 * refreshes the table views. refusedScanOrder deletes the refused scan order, publishes an
 * orderReceipt message over MQTT and moves a status-0 table to status 1; for paid orders it also
 * writes the settlement and refund orders into cold data. Both methods return the JSON text built
 * by ResponseUtil.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.business.AppHelper;
import app.business.SessionState;
import app.report.settlement.AppLogger;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRepository;
import app.vip.model.ScanOrderModel;
import app.vip.model.ShopTableLockManager;
import app.vip.model.ShopTableRepository;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.JsonUtil;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResult;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseReq;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;

import com.yanzhenjie.andserver.http.RequestBody;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has no fields, and every call reads shared state from singletons such as ShopTableRepository,
 * ShopTableLockManager and ScanOrderModel, so the single instance created by the adapter can serve
 * both routes.
 */
public final class ScanOrderControl {

    /**
     * 桌台处于结账锁定且未完台时返回 true；桌台已完台时解除结账锁定并返回 false
     *
     * @param tableUuid 桌号
     * @return Boolean
     */
    private boolean checkPayLockStatus(String tableUuid) {
        // Non-master devices never report a lock, so their callers go on as if the table were
        // free.
        if (!SessionState.getShop().isMaster()) return false;
        //查询桌台的结账锁定状态
        ShopTableLockManager shopTableLockManager = ShopTableLockManager.instance;
        ShopTablePayLockStatusDto payLockStatusDto = shopTableLockManager.loadPayLockStatus(tableUuid);
        // A table with no stored lock record counts as unlocked.
        if (!AppUtils.isNotEmpty(payLockStatusDto)) return false;
        // Only lock status 1 counts as locked; any other value returns false without reading or
        // touching the table.
        if (payLockStatusDto.getLockStatus() != 1) return false;
        //桌台已完台时取消结账锁定
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        // detachAll clears the greenDAO identity scope, so the load below reads the current row
        // from the database rather than a cached entity; without it, a status change made
        // elsewhere could be missed.
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
        // A missing table row is not treated as status 0, so the lock is kept and true is
        // returned; only status 0 leads to unlocking.
        boolean isUpToNowCloseTable = shopTableDto != null && shopTableDto.getStatus() == 0;
        if (!isUpToNowCloseTable) {
            return true;
        }
        //分账锁定
        if (payLockStatusDto.getLockBySplitSettlement() == 1) {
            shopTableLockManager.unlockSplitTable(tableUuid);
        }
        //普通的结账锁定
        else {
            shopTableLockManager.unlockCurrentDevice();
        }
        // After unlocking, the caller is told the table is free, so the same request carries on.
        return false;
    }

    /**
     * 内网接受扫码点单
     *
     * @param ip            客户端 ip 地址
     * @param tableUuid     座位 UUID
     * @param orderIdsJson  扫码点单 IDS
     * @param isCloseOrder  对应请求参数 confirmAccept
     * @return String 接受成功:success;失败:fail
     */
    public String acceptScanOrder(String ip, String tableUuid, String orderIdsJson, boolean isCloseOrder) {
        // Non-master devices answer with the slave-device failure message before any other check.
        if (!SessionState.getShop().isMaster()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.accept_scan_order_slave));
        }
        // A blank uuid and a uuid with no table row both get the same default_table_status
        // failure.
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.default_table_status));
        }
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        // Cleared so that this request sees the table row as it is now stored.
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.default_table_status));
        }
        List<ScanOrderDto> scanOrders = new ArrayList<>();
        List<String> orderIds = new ArrayList<>();
        // orderIds stays an empty list when the JSON is null, blank or fails to parse. The
        // exception is only printed, so a bad list ends in the need_select_scan_order failure
        // below.
        if(orderIdsJson != null && !StringsKt.isBlank(orderIdsJson)) {
            try {
                orderIds = (List<String>) JsonUtil.fromJsonInferred(orderIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //桌台被结账锁定时拒绝该请求
        if (checkPayLockStatus(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.scan_order_table_pay_lock));
        }

        if (AppUtils.isNotEmpty(orderIds)) {
            //利用扫码点单的IDS数组动态生成扫码点单
            Collection<ScanOrderDto> scanOrders4ids = new ArrayList<>();
            // Each id is looked up separately in the order the client sent, for example ids
            // ["a","b"] give two lookups and a two-entry collection.
            for (String orderId : orderIds) {
                scanOrders4ids.add(ScanOrderModel.INSTANCE.getScanOrderById(orderId));
            }

            if (!AppUtils.isEmptyValue(scanOrders4ids)) scanOrders.addAll(scanOrders4ids); //将查询到的扫码点单加入scanOrders
        }

        if (scanOrders.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.need_select_scan_order));
        }

        //正在处理时直接返回
        if (ScanOrderModel.isProcessing.get()) {
            ScanOrderModel.INSTANCE.startWatch();
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.scan_order_confirming));
        }

        ScanOrderConfirmResult scanOrderConfirmResult = null;
        try {
            // Any exception from buildConfirmResult leaves the result null instead of escaping to
            // the HTTP handler.
            scanOrderConfirmResult = ScanOrderModel.INSTANCE.buildConfirmResult(tableUuid, scanOrders, isCloseOrder);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, a short toast is shown on this device and the throwable is written to
            // the app log; the method still refreshes the table and replies.
            ToastUtils.showShortToast(AppHelper.getStringById(R.string.error_msg));
            AppLogger.logErrorWithThrowable("\u526f\u673a acceptScanOrder \u63a5\u5355\u5f02\u5e38\uff1a", e);
        }
        //刷新当前桌
        shopTableRepository = ShopTableRepository.getInstance();
        // The table is read again after detachAll because buildConfirmResult may have changed it.
        // The fresh row goes to the info fragment, and the table list reloads the same uuid. This
        // refresh runs whether or not the build succeeded.
        shopTableRepository.shopTableDtoDao.detachAll();
        RefreshInfoFragmentIfCheckLiveData.INSTANCE.postShopTable(shopTableRepository.shopTableDtoDao.load(tableUuid));
        RefreshShopTableLiveData.INSTANCE.loadShopTable(tableUuid);
        // Success needs a non-null result whose getSuccess is true. Otherwise the reply is a
        // failure with code 555 and an empty message, carrying the result object, which is null
        // when the build threw.
        return scanOrderConfirmResult != null && scanOrderConfirmResult.getSuccess()  ?
            ResponseUtil.INSTANCE.success(scanOrderConfirmResult) :
            ResponseUtil.INSTANCE.fail(scanOrderConfirmResult, 555, "");
    }

    /**
     * 内网拒绝扫码点单
     *
     * @param ip 客户端 ip 地址
     * @param tableUuid 座位 UUID
     * @param requestBody 拒单请求 Json 数据
     * @return String 接受成功:success;失败:fail
     */
    public String refusedScanOrder(String ip, String tableUuid, RequestBody requestBody) throws IOException {
        // Unlike acceptScanOrder, this method checks neither the master device nor a pay lock; it
        // only rejects a blank table uuid.
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.default_table_status));
        }
        // The whole body is read as a string and parsed with the shared Gson instance; a read
        // error surfaces as IOException to the handler.
        String json = requestBody.string();
        ScanOrderRefuseReq refuseReq = JsonUtil.gson.fromJson(json, new TypeToken<ScanOrderRefuseReq>(){}.getType());
        ScanOrderModel scanOrderModel = ScanOrderModel.INSTANCE;
        ScanOrderRefuseResult refuseResult;
        // getPaid picks the path. Both paths publish the receipt, delete the scan order and update
        // the table, but only the paid path writes cold orders and returns them in the result.
        if (refuseReq.getPaid()) {
            ColdOrderDtoDao coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
            ScanOrderDto scanOrder = refuseReq.getScanOrder();
            // The single scan order is wrapped in a list so the batch helpers for several orders
            // can be reused.
            ArrayList<ScanOrderDto> scanOrders = ExtUtilKt.asArrayList(scanOrder);
            OrderDto settlementOrder = refuseReq.getSettlementOrder();
            OrderDto refundOrder = refuseReq.getRefundOrder();
            //删除扫码点单并同步到局域网
            if (!AppUtils.isEmptyValue(scanOrders)) {
                // Each order is flagged deleted, saved in one transaction, uploaded to the LAN
                // peers and then announced to scanOrderUri observers, in that order.
                for (ScanOrderDto scanOrderDto : scanOrders) {
                    scanOrderDto.setDelete(true);
                }
                BaseDao.updateInTx(ScanOrderModel.scanOrderDtoDao, scanOrders);
                LanModel.INSTANCE.upLoadScanOrderFromLan(scanOrders);
                BaseApplication.appContext.getContentResolver().notifyChange(ScanOrderModel.scanOrderUri, null);
            }
            //结算单写入冷数据
            if (settlementOrder != null && !AppUtils.isEmptyValue(settlementOrder)) {
                // A non-empty settlement order is stored in cold data with orderStatus 1 and the
                // current time as its table close time.
                settlementOrder.setOrderStatus(1);
                settlementOrder.setTableCloseTime(System.currentTimeMillis());
                BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(settlementOrder));
            }
            if (settlementOrder != null) {
                // Attaching the DAO session lets getOrderTakeawayDto below resolve the related
                // takeaway row through greenDAO.
                settlementOrder.__setDaoSession(BaseDao.getDaoSession());
            }
            OrderTakeawayDto orderTakeawayDto;
            if (settlementOrder != null) {
                orderTakeawayDto = settlementOrder.getOrderTakeawayDto();
            } else {
                orderTakeawayDto = null;
            }
            //按退款商品重新计算外卖费用
            if (orderTakeawayDto != null) {
                // The refund takeaway fee is summed per refunded product. For example, count 3 at
                // finalPrice 12.0 with averageDiscountPrice 2.0 passes 30.0 to calcTakeawayPrice,
                // and the results of all lines are added together.
                double takeawayPrice = 0.0;
                for (Product product : refundOrder.getProducts()) {
                    Takeaway takeaway = orderTakeawayDto.getTakeaway();
                    double unitPrice = product.getFinalPrice() - product.getAverageDiscountPrice();
                    takeawayPrice += takeaway.calcTakeawayPrice(product.getCompatCount() * unitPrice);
                }
                Takeaway takeaway = orderTakeawayDto.getTakeaway();
                // The new row keeps the settlement's Takeaway settings with the recomputed fee. It
                // is attached to the refund order and inserted before the refund order is written,
                // so the cold copy can carry it.
                OrderTakeawayDto refundTakeawayDto = new OrderTakeawayDto(takeaway, takeawayPrice);
                refundOrder.setOrderTakeawayDto(refundTakeawayDto);
                BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), refundTakeawayDto);
            }
            // The refund order is written to cold data with the current close time; unlike the
            // settlement order, its order status is left as received.
            refundOrder.setTableCloseTime(System.currentTimeMillis());
            BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(refundOrder));
            ArrayList<ScanOrderAcceptResult> acceptResults = new ArrayList<>();
            for (ScanOrderDto scanOrderDto : scanOrders) {
                // Each refused scan order gets a result with code 2 and its id; the list is
                // published on the orderReceipt topic, with the same value as the message type.
                acceptResults.add(new ScanOrderAcceptResult(2, scanOrderDto.getId()));
            }
            MqttBean<Object> mqttBean = new MqttBean<>();
            mqttBean.setType("orderReceipt");
            mqttBean.setData(acceptResults);
            MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
            // Deletion runs only after the receipt has been published.
            scanOrderModel.deleteScanOrders(scanOrders);
            if (!AppUtils.isEmptyValue(scanOrders)) {
                // The table is found through the first scan order's own table uuid, not the
                // request's tableUuid. A status of 0 is raised to 1, and the table is written back
                // in either case.
                ShopTableDto table = ShopTableRepository.getInstance().findTable(scanOrders.get(0).getTableUuid());
                if (table.getStatus() == 0) {
                    table.setStatus(1);
                }
                ShopTableRepository.getInstance().updateTables(ExtUtilKt.toList(table));
            }
            // The scan order is read again by id after deletion; when nothing comes back, the
            // response carries an empty list instead of null.
            ScanOrderDto refreshedScanOrder = scanOrderModel.getScanOrderById(scanOrder.getId());
            List<ScanOrderDto> scanOrderList = null;
            if (refreshedScanOrder != null) {
                scanOrderList = ExtUtilKt.toList(refreshedScanOrder);
            }
            if (scanOrderList == null) {
                scanOrderList = new ArrayList<>();
            }
            List<OrderDto> orders = new ArrayList<>();
            // orders always has two entries, settlement first and refund second, both reloaded
            // from cold data; the first is null when the request had no settlement order.
            orders.add(settlementOrder != null ? GreenDaoUtil.queryOrderByIdFromColdData(settlementOrder.getId()) : null);
            orders.add(GreenDaoUtil.queryOrderByIdFromColdData(refundOrder.getId()));
            // The refund order is read from cold data again for the separate refund field of the
            // result.
            OrderDto coldRefundOrder = GreenDaoUtil.queryOrderByIdFromColdData(refundOrder.getId());
            ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
            shopTableRepository.shopTableDtoDao.detachAll();
            // A fresh row for the request's tableUuid is returned to the client.
            ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
            refuseResult = new ScanOrderRefuseResult(scanOrderList, orders, coldRefundOrder, shopTableDto, true);
        } else {
            // Unpaid path: no deleted flag, cold data or takeaway writes; only the receipt,
            // deletion and table update that the paid path also does.
            ArrayList<ScanOrderDto> scanOrders = ExtUtilKt.asArrayList(refuseReq.getScanOrder());
            ArrayList<ScanOrderAcceptResult> acceptResults = new ArrayList<>();
            for (ScanOrderDto scanOrderDto : scanOrders) {
                acceptResults.add(new ScanOrderAcceptResult(2, scanOrderDto.getId()));
            }
            MqttBean<Object> mqttBean = new MqttBean<>();
            mqttBean.setType("orderReceipt");
            mqttBean.setData(acceptResults);
            MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
            scanOrderModel.deleteScanOrders(scanOrders);
            if (!AppUtils.isEmptyValue(scanOrders)) {
                ShopTableDto table = ShopTableRepository.getInstance().findTable(scanOrders.get(0).getTableUuid());
                if (table.getStatus() == 0) {
                    table.setStatus(1);
                }
                ShopTableRepository.getInstance().updateTables(ExtUtilKt.toList(table));
            }
            List<ScanOrderDto> refusedScanOrders = new ArrayList<>();
            for (ScanOrderDto scanOrderDto : scanOrders) {
                // Each refused order is reloaded from scanOrderDtoDao by id, so the response shows
                // the stored state after deleteScanOrders.
                refusedScanOrders.add(ScanOrderModel.scanOrderDtoDao.load(scanOrderDto.getId()));
            }
            ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
            shopTableRepository.shopTableDtoDao.detachAll();
            ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
            // The orders and refund fields are null on this path.
            refuseResult = new ScanOrderRefuseResult(refusedScanOrders, null, null, shopTableDto, true);
        }
        //通知收银机的扫码点单的订单变化
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        //刷新全部桌台
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        BaseApplication.appContext.getContentResolver().notifyChange(ScanOrderModel.scanOrderUri, null);
        // The single-table refresh uses the table uuid inside the body's scan order, and it is
        // skipped when that uuid is null.
        String theTableUuid = refuseReq.getScanOrder().getTableUuid();
        //刷新单桌台
        if (theTableUuid != null) RefreshShopTableLiveData.INSTANCE.loadShopTable(theTableUuid);
        // Both paths answer with success once the request has been parsed.
        return ResponseUtil.INSTANCE.success(refuseResult);
    }

    //任一桌台处于结账锁定时返回 true
    private boolean checkPayLockStatus(List<String> tableUuids) {
        // Checks several tables at once: tables with no lock record are skipped, and the first
        // status of 1 returns true. Unlike the single-table version, it never reads table status
        // or releases a lock. An empty list, or a non-master device, gives false.
        if (!SessionState.getShop().isMaster()) return false;
        List<ShopTablePayLockStatusDto> payLockStatusList = new ArrayList<>();
        for (String tableUuid : tableUuids) {
            ShopTablePayLockStatusDto payLockStatusDto = ShopTableLockManager.instance.loadPayLockStatus(tableUuid);
            if (payLockStatusDto != null) {
                payLockStatusList.add(payLockStatusDto);
            }
        }
        for (ShopTablePayLockStatusDto payLockStatusDto : payLockStatusList) {
            if (payLockStatusDto.getLockStatus() == 1) {
                return true;
            }
        }
        return false;
    }

}
