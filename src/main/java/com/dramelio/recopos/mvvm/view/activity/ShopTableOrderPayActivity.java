/*
 * Pay screen for table orders, built on the generic order pay activity by overriding its hooks.
 * Which order supplies products and service discounts depends on the order: a split child
 * (orderType 3) whose split parent is empty uses SessionState.currentOrder, types 0 and 5 use the
 * order itself, and other types use SessionState.draftOrder. On a master device, saving settles
 * through OrderRepository directly. On any other device it runs a ShopTableSettlementJob on an IO
 * coroutine. For a parent table, building the order JSON and printing line items both merge the
 * products of every split order loaded by the parent's id.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.dramelio.recopos.databinding.DialogOrderPayCheckOutBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoParcelable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.vip.model.LanShopTableModel;
import app.vip.model.ProductListTypeToken;
import app.vip.model.OrderRepository;
import app.vip.model.ShopTableSettlementJob;
import app.vip.model.SplitBillHelper;
import app.ui.listener.OrderPayCallback;
import app.ui.listener.ShopTableOrderPayDismissListener;
import app.ui.listener.ShopTableOrderSettlementFilter;
import app.report.settlement.BillPrintUtil;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * 餐饮支付，付款页面
 */
public class ShopTableOrderPayActivity extends OrderPayActivity {

    /**
     * Shared repository used below to settle orders, check whether the parent is settled and load
     * split orders.
     */
    public OrderRepository tableOrderManager = OrderRepository.getInstance();

    public static final int PAY_MODE_NONE = 0;
    /**
     * Set by init from the "payMode" extra that createIntent writes; it stays PAY_MODE_NONE (0)
     * when the extra is absent.
     */
    public int payMode = PAY_MODE_NONE;

    @Override
    public void init() {
        super.init();
        payMode = getIntent().getIntExtra("payMode", PAY_MODE_NONE);
    }

    /**
     * Packs the order, member card, auth mode and pay mode into extras; the "payMode" key must
     * match the one read in init.
     */
    public static Intent createIntent(Context c, @Nullable OrderTakeawayDtoParcelable order, @Nullable MemberCardInfo memberCardInfo, @Nullable int authMode, @Nullable int payMode) {
        return new Intent(c, ShopTableOrderPayActivity.class)
                .putExtra("takeaway", order)
                .putExtra("memberCardInfo", memberCardInfo)
                .putExtra("authMode", authMode)
                .putExtra("payMode", payMode);
    }

    @Override
    public void openReadCard() {
        // The result returns through orderPayLauncher, so it is delivered to this pay screen. The
        // launch passes launcherType 5, a null cardTypeId and the table uuid under the key
        // "tabUuid".
        ActivityResultLauncher<Intent> launcher = orderPayLauncher;
        String tableUuid = order.getTableUuid();
        Class<VipOperateReadCardActivity> activityClass = VipOperateReadCardActivity.class;
        Pair[] params = new Pair[3];
        Integer launcherType = 5;
        params[0] = new Pair<>("launcherType", launcherType);
        params[1] = new Pair<>("cardTypeId", null);
        params[2] = new Pair<>("tabUuid", tableUuid);
        launcher.launch(AnkoInternals.createIntent(this, activityClass, params));
    }

