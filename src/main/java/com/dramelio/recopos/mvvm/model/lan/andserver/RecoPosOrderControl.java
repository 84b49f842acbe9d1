/*
 * Answers the LAN requests that ordering devices send to the host. Each public method validates
 * its body, parameters or headers against the local greenDAO database, changes tables, orders,
 * scan orders or device bindings through the ShopTableRepository, OrderRepository and
 * ScanOrderModel singletons, and returns a JSON string from ResponseUtil. Many table-changing
 * methods first call checkPayLockStatus, and many reply with getShopTableResult, which pairs
 * tables with merge records and open orders. Calling detachAll before load clears greenDAO's
 * identity cache, so an entity cached by an earlier request is not reused. After a change,
 * LiveData singletons and the scan-order URI are notified, and printing is dispatched or launched
 * on an IO coroutine.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.ACertainShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ProductToStartServiceModel;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.OpenTableParam;
import com.dramelio.recopos.mvvm.model.bean.OpenTempTableParam;
import com.dramelio.recopos.mvvm.model.bean.Order;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResult;
import com.dramelio.recopos.mvvm.model.bean.SelectTransferProduct;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AccessLoginInfo;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.FormulaInfo;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.JobUserInfo;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.LoginInfo;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.OrderDevice;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.OverflowProduct;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ProductInfo;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceReqBean;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmOptionBean;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableInfo;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.SplitShopTableResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.WaitRawInventoryInfo;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SoftwarePosFunsDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferTableRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDaoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.RecoPosOrderModel;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundProductBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.TransferProductBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.TransferProductResultBean;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import app.check.util.AppUtils;
import com.google.gson.reflect.TypeToken;
import app.business.AppHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.ui.listener.TransferBillPrintTask;
import app.ui.listener3.ProductMerger;
import app.report.settlement.AppLogger;
import app.report.settlement.BillPrintUtil;
import app.vip.model.AvailableStockCalculator;
import app.vip.model.BookingShopTableModel;
import app.vip.model.FoodDeliverReminderPrintCoroutineKt;
import app.vip.model.OrderDtoTypeToken;
import app.vip.model.OrderCreateTimeComparator;
import app.vip.model.OrderQuery;
import app.vip.model.OrderRepository;
import app.vip.model.OrderDiscountFunction;
import app.vip.model.DiscountCalculator;
import app.vip.model.ServiceDiscountSubtractor;
import app.vip.model.FinalDiscountFunction;
import app.vip.model.SetProductsTask;
import app.vip.model.ProductPriceCalculator;
import app.vip.model.OrderChannelApplier;
import app.vip.model.TaxCalculator;
import app.vip.model.ServiceChargeCalculator;
import app.vip.model.OrderTaxAllocator;
import app.vip.model.RoundingSumMapper;
import app.vip.model.SettlementSumConsumer;
import app.vip.model.ProductListTypeToken;
import app.vip.model.ScanOrderModel;
import app.vip.model.SelloutCalculator;
import app.vip.model.ShopTableLockManager;
import app.vip.model.ShopTableRepository;
import app.vip.model.ProductCacheManager;
import com.melvitix.tool.bean.Bean;
import app.core.BaseApplication;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.RequestBody;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import app.report.settlement.ShopInfoStore;

/**
 * 处理点菜设备通过局域网发到主机的请求
 */
public final class RecoPosOrderControl {