    @Override
    public boolean isShowBackButton() {
        // The back button shows when the table has no child-table orders, or when none of them
        // pass ShopTableOrderSettlementFilter; otherwise it is hidden.
        List splitOrderList = OrderRepository.getInstance().loadOrdersForChildTable(order.getTableUuid());
        if (AppUtils.isEmptyValue(splitOrderList)) {
            return true;
        }

        List list = CollectionsKt.filter(splitOrderList, new ShopTableOrderSettlementFilter(this));
        if (AppUtils.isEmptyValue(list)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is allowed unless at least one child-table order is a VIP credit settlement
        // order.
        List splitOrderList = OrderRepository.getInstance().loadOrdersForChildTable(order.getTableUuid());
        if (AppUtils.isEmptyValue(splitOrderList)) {
            return true;
        }

        List list = CollectionsKt.filter(splitOrderList, new Function1<OrderDto, Boolean>() {
            @Override
            public Boolean invoke(OrderDto orderDto) {
                return orderDto.isVipCreditSettlementOrder();
            }
        });
        if (AppUtils.isEmptyValue(list)) {
            return true;
        }
        return false;
    }

    /**
     * 统计会员卡折扣的使用次数
     *
     * @return 折扣id-使用次数
     */
    @Override
    public Map<String, Integer> buildDiscountCountMap() {
        // Counts each discount of type 30 by its id, and only when a member card is present; with
        // no card the map stays empty. Example: order-level discount A listed twice plus one
        // bargain-price discount A on a product gives {A=3}.
        Map<String, Integer> discountCount = new HashMap<>();

        boolean isParent = false;
        OrderDto currentOrder = order; // 记录当前订单，统计完成后恢复
        if (order.getOrderType() == 3) {
            SplitBillHelper splitBillHelper = SplitBillHelper.INSTANCE;
            boolean e = SplitBillHelper.isSplitParentEmpty(currentOrder);
            if (!e) {
                return discountCount;
            }
            isParent = true;
            order = SessionState.currentOrder; // 临时切换为主桌订单
        }

        List<ServiceDiscountResult> discountList = new ArrayList<>();
        // Order-level discounts come from the parent (currentOrder) for a split child, from
        // SessionState.draftOrder for types other than 0 and 5, and from the order itself for
        // types 0 and 5.
        if (isParent) { // 主桌
            discountList.addAll(SessionState.currentOrder.getServiceDiscounts());
        } else if (order.getType() != 0 && order.getType() != 5) {
            discountList.addAll(SessionState.draftOrder.getServiceDiscounts());
        } else { // 普通流程
            if (order.getType() == 0 || order.getType() == 5) {
                discountList.addAll(order.getServiceDiscounts());
            }
        }

        if (AppUtils.isNotEmpty(discountList)) {
            for (ServiceDiscountResult discount : discountList) {
                if (AppUtils.isNotEmpty(memberCard) && discount.getDiscountType() == 30) {
                    Integer discountTotalCount = discountCount.get(discount.getDiscountUuid());
                    if (discountTotalCount == null) {
                        discountCount.put(discount.getDiscountUuid(), 1);
                    } else {
                        discountCount.put(discount.getDiscountUuid(), discountTotalCount + 1);
                    }
                }
            }
        }

        // Product-level bargain-price and buy-gift discounts use a different ServiceDiscountResult
        // class and are keyed by getDiscountId. They go into the same map as the order-level
        // discounts keyed by getDiscountUuid.
        List<Product> orderProducts = getOrderProducts();
        for (Product product : orderProducts) {
            if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts())) {
                for (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult discount : product.getBargainPriceDiscounts()) {
                    if (AppUtils.isNotEmpty(memberCard) && discount.getDiscountType() == 30) {
                        Integer discountTotalCount = discountCount.get(discount.getDiscountId());
                        if (discountTotalCount == null) {
                            discountCount.put(discount.getDiscountId(), 1);
                        } else {
                            discountCount.put(discount.getDiscountId(), discountTotalCount + 1);
                        }
                    }
                }
            }
            if (AppUtils.isNotEmpty(product.getBuyGiftDiscounts())) {
                for (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult discount : product.getBuyGiftDiscounts()) {
                    if (AppUtils.isNotEmpty(memberCard) && discount.getDiscountType() == 30) {
                        Integer discountTotalCount = discountCount.get(discount.getDiscountId());
                        if (discountTotalCount == null) {
                            discountCount.put(discount.getDiscountId(), 1);
                        } else {
                            discountCount.put(discount.getDiscountId(), discountTotalCount + 1);
                        }
                    }
                }
            }
        }

        // Puts back the order saved at the start, so the rest of the activity sees the split child
        // again.
        if (isParent) { // 恢复为原来的订单
            order = currentOrder;
        }

        return discountCount;
    }

    @Override
    public void saveOrder(OrderDto o, Function1<Boolean, Unit> callback) {
        // On the master, the order is settled locally and the callback runs only when settleOrder
        // returns true. On failure this branch does not invoke it.
        if (SessionState.getShop().isMaster()) { //主设备
            boolean success = tableOrderManager.settleOrder(
                    false, o, null, null,
                    memberCard,
                    settlementType,
                    vipSettlement,
                    PosHelper.createPaymentDeviceMsg());
            if (success) {
                callback.invoke(true);
                // 主桌已结清时清除折扣标记
                if (tableOrderManager.isParentSettled(o)) {
                    saveDiscountFlag(o);
                }
            }
        } else {// 从设备
            // On a non-master device, the held order, card, settlement type and VIP settlement
            // travel with the job. Its result reaches the callback through OrderPayCallback. The
            // job runs in GlobalScope on the IO dispatcher, so it is not tied to this activity's
            // lifecycle.
            OrderDto heldOrder = SessionState.heldOrder;
            LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
            OrderPayCallback orderPayCallback = new OrderPayCallback(this, o, callback);
            ShopTableSettlementJob settlementJob = new ShopTableSettlementJob(o, heldOrder,
                    memberCard, settlementType, vipSettlement, orderPayCallback);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> settlementJob.run(continuation));
        }
    }

    /**
     * Removes, rather than writes, the shared preference "discount_by_shoptabid" plus the table
     * uuid.
     */
    public void saveDiscountFlag(OrderDto o) {
        AppUtils.removeSharedPref(BaseApplication.appContext, "discount_by_shoptabid" + o.getTableUuid());
    }

    /**
     * 获取订单中的菜品，便捷方法
     */
    @Override
    public List<Product> getOrderProducts() {
        // A split child returns the parent's products only when isSplitParentEmpty is true;
        // otherwise it falls through to the empty list. Types 0 and 5 return the order's own list,
        // and every other type returns the draft order's list.
        List<Product> nList = new ArrayList<>();
        if (order.getOrderType() == 3) {// 从桌
            SplitBillHelper splitBillHelper = SplitBillHelper.INSTANCE;
            boolean e = SplitBillHelper.isSplitParentEmpty(order);
            if (e) {
                return SessionState.currentOrder.getProducts();
            }
        } else if (order.getType() == 0 || order.getType() == 5) {
            return order.getProducts();
        } else {
            return SessionState.draftOrder.getProducts();
        }
        return nList;
    }

    /**
     * 构造支付订单的json
     */
    @Override
    public JsonObject getOrderJson(boolean isSendInvoice) {
        // Products and invoice flags are set on a clone, so the order field is not changed by
        // building the JSON.
        OrderDto salesRecord = order.clone();

        if (order.getOrderType() != 3) { //主桌，需要合并主从单
            // For a non-child order, the products become the concatenation of every split order's
            // products loaded by this order's id. If no split orders load, the record carries an
            // empty product list.
            List<OrderDto> orders = tableOrderManager.loadSplitOrders(order.getId());
            ArrayList<Product> productList = new ArrayList<>();
            for (OrderDto o : orders) {
                productList.addAll(o.getProducts());
            }

            salesRecord.setProducts(productList);
        }

        if (isSendInvoice) {
            salesRecord.setIsSendInvoice(1);
            salesRecord.setIsInvoiced(1);
            // Also records on the activity that an invoice is to be sent.
            this.isSendInvoice = true;
        }

        // Serialises through JsonUtil and parses the text back into a Gson JsonObject.
        JsonObject json = new JsonParser().parse(JsonUtil.toJson(salesRecord)).getAsJsonObject();

        return json;
    }

    /**
     * 初始化结账确认对话框
     */
    @Override
    public void showCheckOutDialog() {
        // The binding and the dialog are created on the first call and reused afterwards. The
        // dialog ignores touches outside it, and its dismissal is handled by
        // ShopTableOrderPayDismissListener.
        if (checkOutBinding == null) {
            checkOutBinding = DialogOrderPayCheckOutBinding.inflate(getLayoutInflater());
        }
        if (checkOutDialog == null) {
            ViewDialog dialog = new ViewDialog(getActivity(), checkOutBinding.getRoot(), Gravity.CENTER);
            dialog.dialog.setOnDismissListener(new ShopTableOrderPayDismissListener(this));
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            checkOutDialog = dialog;
        }
    }

    /**
     * 未勾选时打印订单（主桌合并各分单的划单菜品），然后清除各分单的划单缓存
     */
    @Override
    public void removeSplitLineOrder(OrderDto o) {
        // Printing happens only when the agree checkbox is unchecked. Print type 2 is used for
        // both parent and child orders.
        if (!Binding.agreeCheckBox.isChecked()) {
            OrderDto order1 = o.clone();
            if (o.getOrderType() != 3) { //主桌，需要合并各分单
                List<OrderDto> orderSettlementDtoList = tableOrderManager.loadSplitOrders(o.getId());
                ArrayList<Product> removedProducts = new ArrayList<>();
                for (OrderDto order2 : orderSettlementDtoList) {
                    String id = order2.getId();
                    Collection<Product> products = order2.getProducts();
                    // 有缓存的划单菜品时优先使用
                    String json = AppUtils.getSharedString(BaseApplication.appContext, "split_line_order_by_id_" + id);
                    List<Product> savedProducts;
                    if (json.length() > 0) {
                        TypeToken token = new ProductListTypeToken();
                        savedProducts = JsonUtil.gson.fromJson(json, token.getType());
                        if (savedProducts.isEmpty()) {
                            savedProducts = null;
                        }
                    } else {
                        savedProducts = null;
                    }
                    if (savedProducts != null && !savedProducts.isEmpty()) {
                        products = savedProducts;
                    }
                    if (AppUtils.isNotEmpty(products)) {
                        removedProducts.addAll(products);
                    }
                }
                order1.setProducts(removedProducts);
            }
            BillPrintUtil.dispatchPrintTask(order1, null, 2, null);
        }

        // The line-item caches of all split orders are cleared whether or not anything was
        // printed. On API 24 and above this uses deleteSharedPreferences. Below that, the matching
        // xml file under shared_prefs is deleted. Exceptions are logged and swallowed, so one
        // failure does not stop the loop.
        List<OrderDto> currentList = tableOrderManager.loadSplitOrders(o.getId());
        for (OrderDto order2 : currentList) {
            String id = order2.getId();
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    BaseApplication.appContext.deleteSharedPreferences("split_line_order_by_id_" + id);
                } else {
                    File file = new File(BaseApplication.appContext.getApplicationInfo().dataDir,
                            "shared_prefs/split_line_order_by_id_" + id + ".xml");
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                e1.getMessage();
            }
        }
    }

    @Override
    public boolean isCardDiscountAvailable() {
        // Card discounts are never offered for a split child order, whatever the base class
        // decides.
        return super.isCardDiscountAvailable() && order.getOrderType() != 3;
    }
}