    /**
     * 下单
     */
    @SuppressLint("WrongConstant")
    public final String placeAnOrder(String ip, RequestBody requestBody) throws IOException {
        // Reads the whole body as text and lets Gson build the Order. An empty body gives null
        // from Gson and fails the validity check below instead of throwing here.
        String json = requestBody.string();
        Order order = (Order) JsonUtil.gson.fromJson(json, new TypeToken<Order>() {
        }.getType());
        // An order is rejected before any lookup when it has no products or no non-blank table
        // uuid, so every later step may assume both are present.
        if (order == null || order.getProducts() == null || order.getProducts().isEmpty()
                || order.getTableUuid() == null || StringsKt.isBlank(order.getTableUuid())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.order_invalid));
        }

        // The table is looked up through the repository by the uuid the device sent; from here on
        // the device's own table data is not used.
        ShopTableDto shopTable = ShopTableRepository.getInstance().findTable(order.getTableUuid());
        if (shopTable == null){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // The pay-lock check comes before the status check. For a locked table that is already
        // empty (status 0), checkPayLockStatus releases the lock and returns false, and the status
        // check below then rejects the order anyway.
        if (checkPayLockStatus(shopTable.getTableUuid())){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }
        // Only statuses 1, 2 and 3 accept orders, so an empty table (0) or one set to -1 by
        // lockTable has to be opened or unlocked first.
        if (shopTable.getStatus() != 1 && shopTable.getStatus() != 2 && shopTable.getStatus() != 3) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_is_null_cannot_place_order));
        }

        // The callback result is carried out of the lambda in a Ref.BooleanRef and read on the
        // next statement, so it only counts if checkSettlementToday calls the callback before it
        // returns. A true notSettled value blocks ordering.
        Ref.BooleanRef isHaveOverflowProduct = new Ref.BooleanRef();
        BillPrintUtil.checkSettlementToday(notSettled -> {
            isHaveOverflowProduct.element = notSettled;
            return Unit.INSTANCE;
        });
        if (isHaveOverflowProduct.element) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.not_settled_not_allowed_to_order));
        }

        // Ordering is refused when handover is enabled for the shop and
        // BillPrintUtil.isHandoverCompleted returns true; with handover disabled the second call
        // is not made.
        if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.handover_not_closed_click_who_handover));
        }

        // Packages are expanded for the sell-out check: a packet product with a child list
        // contributes only children whose id is non-empty, while a packet without a child list and
        // every plain product go in as they are. Example: packet P with children A (id "a") and B
        // (empty id) plus plain product C gives [A, C].
        List<OverflowProduct> orderList = new ArrayList<>();
        List<Product> products = order.getProducts();
        List<Product> flatMapProducts = new ArrayList<>();
        if (products != null && products.size() > 0) {
            for (Product p : products) {
                if (p.isPacket() && p.getProducts() != null) {
                    for (Product children : p.getProducts()) {
                        if (!TextUtils.isEmpty(children.getId())) {
                            flatMapProducts.add(children);
                        }
                    }
                } else {
                    flatMapProducts.add(p);
                }
            }
        }
        // Split-line entries are filtered out before prepareDetails, and this call is made once,
        // ahead of the per-product consumeProduct calls in the loop below.
        SelloutCalculator.INSTANCE.prepareDetails(CollectionsKt.filter(flatMapProducts, p -> !p.isSplitLine()));

        // Duplicate lines are merged first, so two lines of the same product are checked against
        // the sell-out limit as one combined count.
        order.setProducts(ProductMerger.SimpleProductMerger.mergeProductsSimple(order.getProducts()));
        for (Product product : order.getProducts()) {
            // consumeProduct gives the quantity the sell-out data lets this product take. A split
            // line, or a count not above that quantity, gets 99999999 as the within-limit marker;
            // otherwise the consumable quantity itself is kept. Example: count 5 with 3 consumable
            // records 3, while count 2 with 3 consumable records 99999999.
            double consumeQty = SelloutCalculator.INSTANCE.consumeProduct(product, product.getCompatCount(), null);
            double overflowNum;
            if (product.isSplitLine() || product.getCompatCount() <= consumeQty) {
                overflowNum = 99999999;
            }
            else{
                overflowNum = consumeQty;
            }
            orderList.add(new OverflowProduct(product, overflowNum));
        }
        // 有商品超出可售数量时返回超出信息
        if (CollectionsKt.any(orderList, p -> p.getAvailableSale() != 99999999)) {
            // The response carries the full list, within-limit entries included, under code 555
            // with an empty message. At this point nothing has been saved and no stock has been
            // adjusted.
            return ResponseUtil.INSTANCE.fail(orderList,555,"");
        }

        // From here the order belongs to the host: a fresh id, the current shop, type, mode and
        // status 0, and the host clock replace whatever the device sent. The id must be set before
        // the split-line key below is built from it.
        order.setId(DeviceSerial.randomUuid());
        order.setShopId(SessionState.getShop().getId());
        order.setOrderType(0);
        order.setMode(0);
        order.setOrderStatus(0);
        order.setCreateTime(System.currentTimeMillis());

        // 含拆分行商品时先保存完整商品列表,订单本身只保留非拆分行商品
        if (CollectionsKt.firstOrNull(order.getProducts(), p -> Intrinsics.areEqual(p.getId(), StoragePaths.splitProductIdKey)) != null) {
            // Detection looks for a product whose id equals StoragePaths.splitProductIdKey, while
            // the filter removes every product whose isSplitLine is true. The saved JSON is kept
            // in shared preferences under split_line_order_by_id_ plus the order id and is read
            // back below for the printed copy.
            AppUtils.setSharedString(BaseApplication.instance, "split_line_order_by_id_" + order.getId(), JsonUtil.toJson(order.getProducts()));
            order.setProducts(CollectionsKt.filter(order.getProducts(), p -> !p.isSplitLine()));
        }

        // A zero head count is only logged; the order is still created.
        if (shopTable.getNumberOfPeople() == 0) {
            AppLogger.logMessageList("订单房台人数异常: 点菜宝下单时,被选房台人数为0 table: " + ExtUtilKt.toJson(shopTable), null);
        }

        // createOrder stores the order against the table with the flag value 1024, and the
        // notification on scanOrderUri tells observers of that URI to reload.
        OrderRepository.getInstance().createOrder(order, shopTable, 1024);
        BaseApplication.instance.getContentResolver().notifyChange(ScanOrderModel.scanOrderUri, null);

        // Stock is applied from the persisted products, which no longer contain split lines, with
        // both boolean flags set to true.
        AvailableStockCalculator.INSTANCE.applyProductsStock(order.getProducts(),true,true);

        // The printed copy starts as a clone of the saved order and gets the full product list
        // from shared preferences when one was stored, so split lines appear on the bill though
        // the saved order lacks them. An empty stored string or an empty parsed list leaves the
        // saved products in place.
        OrderDto responseOrder = order.clone();
        String kvExt = "split_line_order_by_id_" + order.getId();
        List<Product> splitLines = order.getProducts();

        String string = AppUtils.getSharedString(BaseApplication.instance, kvExt);

        List<Product> splitLineOutput = null;
        if (string.length() > 0) {
            splitLineOutput = (List<Product>) JsonUtil.gson.fromJson(string, new ProductListTypeToken().getType());
            if (splitLineOutput.isEmpty()) {
                splitLineOutput = null;
            }
        }

        if (splitLineOutput != null) {
            if (!splitLineOutput.isEmpty()) {
                splitLines = splitLineOutput;
            }
        }
        responseOrder.setProducts(splitLines);

        // The bill is dispatched from the copy that includes split lines, while the product cache
        // on the next line records only the persisted products.
        BillPrintUtil.dispatchPrintTask(responseOrder, null, 1, null);
        ProductCacheManager.INSTANCE.addRecord(order.getProducts());
        // On success every entry in orderList carries the 99999999 marker, since any other value
        // returned early above.
        return ResponseUtil.INSTANCE.success(orderList);
    }

    /**
     * 登录验证
     */
    public final String login(String ip, RequestBody requestBody, HttpRequest request) throws IOException {
        // The body is not plain JSON: stripPaddingAndDecode turns it back into text with
        // StoragePaths.hashToken, and a null or blank result fails at once.
        String json = requestBody.string();
        String decrypt = AppUtils.stripPaddingAndDecode(json, StoragePaths.hashToken);
        // One prebuilt 401 response with an empty UserDao is returned for every failure, so a bad
        // body, an unknown account, a wrong password and an exception all look the same to the
        // device.
        String error = ResponseUtil.INSTANCE.fail(new UserDao(), 401, AppHelper.getStringById(R.string.login_params_invalid));
        if (decrypt == null || StringsKt.isBlank(decrypt)) {
            return error;
        }
        try {
            LoginInfo loginInfo = JsonUtil.fromJson(decrypt, LoginInfo.class);
            if (loginInfo == null || loginInfo.getAccount() == null || StringsKt.isBlank(loginInfo.getAccount())
                    || loginInfo.getPwd() == null || StringsKt.isBlank(loginInfo.getPwd())) {
                return error;
            }
            // The account field is matched against the user number, and the password must equal
            // the stored value exactly; a null stored password never equals the non-blank password
            // sent.
            UserDao queryUser = GreenDaoUtil.queryUserByUserNumber(loginInfo.getAccount());
            if (queryUser == null || !Intrinsics.areEqual(queryUser.getPassword(), loginInfo.getPwd())) {
                return error;
            }

            // The three device headers are optional and fall back to empty strings, so a missing
            // header never fails the login.
            String appVersion = request.getHeader("OrderVersion");
            appVersion = appVersion == null ? "" : appVersion;
            String deviceSn = request.getHeader("SN");
            deviceSn = deviceSn == null ? "" : deviceSn;
            String deviceIp = request.getHeader("intranetIp");
            deviceIp = deviceIp == null ? "" : deviceIp;
            // Device bookkeeping runs only when a non-blank SN header matches a known device. The
            // update time is set in memory each time, but the record is written to the database
            // only when a non-blank intranet IP header is also present.
            if (!StringsKt.isBlank(deviceSn)) {
                OrderDeviceDto recoPosOrderDevice = OrderQuery.findDeviceBySn(deviceSn);
                if (recoPosOrderDevice != null) {
                    recoPosOrderDevice.setUpdateTime(System.currentTimeMillis());
                    if (!StringsKt.isBlank(deviceIp)){
                        recoPosOrderDevice.setIntranetIp(deviceIp);
                        BaseDao.update(BaseDao.getDaoSession().getOrderDeviceDtoDao(), recoPosOrderDevice);
                    }

                    // The bind request is built from the current shop id, the stored device fields
                    // and the app version header, and carries the update time set above.
                    String orderDevicesShopId = ShopInfoStore.getCurrentShop().getId();
                    String orderDevicesSn = recoPosOrderDevice.getDevicesSn();
                    String orderIntranetIp = recoPosOrderDevice.getIntranetIp();
                    String deviceId = recoPosOrderDevice.getDeviceId();
                    String orderDevicesName = recoPosOrderDevice.getDevicesName();
                    long orderUpdateTime = recoPosOrderDevice.getUpdateTime();

                    RecoPosOrderDeviceReqBean reqData = new RecoPosOrderDeviceReqBean(
                            orderDevicesShopId, orderDevicesSn, orderIntranetIp,
                            deviceId, orderDevicesName, appVersion, orderUpdateTime);

                    // Both callbacks of loginOrBind return Unit without reading anything, so its
                    // outcome has no effect on the reply to the device.
                    RecoPosOrderModel.INSTANCE.loginOrBind(reqData,
                            (bean) -> Unit.INSTANCE,
                            () -> Unit.INSTANCE
                    );
                }
            }
            // A successful login answers with the whole UserDao record that was matched.
            return ResponseUtil.INSTANCE.success(queryUser);
        } catch (Exception e) {
            // Any exception thrown while parsing, querying or binding is printed and turned into
            // the same 401 response.
            e.printStackTrace();
            return error;
        }
    }

    /**
     * 登录验证并检查所请求的权限
     */
    public final String accessLogin(String ip, RequestBody requestBody, HttpRequest request) throws IOException {
        // Decoding and the account and password checks match login; unlike login, no device
        // headers are read and no device record is touched.
        String json = requestBody.string();
        String decrypt = AppUtils.stripPaddingAndDecode(json, StoragePaths.hashToken);
        ResponseUtil responseUtil = ResponseUtil.INSTANCE;
        String error = responseUtil.fail(new UserDao(), 401, AppHelper.getStringById(R.string.login_params_invalid));
        if (decrypt == null || StringsKt.isBlank(decrypt)) {
            return error;
        }
        try {
            AccessLoginInfo loginInfo = JsonUtil.fromJson(decrypt, AccessLoginInfo.class);
            if (loginInfo == null || loginInfo.getAccount() == null || StringsKt.isBlank(loginInfo.getAccount())
                    || loginInfo.getPwd() == null || StringsKt.isBlank(loginInfo.getPwd())) {
                return error;
            }
            UserDao queryUser = GreenDaoUtil.queryUserByUserNumber(loginInfo.getAccount());
            if (queryUser == null) {
                return error;
            }
            if (!Intrinsics.areEqual(queryUser.getPassword(), loginInfo.getPwd())) {
                return error;
            }
            // An empty permission request behaves like a plain login. A null list throws here and
            // ends in the catch block as the generic 401.
            if (loginInfo.getRequestPermissions().isEmpty()) {
                return responseUtil.success(queryUser);
            }
            // 用户缺少的权限
            List<Integer> reqPermissions = new ArrayList<>();
            // Each requested id is kept when none of the user's permissions has the same id.
            // Example: a request for 3 and 7 by a user holding 3 and 5 leaves [7].
            for (Integer permissionId : loginInfo.getRequestPermissions()) {
                UserPermission found = null;
                for (UserPermission permission : queryUser.getPermissions()) {
                    if (permission.getId() == permissionId.intValue()) {
                        found = permission;
                        break;
                    }
                }
                if (found == null) {
                    reqPermissions.add(permissionId);
                }
            }
            // Missing ids are turned into title resource ids by UserPermissionEnum.getTitle. An id
            // whose title is 0 is dropped from the message, though it still causes the failure.
            if (AppUtils.isNotEmpty(reqPermissions)) {
                List<Integer> titleList = new ArrayList<>(reqPermissions.size());
                for (Integer permissionId : reqPermissions) {
                    titleList.add(UserPermissionEnum.getTitle(permissionId));
                }
                List<Integer> msgList = new ArrayList<>();
                for (Integer title : titleList) {
                    if (title.intValue() != 0) {
                        msgList.add(title);
                    }
                }
                // joinToString joins the resolved titles with ",", no prefix, no limit (-1) and a
                // suffix of " ," plus a fixed resource string. Example: two missing titles A and B
                // give "A,B ," followed by that string.
                String msg = CollectionsKt.joinToString(msgList, ",", "",
                        " ," + AppHelper.getStringById(R.string.yzjqxysz), -1, "...",
                        title -> AppHelper.getStringById(title));
                // The failure reuses code 401 and an empty UserDao, so the device can handle it
                // like a failed login, with the listed permissions as the message.
                return ResponseUtil.INSTANCE.fail(new UserDao(), 401, msg);
            }
            return ResponseUtil.INSTANCE.success(queryUser);
        } catch (Exception e) {
            e.printStackTrace();
            return error;
        }
    }

    /**
     * 绑定Shop
     */
    public final String bindShop(String ip, RequestBody requestBody, HttpRequest request) throws IOException {
        String json = requestBody.string();
        // A body without a non-blank devicesSn throws an ApiException with code 500 rather than
        // returning a fail string, so the error leaves this method as an exception.
        OrderDevice orderDevice = JsonUtil.fromJson(json, OrderDevice.class);
        if (orderDevice == null || orderDevice.getDevicesSn() == null || StringsKt.isBlank(orderDevice.getDevicesSn())) {
            throw new ApiException(500, AppHelper.getStringById(R.string.ddbhcsycqsb));
        }
        // A new device record with a random uuid and the current time is built but not stored
        // here; it is handed to BindShopOnSuccess.
        OrderDeviceDto orderDeviceDto = new OrderDeviceDto(
                DeviceSerial.randomUuid(),
                orderDevice.getDevicesName(),
                orderDevice.getIntranetIp(),
                orderDevice.getDevicesSn(),
                System.currentTimeMillis()
        );

        // The request bean uses the host's current shop id and the fields of the new record, with
        // a missing OrderVersion header sent as an empty string.
        String header = request.getHeader("OrderVersion");
        String appVersion = header == null ? "" : header;
        String orderDevicesShopId = ShopInfoStore.getCurrentShop().getId();
        String orderDevicesSn = orderDeviceDto.getDevicesSn();
        String orderIntranetIp = orderDeviceDto.getIntranetIp();
        String orderDevicesId = orderDeviceDto.getDeviceId();
        String orderDevicesName =orderDeviceDto.getDevicesName();
        long orderUpdateTime = System.currentTimeMillis() ;

        RecoPosOrderDeviceReqBean reqData = new RecoPosOrderDeviceReqBean(
                orderDevicesShopId, orderDevicesSn, orderIntranetIp,
                orderDevicesId, orderDevicesName, appVersion, orderUpdateTime);

        // failFlag starts at 0 and failMsg at null. BindShopOnFailure receives both, and the refs
        // are read as soon as loginOrBindSync returns, so a 0 there is taken as success.
        Ref.IntRef failFlag = new Ref.IntRef();
        Ref.ObjectRef<String> failMsg = new Ref.ObjectRef<>();
        // 服务器绑定成功后才记录到本地
        RecoPosOrderModel.INSTANCE.loginOrBindSync(reqData,
                new BindShopOnSuccess(orderDeviceDto, failFlag),
                new BindShopOnFailure(failFlag, failMsg));

        // Failures are logged with the returned message, or a fixed text when it is null, together
        // with the device data from the body.
        if (failFlag.element != 0){
            String msg = failMsg.element;
            AppLogger.logMessageList("POS端 点菜宝绑定失败:" + (msg == null ? "bind shop fail" : msg)
                    + " , orderDevice: " + ExtUtilKt.toJson(orderDevice) + '}', null);
        }
        // The failure text is the returned message after the prefix "server msg: ", and reads
        // "null" if the failure callback left no message.
        return failFlag.element==0? ResponseUtil.INSTANCE.success("bind shop success") : ResponseUtil.INSTANCE.fail("server msg: " + failMsg.element);
    }

    /**
     * 解除Shop绑定
     */
    public final String unBindShop(HttpRequest request) {
        // The SN comes from a header, not the body; a missing or blank SN throws an ApiException
        // with code 500.
        String sn = request.getHeader("SN");
        if (sn == null || StringsKt.isBlank(sn)) {
            throw new ApiException(500, AppHelper.getStringById(R.string.param_sn_can_not_be_null));
        }
        // Every device row with that SN is deleted in one transaction, so duplicate rows for one
        // SN are all removed.
        QueryBuilder<OrderDeviceDto> query = BaseDao.getDaoSession().getOrderDeviceDtoDao().queryBuilder();
        query.where(OrderDeviceDtoDao.Properties.DevicesSn.eq(sn));
        List<OrderDeviceDto> deviceList = query.list();
        if (deviceList != null && !deviceList.isEmpty()) {
            BaseDao.deleteInTx(BaseDao.getDaoSession().getOrderDeviceDtoDao(), deviceList);
        }
        // The SN's entry in OrderQuery.tableFlags is set to false even when no device row matched,
        // and the call reports success in both cases.
        OrderQuery.tableFlags.put(sn, Boolean.FALSE);
        return ResponseUtil.INSTANCE.success("unbind shop success");
    }

    /**
     * 开台
     */
    public final String openTable(String ip, RequestBody requestBody, HttpRequest request) throws IOException {
        String json = requestBody.string();
        OpenTableParam openTableParam = JsonUtil.fromJson(json, OpenTableParam.class);
        // A null body or a missing shopTab is reported as a missing table.
        if (AppUtils.isEmptyValue(openTableParam) || AppUtils.isEmptyValue(openTableParam.getShopTab())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // The pay-lock check uses the uuid from the request, before the table is looked up in the
        // repository.
        if (checkPayLockStatus(openTableParam.getShopTab().getTableUuid())){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }

        String userId = request.getHeader("userId"); //操作人ID
        if ((userId == null) || StringsKt.isBlank(userId)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.operation_account_user_does_not_exist));
        }

        // The singleton list is never empty, so the query branch always runs; it loads users whose
        // id is in the list, which here means the header user alone.
        List<String> userIds = Collections.singletonList(userId);
        List<UserDao> userDaos;
        if(userIds.isEmpty()) {
            userDaos = new ArrayList<>();
        } else{
            QueryBuilder<UserDao> userQuery = BaseDao.getDaoSession().getUserDaoDao().queryBuilder();
            userQuery.where(UserDaoDao.Properties.Id.in(userIds));
            userDaos = userQuery.list();
        }
        if (userDaos.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.operation_account_user_does_not_exist));
        }

        ShopTableDto table = openTableParam.getShopTab();
        // The stored table decides the range and status checks, while the response model at first
        // holds the table object the device sent.
        ShopTableDto shopTable = ShopTableRepository.getInstance().findTable(table.getTableUuid());
        if (shopTable == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // getShopTableResult is called with the device's table, so the failures below return that
        // table together with the merge data and its orders as loaded now.
        ShopTableResult responseModel = getShopTableResult(ExtUtilKt.asArrayList(table));
        int numberOfPeople = openTableParam.getNumberOfPeople();
        // The head count must lie in the table's inclusive range. Example: with minNum 2 and
        // maxNum 6, 1 and 7 fail while 2 and 6 pass.
        if (numberOfPeople < shopTable.getMinNum() || numberOfPeople > shopTable.getMaxNum()) {
            return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.number_of_people_out_of_range));
        }
        // Status -1 fails, 0 opens the table, 1, 2 and 3 return success without any change, so a
        // repeated open also succeeds, and any other status fails.
        if (shopTable.getStatus() == -1) {
            return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.table_has_been_cleared));
        } else if (shopTable.getStatus() == 0) {//空台
            // openTable receives the head count, job user and booking id from the body. Afterwards
            // the stored table replaces the device's copy in slot 0 of the response, and posting
            // the current time to ACertainShopTableLiveData notifies its observers.
            ShopTableRepository.getInstance().openTable(shopTable, numberOfPeople, openTableParam.getJobUserId(),openTableParam.getBookRecordId());
            responseModel.getShopTableList().set(0,shopTable);
            ACertainShopTableLiveData.INSTANCE.postTableId(System.currentTimeMillis());
            return ResponseUtil.INSTANCE.success(responseModel);
        }
        else if (shopTable.getStatus() == 2 || shopTable.getStatus() == 3 || shopTable.getStatus() == 1) {
            return ResponseUtil.INSTANCE.success(responseModel);
        } else {
            return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.kaitai_status_error));
        }
    }

    /***
     * 快捷原因接口
     */
    public final String getBrabeViaInfo(){
        // Returns the list held in SessionState.brabeViaScenes unchanged; nothing is read from the
        // database.
        return ResponseUtil.INSTANCE.success(SessionState.brabeViaScenes);
    }

    /**
     * 扫码点菜
     */
    public final String getScanOrderInfo() {
        // detachAll drops cached scan orders so the query sees current rows, and only rows whose
        // Delete column is false are returned.
        ScanOrderDtoDao scanOrderDtoDao = BaseDao.getDaoSession().getScanOrderDtoDao();
        scanOrderDtoDao.detachAll();
        List<ScanOrderDto> scanOrderList = scanOrderDtoDao.queryBuilder()
                .where(ScanOrderDtoDao.Properties.Delete.eq(Boolean.FALSE))
                .list();
        return ResponseUtil.INSTANCE.success(scanOrderList);
    }

    /**
     * 接受扫码点菜订单
     */
    public final String acceptScanOrder(String ip, String tableUuid, String orderIdsJson, boolean forceAccept) {
        // A blank uuid and an unknown table both answer with the missing-table message. The cache
        // is cleared first, so a table removed since the last request is not found in memory.
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        if (shopTableRepository.shopTableDtoDao.load(tableUuid) == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        List<ScanOrderDto> scanOrderList = new ArrayList<>();
        List<String> orderIds = new ArrayList<>();
        // The order id list is optional. A null, blank or unparsable value leaves the list empty,
        // and an empty list means every unpaid scan order of the table is accepted below.
        if (orderIdsJson != null && !StringsKt.isBlank(orderIdsJson)) {
            try {
                orderIds = (List<String>) JsonUtil.fromJsonInferred(orderIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The pay-lock check runs after the id list is parsed but before any scan order is loaded.
        if (checkPayLockStatus(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }
        // Explicit ids are passed with the table uuid to getScanOrdersByIds; with no ids,
        // getUnpaidScanOrders supplies the table's unpaid orders.
        if (orderIds.isEmpty()) {
            scanOrderList.addAll(ScanOrderModel.INSTANCE.getUnpaidScanOrders(tableUuid));
        } else {
            scanOrderList.addAll(ScanOrderModel.INSTANCE.getScanOrdersByIds(tableUuid, orderIds));
        }
        // Nothing to accept fails with the not-found message before the processing flag is
        // touched.
        if (scanOrderList.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_not_found_scan_order_list));
        }
        ScanOrderModel scanOrderModel = ScanOrderModel.INSTANCE;
        // 已有接单在进行中
        if (ScanOrderModel.isProcessing.get()) {
            // While another accept is running, isProcessing is true: startWatch is called and the
            // request fails with the busy message without building anything.
            scanOrderModel.startWatch();
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.toast_scan_order_accept_order_busy));
        }
        ScanOrderConfirmOptionBean confirmResult;
        // beginProcessing starts the accept and buildConfirmOptionBean does the work, with
        // forceAccept passed through. On an exception the error is logged, isProcessing is set
        // back to false under the ScanOrderModel.INSTANCE lock and the result becomes null; on a
        // normal return this method does not reset the flag.
        try {
            scanOrderModel.beginProcessing();
            confirmResult = scanOrderModel.buildConfirmOptionBean(tableUuid, scanOrderList, forceAccept);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logErrorWithThrowable("点菜宝 acceptScanOrder 接单异常：", e);
            synchronized (ScanOrderModel.INSTANCE) {
                ScanOrderModel.isProcessing.set(false);
                confirmResult = null;
            }
        }
        // The table is reloaded from the database and pushed to the table info and table list
        // LiveData whatever the outcome, so host screens show the state the attempt left behind.
        ShopTableRepository refreshRepository = ShopTableRepository.getInstance();
        refreshRepository.shopTableDtoDao.detachAll();
        RefreshInfoFragmentIfCheckLiveData.INSTANCE.postShopTable(refreshRepository.shopTableDtoDao.load(tableUuid));
        RefreshShopTableLiveData.INSTANCE.loadShopTable(tableUuid);
        // Three outcomes: a successful order answers success with no data, an empty product list
        // gives the all-sold-out message, and anything else, including a null result after an
        // exception, returns the confirm bean under code 555.
        if (confirmResult != null && confirmResult.isOrderSuccess()) {
            return ResponseUtil.INSTANCE.success(null);
        }
        if (confirmResult != null && confirmResult.isProductListEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_scan_order_all_product_sell_out));
        }
        return ResponseUtil.INSTANCE.fail(confirmResult, 555, "");
    }

    /**
     * 拒绝扫码点菜订单
     */
    public final String refusedScanOrder(String ip, String tableUuid, String orderIdsJson) {
        // The table checks match acceptScanOrder: a blank or unknown uuid fails with the
        // missing-table message after a cache clear.
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        if (shopTableRepository.shopTableDtoDao.load(tableUuid) == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        List<ScanOrderDto> scanOrderList = new ArrayList<>();
        List<String> orderIds = new ArrayList<>();
        // Unlike accepting, refusing needs explicit ids: a blank or unparsable list stays empty
        // and fails with the not-found message, so a refusal never covers the whole table by
        // default.
        if (!StringsKt.isBlank(orderIdsJson)) {
            try {
                orderIds = (List<String>) JsonUtil.fromJsonInferred(orderIdsJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (checkPayLockStatus(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }
        if (orderIds.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_not_found_scan_order_list));
        }
        // The ids are resolved together with the table uuid, and an empty result fails the same
        // way.
        scanOrderList.addAll(ScanOrderModel.INSTANCE.getScanOrdersByIds(tableUuid, orderIds));
        if (scanOrderList.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_not_found_scan_order_list));
        }
        // One paid order in the selection blocks the whole refusal; it fails with code 555 and no
        // order is touched.
        ScanOrderDto paidOrder = null;
        for (ScanOrderDto scanOrder : scanOrderList) {
            if (scanOrder.isPaid()) {
                paidOrder = scanOrder;
                break;
            }
        }
        // 已支付的订单不能拒单
        if (paidOrder != null) {
            return ResponseUtil.INSTANCE.fail(555, AppHelper.getStringById(R.string.http_error_refused_scan_order_when_order_paid));
        }
        // Each refused order gets a ScanOrderAcceptResult with status 2 and its id. The list is
        // wrapped in a MqttBean of type orderReceipt and published on the topic of the same name
        // before the local rows are deleted.
        List<ScanOrderAcceptResult> acceptResults = new ArrayList<>(scanOrderList.size());
        for (ScanOrderDto scanOrder : scanOrderList) {
            acceptResults.add(new ScanOrderAcceptResult(2, scanOrder.getId()));
        }
        MqttBean<List<ScanOrderAcceptResult>> mqttBean = new MqttBean<>();
        mqttBean.setType("orderReceipt");
        mqttBean.setData(acceptResults);
        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
        // After deletion the order source timestamp, all tables, the scan-order URI and this table
        // are refreshed, so host lists and the table view drop the refused orders.
        ScanOrderModel.INSTANCE.deleteScanOrders(scanOrderList);
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
        BaseApplication.instance.getContentResolver().notifyChange(ScanOrderModel.scanOrderUri, null);
        RefreshShopTableLiveData.INSTANCE.loadShopTable(tableUuid);
        return ResponseUtil.INSTANCE.success(null);
    }

    /**
     * 清台
     */
    public final String clearTable(String ip, String shopTabUuid) {
       // The table is loaded with a cleared cache; a blank or unknown uuid fails without a table
       // model.
       if (StringsKt.isBlank(shopTabUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository =  ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(shopTabUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // The response model covers every table and is built before the checks, so each failure
        // below and the success reply carry the same all-table result.
        List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        ShopTableResult responseModel = getShopTableResult(allShopTableList);

        if (checkPayLockStatus(shopTableDto.getTableUuid())){
            return ResponseUtil.INSTANCE.fail(responseModel,500,AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }

        // A table already at -1 fails with the already-cleared message.
        if (shopTableDto.getStatus() == -1) {
            return ResponseUtil.INSTANCE.fail(responseModel,500,AppHelper.getStringById(R.string.table_has_been_cleared));
        }
        // Orders still open on the table are those with TableCloseTime 0; the cache is cleared
        // first so the query returns fresh rows.
        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        orderDao.detachAll();
        List<OrderDto> orderList = orderDao.queryBuilder()
                .where(
                        OrderDtoDao.Properties.TableUuid.eq(shopTableDto.getTableUuid()),
                        OrderDtoDao.Properties.TableCloseTime.eq(0)
                )
                .list();
        // Any open order without a settlement id blocks clearing. Example: two open orders, one
        // with a settlement id and one without, fail here.
        List<OrderDto> openTableList = new ArrayList<>();
       for (OrderDto orderDto : orderList){
           if (AppUtils.isEmptyValue(orderDto.getSettlementId())){
               openTableList.add(orderDto);
           }
       }

        // 还有未结账的订单
        if (AppUtils.isNotEmpty(openTableList)) {
            return ResponseUtil.INSTANCE.fail(responseModel,500,AppHelper.getStringById(R.string.not_clear_table_while_otter_lock_opened));
        }

        // Once every order is settled, any product with isOnHold equal to 1 still blocks clearing;
        // the inner break leaves the product loop and the check after it leaves the order loop.
        boolean tabHasOnHoldFood = false;
        if (!orderList.isEmpty()) {
            List<Product> products;
            for (OrderDto orderDto : orderList) {
                products = orderDto.getProducts();
                if (!products.isEmpty()){
                    for (Product product: products){
                        if (product.getIsOnHold() ==1){
                            tabHasOnHoldFood = true;
                            break;
                        }
                    }
                }
                if (tabHasOnHoldFood) break;
            }
        }
        if (tabHasOnHoldFood){
            return ResponseUtil.INSTANCE.fail(responseModel,500,AppHelper.getStringById(R.string.there_are_suspended_dishes_in_the_booth));
        }

        // settleTable runs before sendClearTable, which is called with 0, and the reply carries
        // the result built above.
        ShopTableRepository.getInstance().settleTable(shopTableDto);
        ShopTableRepository.getInstance().sendClearTable(shopTableDto, 0);
        return ResponseUtil.INSTANCE.success(responseModel);
    }

    /**
     * 锁台
     */
    public final String lockTable(String ip, String tableUuid) {
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        // The all-table result is built before any status change.
        ShopTableResult responseModel = getShopTableResult(allShopTableList);
        // A pay-locked table cannot be locked.
        if (checkPayLockStatus(shopTableDto.getTableUuid())) {
            return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }
        // Working statuses 1, 2 and 3 fail with the table-is-working message. -1 is treated as
        // already locked and succeeds without a write. 0 becomes -1, is saved and announced
        // through the order source timestamp and updateTables. Any other status fails.
        if (shopTableDto.getStatus() != 1 && shopTableDto.getStatus() != 2 && shopTableDto.getStatus() != 3) {
            if (shopTableDto.getStatus() == -1) {
                return ResponseUtil.INSTANCE.success(responseModel);
            }
            if (shopTableDto.getStatus() == 0) {
                shopTableDto.setStatus(-1);
                BaseDao.update(BaseDao.getDaoSession().getShopTableDtoDao(), shopTableDto);
                OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
                ShopTableRepository.getInstance().updateTables(ExtUtilKt.toList(shopTableDto));
                return ResponseUtil.INSTANCE.success(responseModel);
            }
            return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.http_error_invalid_table_status_to_lock));
        }
        return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.http_error_lock_fail_table_is_working));
    }

    /**
     * 解锁房台
     */
    public final String unlockTable(String ip, String tableUuid) {
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        ShopTableResult responseModel = getShopTableResult(allShopTableList);
        // Statuses 0, 1, 2 and 3 succeed at once with no write and no pay-lock check. For other
        // statuses the pay lock is checked, -1 goes back to 0 and is saved and announced as in
        // lockTable, and anything else fails.
        if (shopTableDto.getStatus() != 1 && shopTableDto.getStatus() != 2 && shopTableDto.getStatus() != 3
                && shopTableDto.getStatus() != 0) {
            if (checkPayLockStatus(shopTableDto.getTableUuid())) {
                return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
            }
            if (shopTableDto.getStatus() == -1) {
                shopTableDto.setStatus(0);
                BaseDao.update(BaseDao.getDaoSession().getShopTableDtoDao(), shopTableDto);
                OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
                ShopTableRepository.getInstance().updateTables(ExtUtilKt.toList(shopTableDto));
                return ResponseUtil.INSTANCE.success(responseModel);
            }
            return ResponseUtil.INSTANCE.fail(responseModel, 500, AppHelper.getStringById(R.string.http_error_invalid_table_status_to_unlock));
        }
        return ResponseUtil.INSTANCE.success(responseModel);
    }

    /**
     * 转菜
     */
    public final String transferProduct(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        // The body holds the selected products, each paired with its source order, plus the target
        // table uuid, the main order id and the acting user.
        TransferProductBean transferProductBean = JsonUtil.fromJson(json, TransferProductBean.class);
        Collection productLList = transferProductBean.getList();
        // An empty selection fails with the same status-error message as an invalid target.
        if (productLList == null || productLList.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.select_shop_table_status_error));
        }
        // The target uuid and the main order id must be present, and the target table must exist.
        if (AppUtils.isEmptyValue(transferProductBean.getNewTabUuid()) || AppUtils.isEmptyValue(transferProductBean.getMainOrderId())
                || AppUtils.isEmptyValue(ShopTableRepository.getInstance().findTable(transferProductBean.getNewTabUuid()))) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.select_shop_table_status_error));
        }

        ShopTableDto selectShopTable = ShopTableRepository.getInstance().findTable(transferProductBean.getNewTabUuid());
        // 以第一个商品所在订单的房台作为转出房台
        ShopTableDto mainShopTable = ShopTableRepository.getInstance().findTable(transferProductBean.getList().get(0).getOrderDto().getTableUuid());

        // Both tables go through the list form of checkPayLockStatus, which reports any lock
        // status 1 without the empty-table release the single-table form performs.
        List<String> tableStrings = CollectionsKt.mutableListOf(selectShopTable.getTableUuid());
        tableStrings.add(mainShopTable.getTableUuid());

        if (checkPayLockStatus(tableStrings)){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }

        // A target with status 0 or below cannot receive products; the failure carries both tables
        // in a TransferProductResultBean with an empty string.
        if (selectShopTable.getStatus() <= 0) {
            List<ShopTableDto> tableList = new ArrayList<>();
            tableList.add(mainShopTable);
            tableList.add(selectShopTable);
            ShopTableResult responseModel = getShopTableResult(tableList);
            return ResponseUtil.INSTANCE.fail(new TransferProductResultBean(responseModel, ""),
                    AppHelper.getStringById(R.string.select_shop_table_status_error));
        }

        // Sub-orders of the main order id are loaded once, before any change, and are only used to
        // decide whether an emptied order of type 1 may be deleted.
        List<OrderDto> subOrderList = BaseDao.getDaoSession()
                .getOrderDtoDao()
                .queryBuilder()
                .where(OrderDtoDao.Properties.ParentId.eq(transferProductBean.getMainOrderId()))
                .list();//获取子订单

        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();

        List<Product> cloneProductList = new ArrayList<>(); //转菜产品
        List<TransferProductRecordDto> transferRecordList = new ArrayList<>();//转菜record
        List<OrderDto> updateList = new ArrayList<>(); //增量更新

        // parentUuid ends up as the parent id, or the own id when there is none, of the last
        // selection whose order could be reloaded. Example: selections from order X with parent P
        // and then order Y with no parent leave Y's id. If no order reloads, it stays empty.
        String parentUuid = "";
        for (SelectTransferProduct select : transferProductBean.getList()) {
            // One transfer record per selection captures the source order id, table uuid and table
            // name; the target side is filled in after the new order is created.
            TransferProductRecordDto transferRecordDto = new TransferProductRecordDto();
            transferRecordDto.setId(DeviceSerial.randomUuid());
            transferRecordDto.setTime(System.currentTimeMillis());
            transferRecordDto.setOldOrderId(select.getOrderDto().getId());
            transferRecordDto.setOldTableUUid(select.getOrderDto().getTableUuid());
            transferRecordDto.setOldTableName(select.getOrderDto().getTableName());
            transferRecordDto.setProductList(new ArrayList<>());
            transferRecordList.add(transferRecordDto);

            // The stored order replaces the copy in the request when it exists, so counts come
            // from the database; otherwise the device's copy is used as sent.
            OrderDto mainOrderData = OrderRepository.getInstance().loadOrder(select.getOrderDto().getId());
            if (mainOrderData != null) {
                select.setOrderDto(mainOrderData);
                if (AppUtils.isNotEmpty(select.getOrderDto().getParentId())) {
                    parentUuid = select.getOrderDto().getParentId();
                } else {
                    parentUuid = select.getOrderDto().getId();
                }
            }

            // A stored line matches only when it equals the selected product and its final count,
            // count and refund quantity all equal the device's values, so a device holding
            // outdated counts finds no match. On a match the stored count becomes the device count
            // minus the transfer count and the device copy follows. Example: count 5 with 2
            // transferred leaves 3.
            Product foundProduct = null;
            for (Product p : select.getOrderDto().getProducts()) {
                if (Intrinsics.areEqual(p, select.getProduct())
                        && p.getFinalCount() == select.getProduct().getFinalCount()
                        && p.getCompatCount() == select.getProduct().getCompatCount()
                        && p.getCompatRefundQuantity() == select.getProduct().getCompatRefundQuantity()) {
                    foundProduct = p;
                    break;
                }
            }
            // With no match the counts stay as they were, yet the clone below is still added to
            // the new order.
            if (foundProduct != null) {
                foundProduct.setCompatCount(ExtUtilKt.subtract(select.getProduct().getCompatCount(), select.getCount()));
                select.getProduct().setCompatCount(foundProduct.getCompatCount());
            }

            // A product whose final count is 0 or less is removed from its order by equality with
            // the selected product.
            if (select.getProduct().getFinalCount() <= 0.0) {
                select.getOrderDto().getProducts().remove(select.getProduct());
            }

            // An emptied order is deleted when its type is not 1, or when it is type 1 and no
            // sub-orders were found before the loop; an emptied type 1 order with sub-orders is
            // kept and updated instead. A deletion is uploaded over the LAN, logged, and the order
            // is dropped from updateList.
            Collection<Product> orderProducts = select.getOrderDto().getProducts();
            if ((orderProducts == null || orderProducts.isEmpty())
                    && (select.getOrderDto().getType() != 1
                    || select.getOrderDto().getType() == 1 && (subOrderList == null || subOrderList.isEmpty()))) {//订单已经转空
                BaseDao.delete(orderDao, select.getOrderDto());

                LanModel.INSTANCE.upLoadDeleteOrderFromLan(CollectionsKt.mutableListOf(select.getOrderDto().getId()));
                AppLogger.logMessage("点菜宝:转菜时删除订单:" + select.getOrderDto().getOrderNumber() + " id:" + select.getOrderDto().getId());

                int removeIndex = -1;
                for (int i = 0; i < updateList.size(); i++) {
                    if (Intrinsics.areEqual(updateList.get(i).getId(), select.getOrderDto().getId())) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex != -1) {
                    updateList.remove(removeIndex);
                }
            } else {//订单还存在其他商品
                // An order with products left gets its total recomputed by getTotalPrice and is
                // saved.
                select.getOrderDto().setTotalSum(getTotalPrice(select.getOrderDto().getProducts()));
                BaseDao.update(orderDao, select.getOrderDto());

                //如果updateList已经存在此订单,先找到并移除后再添加
                int removeIndex = -1;
                for (int i = 0; i < updateList.size(); i++) {
                    if (Intrinsics.areEqual(updateList.get(i).getId(), select.getOrderDto().getId())) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex != -1) {
                    updateList.remove(removeIndex);
                }
                updateList.add(select.getOrderDto());
            }

            // The clone carries the transferred count and zero refund quantities, so the new order
            // starts without refunds even when the source line had some.
            Product cloneProduct = select.getProduct().clone();
            cloneProduct.setCompatCount(select.getCount());
            cloneProduct.setCompatRefundQuantity(0.0);
            cloneProduct.setOrderCompatRefundQuantity(0.0);
            transferRecordDto.getProductList().add(cloneProduct);
            cloneProductList.add(cloneProduct);
        }

        String mainOrderId = parentUuid;

        // The main order is reloaded after all selections are applied, and the cleanup below only
        // runs when its product list is empty.
        OrderDto orderDtoParent = orderDao.load(mainOrderId);
        if (orderDtoParent!=null && orderDtoParent.getProducts().isEmpty()){ //总订单是空的
            // Sub-orders are queried again here, after the loop, so orders deleted above are gone
            // from the result. On deletion the main order is also uploaded as deleted over the LAN
            // and dropped from updateList.
            List<OrderDto> subOrderDtoList = orderDao.queryBuilder().where(OrderDtoDao.Properties.ParentId.eq(mainOrderId)).list();
            // 所有子订单都没有商品时删除总订单
            boolean delSubOrder = true;

            for(OrderDto subOrderDto :subOrderDtoList){
                if (AppUtils.isNotEmpty(subOrderDto.getProducts())){
                    delSubOrder = false;
                    break;
                }
            }
            if(delSubOrder){
                BaseDao.delete(orderDao, orderDtoParent);

                LanModel.INSTANCE.upLoadDeleteOrderFromLan(CollectionsKt.mutableListOf(orderDtoParent.getId()));

                int removeIndex = -1;
                for (int i = 0; i < updateList.size(); i++) {
                    if (Intrinsics.areEqual(updateList.get(i).getId(), orderDtoParent.getId())) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex != -1) {
                    updateList.remove(removeIndex);
                }
                AppLogger.logMessage("点菜宝:转菜时删除订单:" + orderDtoParent.getOrderNumber() + " id:" + orderDtoParent.getId());
            }
        }

        //转菜商品合并
        List<Product> mergeProductList = ProductMerger.SimpleProductMerger.mergeProductsSimple(cloneProductList);
        // Merging the clones combines equal products taken from different orders into single
        // lines. Selections are then scanned in request order, and the first order with a
        // non-blank job user id supplies it; with none, the new order has no job user.
        String mainOrderUserId = null;
        for (SelectTransferProduct select : transferProductBean.getList()) { //寻找含有员工ID的订单
            String jobUserId = select.getOrderDto().getJobUserId();
            if (jobUserId != null && !StringsKt.isBlank(jobUserId)) {
                mainOrderUserId = select.getOrderDto().getJobUserId();
                break;
            }
        }

        // The new order gets its products, its total, and the creating user's id and nickname from
        // the request, each null when no user is sent, plus the job user found above.
        OrderDto orderDto = new OrderDto();
        orderDto.setCreateTime(System.currentTimeMillis());
        orderDto.setProducts(mergeProductList);
        orderDto.setTotalSum(getTotalPrice(orderDto.getProducts()));
        UserDao userDao = transferProductBean.getUser();
        orderDto.setUserId(userDao == null ? null : userDao.getId());
        UserDao userDao1 = transferProductBean.getUser();
        orderDto.setUserName(userDao1 == null ? null : userDao1.getNickName());
        orderDto.setJobUserId(mainOrderUserId);

        if (selectShopTable.getNumberOfPeople() == 0) {
            AppLogger.logMessageList("订单房台人数异常: 点菜宝转菜时,被选房台人数为0 table: " + ExtUtilKt.toJson(selectShopTable), null);
        }

        // createOrder places the new order on the target table with the flag value 1024; the
        // transfer records read the id, table uuid and table name from the order after this call.
        OrderRepository.getInstance().createOrder(orderDto, selectShopTable, 1024);

        if (AppUtils.isNotEmpty(transferRecordList)) {
            TransferProductRecordDtoDao transferRecordDao = BaseDao.getDaoSession().getTransferProductRecordDtoDao();
            for (TransferProductRecordDto t : transferRecordList) {
                t.setNewOrderId(orderDto.getId());
                t.setNewTableUUid(orderDto.getTableUuid());
                t.setNewTableName(orderDto.getTableName());
            }
            // The records are inserted together only after all order changes and the new order are
            // saved.
            BaseDao.insertList(transferRecordDao, transferRecordList);
        }
        ShopTableStatusLiveData.INSTANCE.loadAllShopTables();

        // Updated order ids plus the new order's id are posted to ShopTableOrderLiveData; deleted
        // orders were removed from updateList and are not posted.
        List<String> updateOrderIds = new ArrayList<>(updateList.size());
        for (OrderDto updateOrder : updateList) {
            updateOrderIds.add(updateOrder.getId());
        }
        List<String> orderIds = CollectionsKt.toMutableList(updateOrderIds);
        orderIds.add(orderDto.getId());
        ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);

        List<OrderDto> orderDtos = ExtUtilKt.asArrayList(orderDto);
        // Printing runs in a GlobalScope IO coroutine with both tables and the new order. The
        // reply is sent without waiting for it, so a print failure does not change the success
        // answer.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TransferBillPrintTask("", orderDtos, mainShopTable, selectShopTable,
                        "transfer_Product",null));
        return ResponseUtil.INSTANCE.success("");
    }

    /**
     * 保存并打印菜品起菜单
     */
    public final String saveAndPrintProductToStartServiceBill(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        // The body is a Bean wrapper; only its data part is used, and a missing data part fails
        // with the params error.
        Bean<ProductToStartServiceReq> product = ExtUtilKt.fromJson(json, new TypeToken<Bean<ProductToStartServiceReq>>() {
        });
        if (product.getData() != null) {
            // A host that is not the master, or has no shop, answers success without doing
            // anything.
            Shop shop = SessionState.getShop();
            if (shop == null || !shop.isMaster()) {
                return ResponseUtil.INSTANCE.success(null);
            }
            String shopTableUuid = product.getData().getShopTableUuid();
            if (StringsKt.isBlank(shopTableUuid)) {
                return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.params_error));
            }
            // errorMsg starts empty and only the failure callback changes it. It is read as soon
            // as loadOrdersForBill returns, so a blank value is treated as success; the success
            // callback refreshes the table's view.
            Ref.ObjectRef<String> errorMsg = new Ref.ObjectRef<>();
            errorMsg.element = "";
            ProductToStartServiceModel.INSTANCE.loadOrdersForBill(
                    product,
                    (orders) -> {
                        RefreshShopTableLiveData.INSTANCE.loadShopTable(shopTableUuid);
                        return Unit.INSTANCE;
                    },
                    (msg) -> {
                        errorMsg.element = msg;
                        return Unit.INSTANCE;
                    }
            );
            if (StringsKt.isBlank(errorMsg.element)) {
                return ResponseUtil.INSTANCE.success(null);
            } else {
                return ResponseUtil.INSTANCE.fail(errorMsg.element);
            }
        } else {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.params_error));
        }

    }

    /**
     * 打印并分发催菜单
     */
    public final String printAndDispatchFoodDeliverReminderPrint(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        Bean<FoodDeliverReminderPrintBean> bean = ExtUtilKt.fromJson(json, new TypeToken<Bean<FoodDeliverReminderPrintBean>>() {
        });
        // isSuccessWithData gates the request, and a host that is not the master still answers
        // success but prints nothing.
        if (ExtUtilKt.isSuccessWithData(bean)) {
            Shop shop = SessionState.getShop();
            if (shop != null && shop.isMaster()) {
                FoodDeliverReminderPrintBean printBean = bean.getData();
                // Printing is launched on an IO coroutine and the reply does not wait for it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            FoodDeliverReminderPrintCoroutineKt.printFoodDeliverReminder(printBean);
                            return Unit.INSTANCE;
                        });
            }
            return ResponseUtil.INSTANCE.success(null);
        }
        return ResponseUtil.INSTANCE.fail("print fail!!,Missing parameter.");
    }

    /**
     * 打印预结单
     */
    public final String printPreOrder(String ip, String tableUuid) {
        if (StringsKt.isBlank(tableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUuid);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // Only statuses 1 and 2 can print a pre-settlement bill; 3 and every other status fail.
        if (!ArraysKt.contains(new int[]{1, 2}, shopTableDto.getStatus())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_print_pre_settlement_fail));
        }
        OrderRepository orderRepository = OrderRepository.getInstance();
        // The main order comes from OrderRepository's orders-by-table map rather than a fresh
        // query; a table with no entry or no main order fails.
        OrderDto mainOrder = PosHelper.findMainOrder(orderRepository.getOrdersByTable().get(shopTableDto.getTableUuid()));
        if (mainOrder == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_print_pre_settlement_fail));
        }
        // orderGroup only proves there are unsettled orders; the list used below is loaded again
        // by the same call after markTablePending.
        Collection<OrderDto> orderGroup = orderRepository.loadOrdersForSettlement(mainOrder.getId());
        if (orderGroup == null || orderGroup.isEmpty()) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_print_pre_settlement_fail_not_contains_un_settlement_order));
        }
        // The table is marked pending by main order id before the amounts are computed, and the
        // callback passed on at the end is a no-op.
        ShopTableRepository.getInstance().markTablePending(mainOrder.getId());
        Function1<OrderDto, Unit> onComplete = order -> Unit.INSTANCE;
        List<OrderDto> orderList = OrderRepository.getInstance().loadOrdersForSettlement(mainOrder.getId());
        // Sorting by creation time puts the earliest order first, and that order is deep-copied as
        // the template for the pre-settlement order.
        if (orderList.size() > 1) {
            CollectionsKt.sortWith(orderList, new OrderCreateTimeComparator());
        }
        if (!orderList.isEmpty()) {
            // The tax-included flag on mainOrder is set only when the shop has taxes enabled,
            // prices include tax and LanguageCountry.isEsMx holds.
            mainOrder.setPriceIncludesTax(SessionState.getShop().getTaxesIsEnable()
                    && SessionState.getShop().getPriceIncludesTax() && LanguageCountry.isEsMx());
            // 所有订单商品 (数量 - 退菜数量) * 单价 的合计
            double total = 0.0;
            // Each step uses PosHelper's decimal helpers and converts back to double. Example:
            // count 3, refunded 1, item price 10.5 adds 21.0.
            for (OrderDto order : orderList) {
                for (Product product : order.getProducts()) {
                    BigDecimal count = PosHelper.subtractDecimal(product.getCompatCount(), product.getCompatRefundQuantity());
                    BigDecimal itemTotal = PosHelper.multiplyDecimal(ProductExtensionKt.getItemPrice(product), count);
                    total = PosHelper.addDecimal(total, itemTotal).doubleValue();
                }
            }
            // JsonUtil.deepCopy produces a separate OrderDto, so the pipeline writes its results
            // into the copy rather than into the loaded earliest order.
            OrderDto preOrder = JsonUtil.deepCopy(CollectionsKt.first(orderList), new OrderDtoTypeToken());
            List<Product> allProducts = new ArrayList<>();
            for (OrderDto order : orderList) {
                allProducts.addAll(order.getProducts());
            }
            List<Product> preOrderProducts = new ArrayList<>(allProducts.size());
            // The per-product discount, tax, service-charge, tip and takeaway fields are reset on
            // the loaded products themselves before each is cloned, so every clone enters the
            // pipeline with zeros and empty discount lists.
            for (Product product : allProducts) {
                product.setAverageBuyGiftDiscountPrice(0.0);
                product.setAverageBargainPriceDiscountPrice(0.0);
                product.setBuyGiftDiscounts(new ArrayList<>());
                product.setBargainPriceDiscounts(new ArrayList<>());
                product.setAverageSingleTaxPrice(0.0);
                product.setAverageSingleServiceChargePrice(0.0);
                product.setAverageTipPrice(0.0);
                product.setAverageTakeAwayPrice(0.0);
                preOrderProducts.add(product.clone());
            }
            // discountAmount is a mutable holder handed to ServiceDiscountSubtractor.
            Ref.DoubleRef discountAmount = new Ref.DoubleRef();
            // The running total passes through each map stage in the order written: discounts,
            // order discount, product prices, service discount, final discount, service charge,
            // tax, tax allocation, a cast to Double, channel and rounding. SettlementSumConsumer
            // then stores the result in preOrder and SetProductsTask runs on completion.
            // Observable.just with no scheduler runs all of this on the calling thread inside
            // subscribe().
            Observable.just(total)
                    .map(new DiscountCalculator(preOrder, preOrderProducts))
                    .map(new OrderDiscountFunction(orderList, preOrderProducts))
                    .map(new ProductPriceCalculator(preOrderProducts))
                    .map(new ServiceDiscountSubtractor(orderList, preOrderProducts, preOrder, discountAmount))
                    .map(new FinalDiscountFunction(null, preOrderProducts, preOrder))
                    .map(new ServiceChargeCalculator(orderList, preOrderProducts, preOrder))
                    .map(new TaxCalculator(preOrderProducts, preOrder))
                    .map(new OrderTaxAllocator(preOrderProducts, preOrder))
                    .map(value -> (Double) value)
                    .map(new OrderChannelApplier(preOrder))
                    .map(new RoundingSumMapper(orderList, preOrder))
                    .doOnNext(new SettlementSumConsumer(preOrder))
                    .doOnComplete(new SetProductsTask(preOrder, preOrderProducts, onComplete))
                    .subscribe();
        }
        // The reply is an empty success string once the pipeline has run; nothing it computed is
        // returned to the device.
        return ResponseUtil.INSTANCE.success("");
    }

    /**
     * 退菜
     */
    public final String refundProduct(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        RefundProductBean refundProduct = JsonUtil.fromJson(json, RefundProductBean.class);

        // The body must carry a parent order, a refund list and a non-null return-stock flag;
        // otherwise the can-not-find-order message is returned.
        if (AppUtils.isEmptyValue(refundProduct) || AppUtils.isEmptyValue(refundProduct.getParent()) || AppUtils.isEmptyValue(refundProduct.getOrderList()) || AppUtils.isEmptyValue(refundProduct.isReturnStock())){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.can_not_find_order));
        }
        OrderDto parentOrder = refundProduct.getParent();
        List<ShopTableRefundOrder> products = refundProduct.getOrderList();
        String managed = refundProduct.getAuthorizedUserId();
        boolean isReturnStock = refundProduct.isReturnStock()!=null? refundProduct.isReturnStock().booleanValue():false;
        UserDao userDao = refundProduct.getUserDao();
        // The table comes from the parent order's table uuid.
        ShopTableDto shopTable = ShopTableRepository.getInstance().findTable(parentOrder.getTableUuid());
        if (shopTable == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        if (checkPayLockStatus(shopTable.getTableUuid())){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }

        // Refunds need status 1 or 2, unlike ordering, which also accepts 3.
        if (shopTable.getStatus() != 1 && shopTable.getStatus() != 2) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.tabs_not_match));
        }

        // refundOrder returns the id of the refund order it creates. With the return-stock flag
        // set, that order is loaded and its products reduce the product cache; a missing refund
        // order is reported through ExceptionLogger and the reply is still success.
        String shopTableRefundUuid = OrderRepository.getInstance().refundOrder(parentOrder, products, managed, userDao, isReturnStock);

        if (isReturnStock) {
            OrderDto refundOrderDto = BaseDao.getDaoSession().getOrderDtoDao().load(shopTableRefundUuid);
            if (AppUtils.isNotEmpty(refundOrderDto)) {
                ProductCacheManager.INSTANCE.reduceRecord(refundOrderDto.getProducts());
            } else {
                String message = "点菜宝接口,保存退菜信息异常: parentOrder(id:" + parentOrder.getId()
                        + ") shopTableRefunduuId:" + shopTableRefundUuid + " refundOrderDto is NULL";
                ExceptionLogger.reportException(new IllegalStateException(message), "");
            }
        }
        return ResponseUtil.INSTANCE.success("");
    }

    /**
     * 转台
     */
    public final String transferTable(String ip, String oldTableUuid, String newTableUuid, String orderId) {
        // Every failure up to the status check uses the same old-table message, even when the new
        // table is the one missing.
        if (AppUtils.isEmptyValue(oldTableUuid) || AppUtils.isEmptyValue(newTableUuid)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.table_old_does_not_exist));
        }

        OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
        ShopTableRepository shopTableRepository =  ShopTableRepository.getInstance();
        // Both getInstance calls return the same repository, and each detachAll makes its table
        // come from the database.
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto oldTable = shopTableRepository.shopTableDtoDao.load(oldTableUuid);
        if (oldTable == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.table_old_does_not_exist));
        }
        ShopTableRepository newTableRepository = ShopTableRepository.getInstance();
        newTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto newTable = newTableRepository.shopTableDtoDao.load(newTableUuid);
        if (newTable == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.table_old_does_not_exist));
        }

        List<String> tableStrings = CollectionsKt.mutableListOf(newTable.getTableUuid());
        tableStrings.add(oldTable.getTableUuid());
        // A pay lock on either table stops the transfer.
        if (checkPayLockStatus(tableStrings)){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }

        // 只能转到空台
        if (newTable.getStatus() != 0) {
            // A target that is not empty fails with both tables in the response.
            List<ShopTableDto> tableList = new ArrayList<>();
            tableList.add(oldTable);
            tableList.add(newTable);
            ShopTableResult responseModel = getShopTableResult(tableList);
            return ResponseUtil.INSTANCE.fail(responseModel, AppHelper.getStringById(R.string.table_old_does_not_exist));
        }
        String  transferOrderId;
        // With no order id, findParentOrderOfTable picks the order on the old table; if none is
        // found the id stays empty.
        if(orderId == null || StringsKt.isBlank(orderId)){
            // 未指定订单时转移原台的第一张订单
            OrderDto firstOrder = PosHelper.findParentOrderOfTable(oldTable);
            String oldOrderId = "";
            if(firstOrder!=null && firstOrder.getId() != null)
                oldOrderId = firstOrder.getId();
            transferOrderId = oldOrderId;
        }
        else{
            transferOrderId = orderId;
        }

        // whereOr matches the chosen order and every order whose parent id is that order, so the
        // main order and its sub-orders move together.
        QueryBuilder<OrderDto> query = orderDao.queryBuilder();
        query.whereOr(OrderDtoDao.Properties.Id.eq(transferOrderId), OrderDtoDao.Properties.ParentId.eq(transferOrderId));
        List<OrderDto> updateList = query.list();

        List<OrderDto> updateResetList = new ArrayList<>();
        List<TransferTableRecordDto> transferRecordList = new ArrayList<>();

        // Both tables are cloned and only the clones change: the target takes the old status, head
        // count and last open time, and the old table goes to status 0. Nothing is written until
        // the transaction below.
        ShopTableDto oldClone = oldTable.clone();
        ShopTableDto newClone = newTable.clone();// 目标台
        newClone.setStatus(oldClone.getStatus());//保存原来的状态
        newClone.setNumberOfPeople(oldClone.getNumberOfPeople());//保存原来的人数
        newClone.setLastOpenTime(oldClone.getLastOpenTime());
        oldClone.setStatus(0);//原台

        // Each matched order is cloned and re-pointed to the target's name, uuid and area, and a
        // transfer record with a random id and the current time links the old and new tables.
        for (OrderDto parentOrderDto : updateList) {
            OrderDto cloneOrderDto = parentOrderDto.clone();
            cloneOrderDto.setTableName(newClone.getTableName());
            cloneOrderDto.setTableUuid(newClone.getTableUuid());
            cloneOrderDto.setTableAreaId(newTable.getAreaUuid());

            TransferTableRecordDto transferRecordDto = new TransferTableRecordDto(); //转台record
            transferRecordDto.setId(DeviceSerial.randomUuid());
            transferRecordDto.setOrderId(cloneOrderDto.getId());
            transferRecordDto.setTime(System.currentTimeMillis());
            transferRecordDto.setOldTableUUid(oldClone.getTableUuid());
            transferRecordDto.setNewTableUUid(newClone.getTableUuid());
            transferRecordDto.setOldTableName(oldClone.getTableName());
            transferRecordDto.setNewTableName(newClone.getTableName());

            updateResetList.add(cloneOrderDto);
            transferRecordList.add(transferRecordDto);
        }

        ShopTableBookingRecordDto bookingRecordDto = null;
        String oldShopTableBookId = oldClone.getCurrentBookId();
        if (!(oldShopTableBookId == null || StringsKt.isBlank(oldShopTableBookId))){ //预约记录随房台转移
            newClone.setCurrentBookId(oldClone.getCurrentBookId());
            oldClone.setCurrentBookId(null);
            // The booking record is loaded by the moved booking id and switched to the new table
            // only after the transaction call returns.
            bookingRecordDto = BookingShopTableModel.INSTANCE.loadRecord(newClone.getCurrentBookId());
        }

        try {
            // callInTx runs runTransferTableInTx inside a database transaction; an exception from
            // it is caught below, logged and reported as a failure.
            BaseDao.getDaoSession().callInTx(() -> runTransferTableInTx(orderDao, updateResetList, transferRecordList, oldClone, newClone));
            if (bookingRecordDto != null)
                BookingShopTableModel.INSTANCE.changeTable(bookingRecordDto.getId(), newClone);

            // All tables and the order lists of both table uuids are refreshed for host screens.
            ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(oldTableUuid);
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(newTableUuid);

            // The print coroutine receives the orders as loaded before the change, the old table
            // clone and the target as loaded, and is not awaited.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new TransferBillPrintTask("", updateList, oldClone, newTable,
                            "transfer_Table",null));

            List<ShopTableDto> tableList = new ArrayList<>();
            tableList.add(oldClone);
            tableList.add(newClone);
            ShopTableResult responseModel = getShopTableResult(tableList);
            return ResponseUtil.INSTANCE.success(responseModel);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");

            // The failure reply is built from the modified clones, so it shows the intended state
            // rather than what is stored.
            List<ShopTableDto> tableList = new ArrayList<>();
            tableList.add(oldClone);
            tableList.add(newClone);
            ShopTableResult responseModel = getShopTableResult(tableList);
            return ResponseUtil.INSTANCE.fail(responseModel, AppHelper.getStringById(R.string.transfer_table_fail));
        }
    }

    /**
     * 在事务中保存转台后的订单、转台记录和房台
     */
    public static Unit runTransferTableInTx(OrderDtoDao orderDao,
                                             List updateResetList,
                                             List transferRecordList,
                                             ShopTableDto oldClone,
                                             ShopTableDto newClone) {
        // Rows are written in this order: re-pointed orders, transfer records, then tables;
        // anything thrown here leaves through callInTx to the caller.
        BaseDao.insertListWithException(orderDao, updateResetList);
        BaseDao.insertListWithException(BaseDao.getDaoSession().getTransferTableRecordDtoDao(),
                transferRecordList);

        ShopTableDtoDao shopTableDao = BaseDao.getDaoSession().getShopTableDtoDao();
        // The old table is saved with status 0 only when it is not virtual; the target table is
        // always saved.
        List tablesToInsert = new ArrayList();
        if (!oldClone.getVirtual()) { // 非虚拟台
            tablesToInsert.add(oldClone);  // 正常更新房台状态
        }
        tablesToInsert.add(newClone);
        BaseDao.insertListWithException(shopTableDao, tablesToInsert);
        if (oldClone.getVirtual()) { // 虚拟台转台后删除原虚拟台
            BaseDao.deleteWithException(BaseDao.getDaoSession().getShopTableDtoDao(), oldClone);
            // The virtual table's removal is also sent over the LAN from inside the transaction
            // body.
            LanModel.INSTANCE.deleteShopTableFromLan(oldClone.getTableUuid());
        }
        return Unit.INSTANCE;
    }

    /**
     * 取消并台
     */
    public final String cancelMergeTable(String ip, String selectTabUuid) {
        // The failure reply is lazy: all tables are loaded and the response is built only the
        // first time a failure path asks for it.
        Lazy<String> failLazy = LazyKt.lazy(() -> {
            List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            return ResponseUtil.INSTANCE.fail(getShopTableResult(allShopTableList), AppHelper.getStringById(R.string.cancel_table_error));
        });

        // The two where calls combine with AND, counting mapper rows that list the selected table
        // as child of a different parent, so only a table merged into another can be split off and
        // a count of zero fails. The blank-uuid test comes after this query.
        QueryBuilder<ShopTableMergeMapper> mapperQuery = BaseDao.getDaoSession().getShopTableMergeMapperDao().queryBuilder();
        mapperQuery.where(ShopTableMergeMapperDao.Properties.ChildTableId.eq(selectTabUuid));
        mapperQuery.where(ShopTableMergeMapperDao.Properties.ParentTableId.notEq(selectTabUuid));
        long count = mapperQuery.count();

        if (AppUtils.isEmptyValue(selectTabUuid) || count <= 0L) {
            return cancelMergeFail(failLazy);
        }

        ShopTableRepository shopTableRepository =  ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto childShopTable = shopTableRepository.shopTableDtoDao.load(selectTabUuid);
        if (childShopTable == null) {
            return cancelMergeFail(failLazy);
        }

        // resolveMainTable finds the main table of the merge; a null result fails.
        ShopTableDto parentShopTable = shopTableRepository.resolveMainTable(childShopTable);
        if (parentShopTable == null) {
            return cancelMergeFail(failLazy);
        }

        // Merge records of the main table are fetched with false, and each record whose selfTable
        // does not equal the selected table is kept.
        List<ShopTableMergeDto> shopTableMergeDtoList = shopTableRepository.getMergeRecords(parentShopTable, false);
        // 除所选房台外仍保持合并的房台
        List<ShopTableMergeDto> needCancelMergeList = new ArrayList<>();
        for ( ShopTableMergeDto mergeDto : shopTableMergeDtoList){
            if (!Intrinsics.areEqual(mergeDto.getSelfTable(), childShopTable)){
                needCancelMergeList.add(mergeDto);
            }
        }
        List<String> needCancelMergeListIds = new ArrayList<>(needCancelMergeList.size());
        for (ShopTableMergeDto mergeDto : needCancelMergeList){
            needCancelMergeListIds.add(mergeDto.getSelfTableId());
        }
        // mergeTables is called on the main table with the remaining ids, which leaves the
        // selected table out of the merge. Example: records for A and B with A selected pass [B].
        shopTableRepository.mergeTables(parentShopTable, needCancelMergeListIds);

        // Both repositories' source timestamps are posted so table and order observers reload.
        ShopTableRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());

        // The reply lists the selected table, the main table and each remaining table as findTable
        // returns it now.
        List<ShopTableDto> changedTableList = new ArrayList<>();
        changedTableList.add(childShopTable);
        changedTableList.add(parentShopTable);
        List<ShopTableDto> selfTableList = new ArrayList<>(needCancelMergeListIds.size());
        for (String childUuid : needCancelMergeListIds){
            ShopTableDto selfShopTable = shopTableRepository.findTable(childUuid);
            selfTableList.add(selfShopTable);
        }
        changedTableList.addAll(selfTableList);
        return ResponseUtil.INSTANCE.success(getShopTableResult(changedTableList));
    }

    /**
     * Forces the lazy failure reply; the first call builds it and later calls return the same
     * string.
     */
    private static final String cancelMergeFail(Lazy<String> failLazy) {
        return failLazy.getValue();
    }

    /**
     * 并台
     */
    public final String mergeTable(String ip, String mainTabUuid, String selectedTableIdList) {
        // Both the main uuid and the JSON list of selected ids are required.
        if (StringsKt.isBlank(mainTabUuid) || StringsKt.isBlank(selectedTableIdList)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shoptable_get_parentable_fail));
        }

        ShopTableRepository shopTableRepository =  ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto mainShopTable = shopTableRepository.shopTableDtoDao.load(mainTabUuid);
        if (mainShopTable == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shoptable_get_parentable_fail)); // 并台失败，主台不可用
        }

        // The main table must have status 1, 2 or 3.
        if (!ArraysKt.contains(new int[]{1, 2, 3}, mainShopTable.getStatus())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shoptable_get_parentable_fail)); // 并台失败，主台不可用
        }

        // selectedTableIdList is a JSON array of table uuids parsed by Gson, and the pay-lock
        // check covers the main table and every selected one.
        List<String> ids = (List<String>) JsonUtil.gson.fromJson(selectedTableIdList, new TypeToken<List<String>>() {}.getType());

        List<String> tableIds = new ArrayList<>();
        tableIds.add(mainTabUuid);
        tableIds.addAll(ids);
        if (checkPayLockStatus(tableIds)){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.yhtzfsddtmdzfzwwfxgtz));
        }

        // Each selected id must resolve; the first that does not fails the whole merge with all
        // tables in the reply.
        List<ShopTableDto> waitMergeList = new ArrayList<>();
        for( String id : ids){
            ShopTableDto loadById = ShopTableRepository.getInstance().findTable(id);
            if (AppUtils.isNotEmpty(loadById)){
                waitMergeList.add(loadById);
            }
            else{
                List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
                ShopTableResult responseData = getShopTableResult(allShopTableList);
                return  ResponseUtil.INSTANCE.fail(responseData, AppHelper.getStringById(R.string.shoptable_get_parentable_fail)); // 并台失败，被选台不可用
            }
        }

        // 参与并台的房台中最多只能有一个满足条件
        int mainCount = 0;
        // hasCurrentBook is counted over the selected tables and the main table. Example: a main
        // table and one selected table that both have a current booking count 2 and fail.
        boolean mainCanMerge = PosHelper.hasCurrentBook(mainShopTable);
        for( ShopTableDto waitTable : waitMergeList){
            if(PosHelper.hasCurrentBook(waitTable)){
                mainCount++;
            }
        }
        if(mainCanMerge){
            mainCount++;
        }

        if (mainCount > 1) {
            List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            ShopTableResult responseData = getShopTableResult(allShopTableList);
            return  ResponseUtil.INSTANCE.fail(responseData, AppHelper.getStringById(R.string.shoptable_get_parentable_fail));
        }

        // Candidates come from getAvailableTables for the main table, and any selected table whose
        // uuid is not among them fails the merge.
        List<ShopTableDto> canMergeTableList = ShopTableRepository.getInstance().getAvailableTables(mainShopTable, null);
        List<ShopTableDto> cannotMergeTableList = new ArrayList<>();
        for (ShopTableDto waitMergeTable : waitMergeList) {
            List<ShopTableDto> list = new ArrayList<>();
            for (ShopTableDto canMergeTable : canMergeTableList) {
                if (Intrinsics.areEqual(canMergeTable.getTableUuid(), waitMergeTable.getTableUuid()))
                    list.add(canMergeTable);
            }
            if (AppUtils.isEmptyValue(list))
                cannotMergeTableList.add(waitMergeTable);
        }
        if (AppUtils.isNotEmpty(cannotMergeTableList)) {
            List<ShopTableDto> allShopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
            ShopTableResult responseData = getShopTableResult(allShopTableList);
            return ResponseUtil.INSTANCE.fail(responseData, AppHelper.getStringById(R.string.shoptable_get_parentable_fail)); // 并台失败，被选台不可用
        }

        // The merge uses the raw id list, and the reply is built from the table objects loaded
        // before the merge.
        ShopTableRepository.getInstance().mergeTables(mainShopTable, ids);

        List<ShopTableDto> shopTableList = new ArrayList<>();
        shopTableList.add(mainShopTable);
        shopTableList.addAll(waitMergeList);
        ShopTableResult responseData = getShopTableResult(shopTableList);

        return ResponseUtil.INSTANCE.success(responseData);
    }


    /**
     * 拆台
     */
    public final String splitTable(String ip, RequestBody requestBody) throws  IOException {

        // The split failure reply is lazy and built only on first use.
        Lazy<String> failLazy = LazyKt.lazy(() ->
                ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.error_split_table)));
        String json = requestBody.string();
        OpenTableParam openTableParam = JsonUtil.fromJson(json, OpenTableParam.class);
        if (AppUtils.isEmptyValue(openTableParam) || AppUtils.isEmptyValue(openTableParam.getShopTab())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableDto tableDto = openTableParam.getShopTab();
        ShopTableRepository shopTableRepository =  ShopTableRepository.getInstance();
        // The uuid sent in shopTab is resolved through the repository; an unknown table fails with
        // the split-table error.
        ShopTableDto shopTable = shopTableRepository.findTable(tableDto.getTableUuid());
        if (shopTable == null) {
            return splitTableFail(failLazy);
        }

        int numberOfPeople = openTableParam.getNumberOfPeople();

        // The status check comes before the head count check.
        if (!canSplitTable(shopTable)) {
            return splitTableFail(failLazy); //拆台失败
        }
        int minNum = shopTable.getMinNum();
        // The head count must lie between minNum and maxNum inclusive, both read from the original
        // table.
        if (!(numberOfPeople <= shopTable.getMaxNum() && minNum <= numberOfPeople)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.number_of_people_out_of_range));
        }
        // createSiblingTable makes the new table from the original, which is opened at once with
        // the request's head count, job user and booking id; the reply carries its uuid and all
        // tables.
        ShopTableDto newVirtualTable = shopTableRepository.createSiblingTable(shopTable);
        ShopTableRepository.getInstance().openTable(newVirtualTable, numberOfPeople, openTableParam.getJobUserId(),openTableParam.getBookRecordId());

        ACertainShopTableLiveData.INSTANCE.postTableId(System.currentTimeMillis());

        List<ShopTableDto> shopTableList= BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        ShopTableResult responseModel = getShopTableResult(shopTableList);
        SplitShopTableResult data = new SplitShopTableResult(newVirtualTable.getTableUuid(),responseModel);
        return ResponseUtil.INSTANCE.success(data);
    }

    /**
     * Forces the lazy split failure reply; the string is built on first use.
     */
    private static final String splitTableFail(Lazy<String> failLazy) {
        return failLazy.getValue();
    }

    /**
     * 当前选中的房台能否拆台
     */
    private final boolean canSplitTable(ShopTableDto shopTable) {
        // Splitting is allowed only for statuses 1, 2 and 3.
        return ArraysKt.contains(new int[]{1, 2, 3}, shopTable.getStatus());
    }

    /**
     * 获取员工
     */
    public final String getJobUserList(String ip, String tableUUID) {
        // The job user id comes from ShopTableRepository.jobUserIds and is null when the table has
        // no entry.
        String jobUserId = ShopTableRepository.getInstance().jobUserIds.get(tableUUID); //根据房台uuid获取员工id

        List<UserDao> userList = BaseDao.getDaoSession().getUserDaoDao().loadAll();

        List<UserDao> list = new ArrayList<>();
        for (UserDao userDao: userList){
            // Users whose user number is the literal text null are left out; a user number that is
            // actually null is kept.
            if (!Intrinsics.areEqual(userDao.getUserNumber(),"null")){
                list.add(userDao);
            }
        }

        List<JobUserInfo> result = new ArrayList<>(list.size());
        for (UserDao userDao: list){
            // Each JobUserInfo copies the user's id, nickname, distribution settings and
            // departments, and is flagged true only when a non-blank job user id equals its id.
            JobUserInfo jobUser = new JobUserInfo(
                    userDao.getId(),
                    userDao.getNickName(),
                    userDao.getIsDistribution(),
                    userDao.getDistributionRate(),
                    userDao.getDeptList(),
                    jobUserId != null && !StringsKt.isBlank(jobUserId)
                            && Intrinsics.areEqual(jobUserId,userDao.getId()));
                    result.add(jobUser);
        }
        return ResponseUtil.INSTANCE.success(result);
    }

    /**
     * 选择员工
     */
    public final String setJobUser(String ip, String tableUUID, String jobUserId) {
        if (StringsKt.isBlank(tableUUID)) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableRepository shopTableRepository =  ShopTableRepository.getInstance();
        shopTableRepository.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = shopTableRepository.shopTableDtoDao.load(tableUUID);
        if (shopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // Statuses -1 and 0 cannot take a job user; any other status can.
        if (ArraysKt.contains(new int[]{-1, 0}, shopTableDto.getStatus())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.cannot_set_job_user_for_table_not_opened));
        }

        if (StringsKt.isBlank(jobUserId)){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.user_is_not_existed));
        }
        // A blank id was rejected above, so the user is loaded by id and an unknown user fails.
        UserDaoDao jobUserDaoDao = BaseDao.getDaoSession().getUserDaoDao();
        UserDao jobUser;
        if (StringsKt.isBlank(jobUserId)){
            jobUser = null;
        } else {
            jobUser = jobUserDaoDao.load(jobUserId);
        }

        if (jobUser == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.user_is_not_existed));
        }

        //更新ShopTableRepository内的jobUserIds
        Map<String, String> jobUserMap = ShopTableRepository.getInstance().jobUserIds;
        // The in-memory map is updated before the order lookup, so the table keeps the new job
        // user even when no open main order exists.
        jobUserMap.put(tableUUID,jobUserId);

        OrderRepository orderRepo = OrderRepository.getInstance();

        // Main orders are those with a null or empty parent id, and TableCloseTime 0 limits the
        // query to orders still open.
        QueryBuilder<OrderDto> queryOrder = orderRepo.orderDao.queryBuilder();

        Property parentId = OrderDtoDao.Properties.ParentId;
        // 该房台未关台的主订单
        queryOrder.where(OrderDtoDao.Properties.TableUuid.eq(tableUUID),
                OrderDtoDao.Properties.TableCloseTime.eq(0),
                orderRepo.orderDao.queryBuilder().or(parentId.isNull(), parentId.eq("")));

        // limit(1) with no ordering takes whichever matching row the database returns first.
        queryOrder.limit(1);

        List<OrderDto> orderDtos =  queryOrder.list();

        OrderDto mainOrder = null;
        if (AppUtils.isNotEmpty(orderDtos))
            mainOrder = orderDtos.get(0);
        // Only that main order's job user is changed and saved; sub-orders are left as they are,
        // and the reply is success either way.
        if (mainOrder!=null){
            mainOrder.setJobUserId(jobUserId);
            BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), mainOrder);
        }
        return ResponseUtil.INSTANCE.success(null);
    }

    /**
     * 开临时台
     */
    public final String openTempTable(String ip, RequestBody requestBody) throws IOException {
        String json = requestBody.string();
        OpenTempTableParam tempTableParam = JsonUtil.fromJson(json, OpenTempTableParam.class);
        // The original table id is required and must resolve to a table.
        if (AppUtils.isEmptyValue(tempTableParam) || AppUtils.isEmptyValue(tempTableParam.getOriginalTableId())) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        ShopTableDto orgShopTableDto = ShopTableRepository.getInstance().findTable(tempTableParam.getOriginalTableId());
        if (orgShopTableDto == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.shop_table_does_not_exist));
        }
        // createVirtualTable builds the new table from the original with the requested name and
        // area; the head count is checked against the new table's range, so it runs after
        // creation.
        ShopTableDto newVirtualTable = ShopTableRepository.getInstance().createVirtualTable(orgShopTableDto, tempTableParam.getTableName(), tempTableParam.getTableAreaID());

        int numberOfPeople = tempTableParam.getNumberOfPeople();

        if (numberOfPeople < newVirtualTable.getMinNum() || numberOfPeople > newVirtualTable.getMaxNum()){
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.number_of_people_out_of_range));
        }

        // The new table is opened with the request's head count, job user and booking id, and the
        // reply carries all tables.
        ShopTableRepository.getInstance().openTable(newVirtualTable, numberOfPeople, tempTableParam.getJobUserId(),tempTableParam.getBookRecordId());
        ACertainShopTableLiveData.INSTANCE.postTableId(System.currentTimeMillis());

        List<ShopTableDto> shopTableList = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        ShopTableResult responseModel = getShopTableResult(shopTableList);

        return ResponseUtil.INSTANCE.success(responseModel);
    }

    /**
     * 获取未关台且有房台的订单
     */
    public final String getShopTableOrderInfo() {
        // The cache is cleared and every order with TableCloseTime 0 and a table uuid is returned,
        // across all tables.
        OrderDtoDao orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
        orderDtoDao.detachAll();
        List<OrderDto> orderList = orderDtoDao.queryBuilder()
                .where(OrderDtoDao.Properties.TableCloseTime.eq(0), OrderDtoDao.Properties.TableUuid.isNotNull())
                .list();
        return ResponseUtil.INSTANCE.success(orderList);
    }

    /**
     * 获取房台,区域信息
     */
    public final String getShopTableInfo() {
        // Only the table DAO is detached before reading; the reply bundles all tables, areas,
        // merge records and merge mapper rows.
        ShopTableDtoDao shopTableDtoDao = BaseDao.getDaoSession().getShopTableDtoDao();
        shopTableDtoDao.detachAll();
        List<ShopTableDto> requireAllList = shopTableDtoDao.queryBuilder().build().list();

        List<ShopTableAreaDto> requireAllList1 = BaseDao.getDaoSession().getShopTableAreaDtoDao().queryBuilder().build().list();

        List<ShopTableMergeDto> requireAllList2= BaseDao.getDaoSession().getShopTableMergeDtoDao().queryBuilder().build().list();

        List<ShopTableMergeMapper> requireAllList3 = BaseDao.getDaoSession().getShopTableMergeMapperDao().queryBuilder().build().list();

        ShopTableInfo shopTableInfo = new ShopTableInfo(requireAllList, requireAllList1, requireAllList2,requireAllList3);
        return ResponseUtil.INSTANCE.success(shopTableInfo);
    }

    /**
     * 获取菜谱,规格信息
     */
    public final String getProductInfo() {
        // Categories, custom menus, custom menu products and products are loaded in full and
        // returned together.
        List<CategoryDto> allCategoryList = BaseDao.getDaoSession().getCategoryDtoDao().loadAll();
        List<CustomMenuDto> allCustomMenuList = BaseDao.getDaoSession().getCustomMenuDtoDao().loadAll();
        List<CustomMenuProductDto > allCustomMenuProductList = BaseDao.getDaoSession().getCustomMenuProductDtoDao().loadAll();
        List<ProductDto> allProductList = BaseDao.getDaoSession().getProductDtoDao().loadAll();
        ProductInfo productInfo = new ProductInfo(allCategoryList, allCustomMenuList, allCustomMenuProductList,allProductList);
        return ResponseUtil.INSTANCE.success(productInfo);
    }

    /**
     * 获取商户信息
     */
    public final String getShopInfo() {
        // Returns the shop held in SessionState rather than a database read.
        return ResponseUtil.INSTANCE.success(SessionState.getShop());
    }

    /**
     * Answers with a fixed string, so any reply shows the host is reachable.
     */
    public final String checkMasterIsOnline() {
        return ResponseUtil.INSTANCE.success("master is online");
    }

    /**
     * Only the first stored row is returned, and an empty table fails.
     */
    public final String getSoftwarePosFuns() {
        List<SoftwarePosFunsDto> funsList = BaseDao.getDaoSession().getSoftwarePosFunsDtoDao().loadAll();
        SoftwarePosFunsDto softwarePosFuns = CollectionsKt.firstOrNull(funsList);
        if (softwarePosFuns == null) {
            return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.http_error_recopos_order_fetch_software_funs_fail));
        }
        return ResponseUtil.INSTANCE.success(softwarePosFuns);
    }

    /**
     * Returns all formulas, their material mappings and both option formula tables together.
     */
    public final String getFormulaInfo() {
        List<FormulaDto> allFormulaList = BaseDao.getDaoSession().getFormulaDtoDao().loadAll();
        List<FormulaMaterialMapperDto> allFormulaMap = BaseDao.getDaoSession().getFormulaMaterialMapperDtoDao().loadAll();
        List<OptionFormulaDto> allOptionFormulaList = BaseDao.getDaoSession().getOptionFormulaDtoDao().loadAll();
        List<OptionFormulaMaterialsMapperDto> allOptionFormulaMap = BaseDao.getDaoSession().getOptionFormulaMaterialsMapperDtoDao().loadAll();
        FormulaInfo formulaInfo = new FormulaInfo(allFormulaList, allFormulaMap, allOptionFormulaList, allOptionFormulaMap);
        return ResponseUtil.INSTANCE.success(formulaInfo);
    }

    /**
     * 待扣原料库存信息
     */
    public final String getWaitRawInventoryInfo() {
        // Returns the four pending raw-inventory tables in full.
        List<WaitRawInventoryRecordDto> allRecordList = BaseDao.getDaoSession().getWaitRawInventoryRecordDtoDao().loadAll();
        List<WaitRawInventoryMaterialDto> allMaterialList = BaseDao.getDaoSession().getWaitRawInventoryMaterialDtoDao().loadAll();
        List<WaitRawInventoryOptionRecordDto> allOptionRecordList = BaseDao.getDaoSession().getWaitRawInventoryOptionRecordDtoDao().loadAll();
        List<WaitRawInventoryOptionMaterialDto> allOptionMaterialList = BaseDao.getDaoSession().getWaitRawInventoryOptionMaterialDtoDao().loadAll();
        WaitRawInventoryInfo waitRawInventoryInfo = new WaitRawInventoryInfo(allRecordList, allMaterialList, allOptionRecordList, allOptionMaterialList);
        return ResponseUtil.INSTANCE.success(waitRawInventoryInfo);
    }

    /**
     * 沽清信息
     */
    public final String getSelloutInfo() {
        // Returns every sell-out detail row.
        List<SelloutDetailDto> selloutModelList = BaseDao.getDaoSession().getSelloutDetailDtoDao().loadAll();
        return ResponseUtil.INSTANCE.success(selloutModelList);
    }

    /**
     * 获取部门信息
     */
    public final String getDepartments() {
        // Returns every department row.
        List<DepartmentDto> dtos = BaseDao.getDaoSession().getDepartmentDtoDao().loadAll();
        return ResponseUtil.INSTANCE.success(dtos);
    }
    /**
     * 获取原料信息
     */
    public final String getMaterial() {
        // Returns every material row.
        List<MaterialDto> dtos = BaseDao.getDaoSession().getMaterialDtoDao().loadAll();
        return ResponseUtil.INSTANCE.success(dtos);
    }
    /**
     * 获取原料部门库存
     */
    public final String getMaterialDeptStock() {
        // Returns every material department stock row.
        List<MaterialDeptStockDto> dtos = BaseDao.getDaoSession().getMaterialDeptStockDtoDao().loadAll();
        return ResponseUtil.INSTANCE.success(dtos);
    }

    /**
     * 获取今日订台/预约记录
     */
    public final String getTodayBookRecordList() {
        // Returns whatever queryTodayRecords reports for today.
        List<ShopTableBookingRecordDto> result = BookingShopTableModel.INSTANCE.queryTodayRecords();
        return ResponseUtil.INSTANCE.success(result);
    }

    /**
     * 商品 数量 * 最终价格 的合计,保留两位小数
     */
    public final double getTotalPrice(List<? extends Product> products) {
        // BigDecimal.valueOf goes through the double's decimal text, so 0.1 stays 0.1 rather than
        // its binary expansion. Each line adds count times final price, refunds not subtracted,
        // and the sum is rounded half-up to two places. Example: 3 at 12.345 gives 37.035, rounded
        // to 37.04; an empty list gives 0.0.
        BigDecimal total = BigDecimal.ZERO;
        for (Product product : products) {
            double finalPrice = product.getFinalPrice();
            total = total.add(BigDecimal.valueOf(product.getCompatCount()).multiply(BigDecimal.valueOf(finalPrice)));
        }
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 主机上检查房台是否处于支付锁定: 已锁定但房台空闲时自动解锁,否则视为锁定
     */
    private final boolean checkPayLockStatus(String tableId){
        // Pay locks are checked only on the master; any other host gets false.
        if (SessionState.getShop().isMaster()) {
            ShopTableLockManager shopTableLockManager = ShopTableLockManager.instance;
            ShopTablePayLockStatusDto shopTablePayLockStatusDto = shopTableLockManager.loadPayLockStatus(tableId);
            // A lock counts when lockStatus is 1, and a missing table also counts as locked. The
            // release goes through unlockSplitTable when lockBySplitSettlement is 1 and through
            // unlockCurrentDevice otherwise.
            if (AppUtils.isNotEmpty(shopTablePayLockStatusDto) && shopTablePayLockStatusDto.getLockStatus() ==1){
                ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
                shopTableRepository.shopTableDtoDao.detachAll();
                ShopTableDto shopTable = shopTableRepository.shopTableDtoDao.load(tableId);
                if (!(shopTable != null && shopTable.getStatus() == 0)){
                    return true;
                }
                if (shopTablePayLockStatusDto.getLockBySplitSettlement() == 1){
                    shopTableLockManager.unlockSplitTable(tableId);
                }else{
                    shopTableLockManager.unlockCurrentDevice();
                }
            }
        }

        return false;
    }

    /**
     * The list form has no empty-table release and ignores table status: on the master any id with
     * lockStatus 1 makes it true, ids without a record are skipped, and an empty list gives false.
     */
    private final boolean checkPayLockStatus(List<String> tableIds) {
        if (SessionState.getShop().isMaster()) {
            List<ShopTablePayLockStatusDto> lockedTables = new ArrayList<>();
            for (String id : tableIds) {
                ShopTablePayLockStatusDto lockStatusDto = ShopTableLockManager.instance.loadPayLockStatus(id);
                if (lockStatusDto != null){
                    lockedTables.add(lockStatusDto);
                }
            }

            if (!lockedTables.isEmpty()){
                for (ShopTablePayLockStatusDto lockedDto : lockedTables){
                    if (lockedDto.getLockStatus() ==1){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each call loads all merge records and mapper rows, whatever tables are passed, and adds the
     * orders OrderQuery.findOrdersByTables finds for the given tables.
     */
    private final ShopTableResult getShopTableResult(List<ShopTableDto> shopTableDtoList) {
        List<ShopTableMergeDto> allShopTableMergeList = BaseDao.getDaoSession().getShopTableMergeDtoDao().loadAll();
        List<ShopTableMergeMapper> shopTableMergeMapperList = BaseDao.getDaoSession().getShopTableMergeMapperDao().loadAll();

        List<OrderDto> orderList = OrderQuery.findOrdersByTables(shopTableDtoList);
        return new ShopTableResult(shopTableDtoList, allShopTableMergeList, shopTableMergeMapperList, orderList);
    }
}
