/*
 * Settles one order. The screen offers quick cash amounts, keeps the paid, unpaid and change
 * totals current, and turns the chosen payments into a settlement record. The record is saved
 * locally on the master device; on other devices it goes out through the LAN model. The fields
 * `order`, `orderSum`, `deposit`, `payments`, `memberCard`, `vipSettlement` and `settlementType`
 * are shared across these steps and should be filled before checkout starts. `init` shows a
 * progress dialog and defers the rest of setup to `OrderPayInitRunnable`. Checkout runs
 * `prepareOrder`, then `submitOrder`, then `saveOrder`, and the result comes back through
 * `OrderPayLoadCallback`. Email-receipt results come back through `onMapResult` and `onFail`.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityOrderPayBinding;
import com.dramelio.recopos.databinding.DialogOrderPayCheckOutBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBinding;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.CancelPayment;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoParcelable;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.business.AppHelper;
import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.callback.MapResultCallback;
import app.vip.model.EmailRecipientStore;
import app.vip.model.LanShopTableModel;
import app.vip.model.SelloutUtils;
import app.vip.model.DoubleComparator;
import app.vip.model.VipSettlement;
import app.vip.model.PriceUtils;
import app.vip.model.OrderDtoKt;
import app.vip.model.InvoiceModel;
import app.vip.model.OrderLocalStore;
import app.vip.model.ProductListTypeToken;
import app.ui.listener.OrderPayActivityResultCallback;
import app.ui.listener.OrderPayLoadCallback;
import app.ui.listener.NullInvokeAction;
import app.ui.listener.TrueCallbackForwarder;
import app.ui.listener.DialogCloseClickListener;
import app.ui.listener.OrderPaySettlementCallback;
import app.ui.listener.OrderNumberHandler;
import app.ui.listener.OrderPayResultCallback;
import app.ui.listener.AntiSettlementPaymentSetter;
import app.ui.listener.OrderPayInitRunnable;
import app.ui.listener.OrderPayCheckoutAction;
import app.ui.listener.AntiSettlementFilter;
import app.ui.listener.VipSettlementConfirmListener;
import app.ui.dialog.ConfirmDialog;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.AppLogger;
import app.check.util.AppUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ActivityStack;
import app.util.ToastUtils;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.response.util.FormatUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.internals.AnkoInternals;
import android.widget.ArrayAdapter;

/**
 * Implements MapResultCallback so that the email-send request can report back through onMapResult
 * on a reply and through onFail on an error.
 */
public class OrderPayActivity extends BaseActivity<ActivityOrderPayBinding> implements MapResultCallback {
    /**
     * Deposit already held for the order. updateAmountOptions subtracts it from the amount due,
     * refreshAmountViews adds it to the collected total, and submitOrder subtracts it again from
     * the actual sum. A non-zero value also turns off the card discount in
     * isCardDiscountAvailable.
     */
    public double deposit = 0;
    /**
     * Total due for the order. It is shown as the total and is the base for the unpaid amount, the
     * change and the quick cash options.
     */
    public double orderSum;
    public OrderDto order;
    public OrderPayAmountAdapter amountAdapter;
    public OrderPayOptionAdapter optionAdapter;
    public OrderPayPaymentAdapter paymentAdapter;
    public OrderPayOptionAdapter payOptionAdapter2;
    /**
     * orderSum minus totalSum, clamped at zero so that an overpayment never shows as a negative
     * unpaid amount.
     */
    public double unpaidSum;
    /**
     * totalSum minus orderSum, clamped at zero. submitOrder stores it on the order and also
     * subtracts it to get the actual sum.
     */
    public double changeSum;
    /**
     * Amount collected through the payment adapter plus the deposit, recomputed on each
     * refreshAmountViews call.
     */
    public double totalSum;
    /**
     * When this list is non-empty, submitOrder uses it instead of the adapter's positive payments.
     * removeSplitLineOrder also checks it, together with splitChecked, to decide whether to print.
     */
    public List<Payment> payments;
    public boolean splitChecked;
    public ViewDialog checkOutDialog;
    public DialogOrderPayCheckOutBinding checkOutBinding;
    /**
     * Four parallel slots, each label paired with the amount string at the same index. Slot 0 is
     * the exact amount and slots 1 to 3 are rounded-up suggestions filled by updateAmountOptions.
     */
    public String[] amountLabels = new String[4];
    public String[] amountValues = new String[4];
    /**
     * Holds the address that onMapResult saves to the email store and adds to the order once the
     * send reports code 200.
     */
    public String tradeNo = "";
    public ScanPayViewModel scanPayViewModel;
    public OrderPayOptionAdapter payOptionAdapter;
    /**
     * When true, submitOrder records the settlement as type 2 with a reason and cancel payments.
     * When false, it runs the duplicate-settlement guard instead.
     */
    public boolean isAnti = false;
    public MemberCardInfo memberCard;
    public int authMode;
    /**
     * Set by getOrderJson(true). onMapResult reads it after a successful send to mark the order as
     * invoiced and queue it for upload.
     */
    public boolean isSendInvoice = false;

    public boolean isShowBackButton() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public static final int ZERO = 0;
    /**
     * Passed unchanged to VipSettlement and to the LAN settlement confirm.
     */
    public int settlementType;
    public VipSettlementRes vipSettlement;

    public ArrayAdapter cardReadHelper;
    public PosSendViewModel posSendViewModel;
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, which the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> vipCardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OrderPayActivityResultCallback(this));

    /**
     * Opens the card-reading screen with launcherType 5, a null card type id and an empty table
     * uuid. Its result goes to OrderPayResultCallback through orderPayLauncher.
     */
    public void openReadCard() {
        ActivityResultLauncher<Intent> launcher = orderPayLauncher;
        Class<VipOperateReadCardActivity> cls = VipOperateReadCardActivity.class;
        Pair[] pairs = new Pair[3];
        Pair<String, Object> launcherType = new Pair<>("launcherType", 5);
        pairs[0] = launcherType;
        Pair<String, Object> cardTypeId = new Pair<>("cardTypeId", null); //卡id
        pairs[1] = cardTypeId;
        Pair<String, Object> tabUuid = new Pair<>("tabUuid", "");
        pairs[2] = tabUuid;
        launcher.launch(AnkoInternals.createIntent(this, cls, pairs));
    }

    /**
     * Registered at construction for the same reason as vipCardLauncher. It receives results from
     * the screen opened by openReadCard.
     */
    public ActivityResultLauncher<Intent> orderPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OrderPayResultCallback(this));

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        }
    }

    /**
     * Runs on the main thread. Results are ignored until scanPayViewModel exists, and the current
     * order id is passed along with each result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MqttBean<QrCodePayResult> result) {//接收聚合码支付返回值
        if(AppUtils.isNotEmpty(scanPayViewModel)) {
            scanPayViewModel.onQrCodeResult(result, order.getId());
        }
    }

    /**
     * Attaches takeaway data and member details to the order, computes its settlement, and then
     * persists it. On the master device it saves locally and invokes the callback with true
     * straight away; otherwise the LAN confirm reports through TrueCallbackForwarder. If any step
     * throws, the exception is reported and the callback is not invoked.
     */
    public void saveOrder(final OrderDto order, @NonNull Function1<Boolean, Unit> callback) {
        BaseDao.getDaoSession().getDatabase();
        final OrderTakeawayDtoParcelable takeaway = getIntent().getParcelableExtra("takeaway");
        try {
            if (takeaway != null) {
                final OrderTakeawayDto orderTakeawayDto = new OrderTakeawayDto(takeaway.getTakeaway(), takeaway.getAmount());
                // The order is linked to the new takeaway record's id before that record is
                // inserted, so both carry the same id.
                order.setOrderTakeawayId(orderTakeawayDto.getId());
                BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), orderTakeawayDto);
            }
            if (AppUtils.isNotEmpty(memberCard)) {
                order.setMemberCardTypeId(memberCard.getMemberCardTypeId());
                order.setCardName(memberCard.getCardName());
                order.setCardNumber(memberCard.getCardNumber());
                order.setMemberName(memberCard.getMemberName());
                order.setMemberId(memberCard.getId());
                // The VIP settlement result is copied only when a member card is also set.
                if (AppUtils.isNotEmpty(vipSettlement)) {
                    order.setVipSettlementRes(vipSettlement);
                }
            }
            // Runs before the branch below, so both the local save and the LAN path send an order
            // whose settlement has already been computed.
            InvoiceModel.INSTANCE.calculateSettlement(order, null);
            if (SessionState.getShop().isMaster()) {
                OrderLocalStore.saveOrder(order);
                callback.invoke(true);
            } else {
                LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
                lanShopTableModel.fastOrderSettlementConfirm(order, memberCard, settlementType, vipSettlement, new TrueCallbackForwarder(callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Two-column grid holding the four quick-amount slots. Four empty placeholders give the
        // adapter its rows before updateAmountOptions fills the amounts.
        Binding.listOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        amountAdapter = new OrderPayAmountAdapter(getActivity());
        Binding.listOne.setAdapter(amountAdapter);
        amountAdapter.setItems(CollectionsKt.listOf("", "", "", ""));
        Binding.listOne.setItemAnimator(null);
        PosHelper.showProgressDialog(this);
        // The rest of the setup is deferred by 100 ms to OrderPayInitRunnable, with the progress
        // dialog already showing.
        UIThreadUtil.INSTANCE.postUI(100, new OrderPayInitRunnable(this));
    }

    /**
     * Prints the order when it is not being split. That is the case when there are no payments and
     * the agree box is unchecked, or when there are payments and splitChecked is false. After
     * that, it always deletes the per-order preferences that held the split products.
     */
    public void removeSplitLineOrder(OrderDto localOrderDto){
        if ((AppUtils.isEmptyValue(payments) && !Binding.agreeCheckBox.isChecked())
                || (AppUtils.isNotEmpty(payments) && !splitChecked)) {
            OrderDto orderDtoLine = localOrderDto.clone();
            String orderId=localOrderDto.getId();
            List<Product> originalProductsLine = localOrderDto.getProducts();
            // 读取本地保存的分单商品
            String productsJson = AppUtils.getSharedString(BaseApplication.appContext, "split_line_order_by_id_" + orderId);
            List<Product> productsLine;
            // An empty string or an empty saved list both fall back to the order's own products.
            if (productsJson.length() > 0) {
                TypeToken token = new ProductListTypeToken();
                productsLine = JsonUtil.gson.fromJson(productsJson, token.getType());
                if (productsLine.isEmpty()) {
                    productsLine = null;
                }
            } else {
                productsLine = null;
            }
            orderDtoLine.setProducts(productsLine != null && !productsLine.isEmpty() ? productsLine : originalProductsLine);
            // Orders in mode 1 or 2 get an extra print task of type 1. Every order that reaches
            // this point gets a type 2 task.
            if (orderDtoLine.getMode()==1||orderDtoLine.getMode()==2){
                BillPrintUtil.dispatchPrintTask(orderDtoLine, null, 1, null);
            }
            BillPrintUtil.dispatchPrintTask(orderDtoLine, null, 2, null);
        }
        String orderId=localOrderDto.getId();
        try {
            // deleteSharedPreferences exists only from API 24. Older devices delete the backing
            // XML file under shared_prefs in the app data directory.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android 24
                BaseApplication.appContext.deleteSharedPreferences("split_line_order_by_id_" + orderId);
            } else {
                File sharedPreferencesFile = new File(BaseApplication.appContext.getApplicationInfo().dataDir, "shared_prefs/" + "split_line_order_by_id_" + orderId + ".xml");
                if (sharedPreferencesFile.exists()) {
                    sharedPreferencesFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
    /**
     * Fills the four quick-cash slots and refreshes the grid. The Mexico branch works in decimals;
     * the other branch works in whole units.
     */
    public final void updateAmountOptions() {
        if (LanguageCountry.isEsMx()) {//特殊处理 墨西哥国家
            // Example: due 123.40 with no deposit. Slot 0 is "123.4", the anchor is 123, and slot
            // 1 becomes 124 because the amount has a fractional part.
            double orderSum = this.orderSum - this.deposit;

            amountLabels[0] = getResources().getString(R.string.exact_money);
            amountValues[0] = String.valueOf(orderSum);
            int exactRoundToAnchor = (int) orderSum;
            if (orderSum != exactRoundToAnchor) {
                orderSum = exactRoundToAnchor + 1;
            }
            String label2 = PosHelper.formatPrice(orderSum);
            amountLabels[1] = label2;
            amountValues[1] = String.valueOf(orderSum);
            // 大于实收整数的所有零钞金额
            double[] cashAmountArray = PriceUtils.ROUNDING_STEPS;

            List<Double> tmpCashAmountList2 = new ArrayList<>();
            for (double cashAmount : cashAmountArray) {
                // Keeps only the rounding steps above the integer part of the amount due. If no
                // step is above it, both remaining slots fall back to twice the integer part, for
                // example 246 for an anchor of 123.
                if (cashAmount > exactRoundToAnchor) {
                    tmpCashAmountList2.add(cashAmount);
                }
            }
            if (tmpCashAmountList2.isEmpty()) {
                tmpCashAmountList2 = new ArrayList<>();
                int exactAnchorX2 = exactRoundToAnchor * 2;
                tmpCashAmountList2.add((double) exactAnchorX2);
                tmpCashAmountList2.add((double) exactAnchorX2);
            }
            List<Double> cashAmountList = CollectionsKt.sortedWith(tmpCashAmountList2, new DoubleComparator());
            String label3 = PosHelper.formatPrice(cashAmountList.get(0));
            amountLabels[2] = label3;
            amountValues[2] = String.valueOf(cashAmountList.get(0));
            int indexTemp = 1;
            // With a single candidate, slots 2 and 3 show the same value instead of indexing past
            // the end of the list.
            if (cashAmountList.size() == 1) {
                indexTemp = 0;
            }
            String label4 = PosHelper.formatPrice(cashAmountList.get(indexTemp));
            amountLabels[3] = label4;
            amountValues[3] = String.valueOf(cashAmountList.get(indexTemp));
        } else {
            // orderSum is truncated to an integer before the deposit is subtracted. The result is
            // then truncated again.
            int orderSum = (int) this.orderSum;
            orderSum = (int) (orderSum - deposit);
            int currentMoney = orderSum;
            amountLabels[0] = getResources().getString(R.string.exact_money);
            amountValues[0] = String.valueOf(currentMoney);
            // 第一个选项始终按1000元档整数位取整
            int roundedTo1000 = ((currentMoney / 1000) + 1) * 1000;
            String label2 = PosHelper.formatIntegerAmount(roundedTo1000);
            amountLabels[1] = label2;
            amountValues[1] = String.valueOf(roundedTo1000);

            // 第二个选项：小于5000按1000元档取整，否则按5000元档取整
            int roundedTo5000 = ((currentMoney / 5000) + 1) * 5000;
            // Example: 3,250 is below 5,000, so this slot repeats 4,000. For 7,800,
            // (7800/5000+1)*5000 gives 10,000.
            String label3 = PosHelper.formatIntegerAmount(currentMoney < 5000 ? roundedTo1000 : roundedTo5000);
            amountLabels[2] = label3;
            amountValues[2] = String.valueOf(currentMoney < 5000 ? roundedTo1000 : roundedTo5000);

            // 第三个选项：按10000/20000/50000/100000档向上取整
            int roundedToHighest = roundUpAmount(currentMoney);
            String label4 = PosHelper.formatIntegerAmount(roundedToHighest);
            amountLabels[3] = label4;
            amountValues[3] = String.valueOf(roundedToHighest);
        }

        if (null != amountAdapter) {
            amountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rounds up to the tier of 10,000, 20,000, 50,000 or 100,000. Any amount up to 10,000,
     * including zero or a negative value, returns 10,000. Exactly 100,000 returns 100,000.
     */
    public final int roundUpAmount(int amount) {
        int highspeed = 100000;
        if (amount > highspeed) {//超过十万的部分保留整十万，余数继续取整
            // Whole hundred-thousands are kept and only the remainder is rounded, recursively.
            // Example: 230,000 gives 200,000 + roundUpAmount(30,000) = 250,000, and 300,000
            // returns itself because the remainder is 0.
            return amount / highspeed * highspeed + (amount % highspeed == 0 ? 0 : roundUpAmount(amount % highspeed));
        }
        if (amount > highspeed / 2) {
            return highspeed;
        } else if (amount > highspeed / 5) {
            return highspeed / 2;
        } else if (amount > highspeed / 10) {
            return highspeed / 5;
        }
        return highspeed / 10;
    }

    /**
     * Example: due 100, paid 80 and a deposit of 30 give a collected total of 110, an unpaid
     * amount of 0 and change of 10. paymentAdapter must already exist here, because it is used
     * before the null check further down.
     */
    public final void refreshAmountViews() {
        double totalAmount = orderSum;
        String totalAmountValue = PosHelper.formatCurrencyPlain(orderSum);
        Binding.textFive.setText(totalAmountValue);
        totalSum = paymentAdapter.getTotalValue();//实收
        totalSum += deposit;//押金
        String sumValue = PosHelper.formatCurrencyPlain(totalSum);
        Binding.textFour.setText(sumValue);
        unpaidSum = totalAmount - totalSum;
        unpaidSum = unpaidSum < 0 ? 0 : unpaidSum;
        String unpaidSumValue = PosHelper.formatCurrencyPlain(unpaidSum);
        Binding.textSeven.setText(unpaidSumValue);
        changeSum = totalSum - totalAmount;
        changeSum = changeSum < 0 ? 0 : changeSum;
        String changeSumValue = PosHelper.formatCurrencyPlain(changeSum);
        Binding.textOne.setText(changeSumValue);
        // 更新舍入金额
        if (null != paymentAdapter) {
            String roundingValue = PosHelper.formatAmount(order.getRounding(), false);
            Binding.textSix.setText(roundingValue);
        }
    }

    /**
     * Builds the final payments, stamps the order totals and metadata, appends a settlement record
     * and saves the order. Call it after the order number is settled, as prepareOrder does.
     */
    public final void submitOrder() {
        List<Payment> orderPayments = AppUtils.isEmptyValue(payments) ? paymentAdapter.getPositivePayments() : payments;

        // With nothing entered, the first type 1 option from the listTwo adapter is added. If
        // there is none, the order is saved with no payments.
        if (orderPayments.isEmpty()) {
            List<Payment> payments = ((OrderPayOptionAdapter) Binding.listTwo.getAdapter()).items;
            for (Payment payment : payments) {
                if (payment.getType() == 1) {
                    orderPayments.add(payment);
                    break;
                }
            }
        }
        // The deposit is recorded on the first payment only.
        Payment cashPayment = CollectionsKt.firstOrNull(orderPayments);
        if (null != cashPayment) {
            cashPayment.setDeposit(deposit);
        }
        // 更新订单信息
        if (order.getType() == 0 || order.getType() == 5) {
            order.setDeviceId(SessionState.getShop().getDeviceId());
            order.setDeviceName(SessionState.getShop().getDeviceName());
            order.setUserId(SessionState.currentUser.getId());
            order.setUserName(SessionState.currentUser.getNickName());
        }
        order.setPayments(orderPayments);
        order.setCloseTime(System.currentTimeMillis());
        // With the example in refreshAmountViews (110 collected, 10 change, 30 deposit), the
        // actual sum is 70.
        order.setActualSum(totalSum - changeSum - deposit);
        order.setChangeSum(changeSum);
        order.setVersionCode(52);
        order.setVersionName("1.4.7.23");
        // 记录结算信息
        AntiSettlement settlement = new AntiSettlement(DeviceSerial.randomUuid(), System.currentTimeMillis());
        settlement.setActualSum(order.getActualSum());
        settlement.setChangeSum(order.getChangeSum());
        settlement.setPayments(order.getPayments());
        settlement.setDeviceId(SessionState.getShop().getDeviceId());
        settlement.setDeviceName(SessionState.getShop().getDeviceName());
        settlement.setUserId(SessionState.currentUser.getId());
        settlement.setUserName(SessionState.currentUser.getNickName());
        // 标记反结算
        if (isAnti) {
            //获取反结算原因
            String spKey = "anti_reason_by_tabuuid_" + order.getTableUuid();
            SharedPreferences sp = getSharedPreferences(spKey, Context.MODE_PRIVATE);
            String reason = sp.getString(spKey, "");
            settlement.setAntiReason(reason);
            //清除数据
            AppUtils.clearSharedPrefs(this, "anti_reason_by_tabuuid_" + order.getTableUuid());
            //获取正向退单信息
            final String orderId = order.getTableUuid();
            // loadCancelPayments invokes its callback synchronously, so the cancel payments are
            // set on the settlement before their preferences are cleared on the next line.
            loadCancelPayments(orderId, new AntiSettlementPaymentSetter(settlement));
            //清除数据
            AppUtils.clearSharedPrefs(this, "anti_cancel_payments_by_tabuuid_" + order.getTableUuid());
            settlement.setType(2);
        } else {
            // 避免重复录入结算信息
            List<AntiSettlement> antiSettlements = order.getAntiSettlements();
            // When earlier settlement records exist but none pass AntiSettlementFilter, the call
            // logs and returns. The order is then neither changed further nor saved.
            if (AppUtils.isNotEmpty(antiSettlements) && AppUtils.isEmptyValue(CollectionsKt.filter(antiSettlements, AntiSettlementFilter.INSTANCE))) {
                AppLogger.logMessageList("重复录入结算信息拦截：" + order.getAntiSettlements().toString() + "new Anti:" + settlement, null);
                return;
            }
        }
        order.addAntiSettlements(settlement);
        // 保存订单
        saveOrder(order, new OrderPayLoadCallback(OrderPayActivity.this));
    }

    /**
     * Counts the member coupons in use, then runs the VIP settlement for the order's products. The
     * result goes to OrderPaySettlementCallback.
     */
    public final void calculateDiscounts() {
        Map<String, Integer> discountCount=buildDiscountCountMap();//优惠券id及数量
        VipSettlement.vipSettlement(discountCount, getOrderProducts(), order, memberCard, settlementType, new OrderPaySettlementCallback(OrderPayActivity.this));
    }

    /**
     * Counts discounts of type 30 by id, but only when a member card is set; otherwise the map is
     * empty. Order-level discounts are keyed by discountUuid and product-level ones by discountId,
     * and repeats add up. Example: two products carrying the same bargain discount give that id a
     * count of 2.
     */
    public Map<String, Integer> buildDiscountCountMap() {
        HashMap<String, Integer> map = new HashMap<>();
        final boolean isCardNotEmpty = AppUtils.isNotEmpty(memberCard);
        if (AppUtils.isNotEmpty(order.getServiceDiscounts())) {
            for (ServiceDiscountResult response : order.getServiceDiscounts()) {
                if (isCardNotEmpty && response.getDiscountType() == 30) {
                    Integer discountCount = map.get(response.getDiscountUuid());
                    if (discountCount == null) {
                        map.put(response.getDiscountUuid(), 1);
                    } else map.put(response.getDiscountUuid(), discountCount + 1);
                }
            }
        }
        List<Product> orderProducts = order.getProducts();
        //产品搞活动
        for (Product product : orderProducts) {
            if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts())) {
                for (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult response : product.getBargainPriceDiscounts()) {
                    if (isCardNotEmpty && response.getDiscountType() == 30) {
                        Integer discountCount = map.get(response.getDiscountId());
                        if (discountCount == null) {
                            map.put(response.getDiscountId(), 1);
                        } else map.put(response.getDiscountId(), discountCount + 1);
                    }
                }
            }

            if (AppUtils.isNotEmpty(product.getBuyGiftDiscounts())) {
                for (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult response : product.getBuyGiftDiscounts()) {
                    if (isCardNotEmpty && response.getDiscountType() == 30) {
                        Integer discountCount = map.get(response.getDiscountId());
                        if (discountCount == null) {
                            map.put(response.getDiscountId(), 1);
                        } else map.put(response.getDiscountId(), discountCount + 1);
                    }
                }
            }
        }
        return map;
    }
    /**
     * Calls back synchronously, and only when the stored JSON is non-empty and parses to a
     * non-empty list. Otherwise the callback is never called.
     */
    public final void loadCancelPayments(@NonNull String tabUuid, @NonNull Function1<List<CancelPayment>, Unit> callback) {
        //获取正向退单信息
        String spKey = FormatUtils.concatStrings("anti_cancel_payments_by_tabuuid_", tabUuid);
        SharedPreferences sharedPreferences = getSharedPreferences(spKey, Context.MODE_PRIVATE);
        String cancelPayments = sharedPreferences.getString(spKey, "");
        if (AppUtils.isNotEmpty(cancelPayments)) {
            Type type = new TypeToken<List<CancelPayment>>() {
            }.getType();
            List<CancelPayment> list = JsonUtil.gson.fromJson(cancelPayments, type);
            if (AppUtils.isNotEmpty(list)) {
                callback.invoke(list);
            }
        }
    }

    @Override
    public void onMapResult(Bean<Map<String, String>> result) {
        if (result.getCode() == 200) {
            checkOutBinding.closeIcon.setClickable(false);
            checkOutBinding.closeIcon.setImageResource(R.mipmap.send_email_close_icon);
            ToastUtils.showShortToast(getResources().getString(R.string.email_has_send));          // 邮件发送成功
            // 保存邮件地址并更新订单邮件地址
            EmailRecipientStore.instance.saveEmail(tradeNo);
            OrderDtoKt.addEmail(order, tradeNo);
            // 如果勾选了一并发送发票邮件，则更新订单发票状态为已发送
            if (isSendInvoice) {
                order.setIsSendInvoice(1);
                order.setIsInvoiced(1);
                // Upload status 0 goes with the new invoice flags, so the order is persisted with
                // them on the next line.
                order.setUploadStatus(0);
            }
            BaseDao.insert(BaseDao.getDaoSession().getOrderDtoDao(), order);
            List<String> orderIds = CollectionsKt.arrayListOf(order.getId());
            // For a split settlement, the order's own invoice status is updated and the parent id
            // is refreshed together with the child.
            if(order.isSplitSettlementOrder()){
                //分账订单自身和父订单状态
                InvoiceModel.INSTANCE.updateOrderInvoiceStatus(order.getId());
                orderIds.add(order.getParentId());
            }
            ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
            AppUtils.postEvent("Order_Pay_Complete");
        } else {
            checkOutBinding.closeIcon.setClickable(true);
            checkOutBinding.closeIcon.setImageResource(R.mipmap.send_email_icon);
            ToastUtils.showShortToast(getResources().getString(R.string.upload_fail));          // 邮件发送失败
        }
    }

    @Override
    public void onFail(Throwable t) {
        checkOutBinding.closeIcon.setClickable(true);
        checkOutBinding.closeIcon.setImageResource(R.mipmap.send_email_icon);
        ToastUtils.showShortToast(getResources().getString(R.string.upload_fail));          // 邮件发送失败
    }

    /**
     * Supermarket orders (type 5) never qualify. Every other condition must hold: a member card of
     * fin type 1, no deposit, and a payment of type 1 in scene 14.
     */
    public boolean isCardDiscountAvailable() {
        if(order.getType() == 5){
            return false;
        }
        if (AppUtils.isNotEmpty(memberCard) &&
                memberCard.getCardFinType() == 1 &&
                deposit == 0 &&
                AppUtils.isNotEmpty(PosHelper.findPaymentByTypeAndScene(1, 14))
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The invoice flags are set on the order before it is serialized, so the JSON carries them.
     * isSendInvoice is kept for onMapResult.
     */
    public JsonObject getOrderJson(boolean sendInvoice) {
        if (sendInvoice) {
            order.setIsSendInvoice(1);
            order.setIsInvoiced(1);
            isSendInvoice = true;
        }
        return new JsonParser().parse(JsonUtil.toJson(order)).getAsJsonObject();
    }

    public List<Product> getOrderProducts() {
        return order.getProducts();
    }

    /**
     * For type 0 or 5 orders with no number yet, this sets the create time and gets a number. The
     * master device gets it locally and submits at once; other devices ask the LAN model, and
     * OrderNumberHandler handles the reply. Orders that already have a number only restore the
     * counter, and only for types 0 and 5, before submitting.
     */
    public final void prepareOrder() {
        // 堂食或超市订单尚无流水号时先生成流水号
        if ((order.getType() == 0 || order.getType() == 5) && AppUtils.isEmptyValue(order.getOrderNumber())) {
            order.setCreateTime(System.currentTimeMillis());
            if (SessionState.getShop().isMaster()) {
                order.setOrderNumber(AppHelper.nextOrderNumber());
                AppHelper.restoreOrderNumber();
                submitOrder();
            } else {
                LanModel.INSTANCE.getOrderNumber(new OrderNumberHandler(this));
            }

        } else {
            if (order.getType() == 0 || order.getType() == 5) {
                AppHelper.restoreOrderNumber();
            }
            submitOrder();
        }
    }

    /**
     * Does nothing without a member card. The dialog shows the settlement sum in red; confirming
     * runs OrderPayCheckoutAction and cancelling does nothing.
     */
    public final void showMemberPayDialog() {
        if(AppUtils.isEmptyValue(memberCard)){//会员卡直接扣款
            return;
        }
        new ConfirmDialog(this, memberCard.getMemberName() + "(" + memberCard.getCardName() + ")",
                Html.fromHtml(getString(R.string.deduct_payment_tips) + "<font color='#FF0000'>" + PosHelper.formatPrice(order.getSettlementSum()) + "</font>"),
                true, true, getString(R.string.cancel) , getString(R.string.do_confirm), NullInvokeAction.INSTANCE, new OrderPayCheckoutAction(OrderPayActivity.this));
    }

    /**
     * The binding and dialog are created once and reused on later calls. Dismissing the dialog
     * posts completion events by order type and returns to MainActivity, clearing the activities
     * above it.
     */
    public void showCheckOutDialog() {
        if (null == checkOutBinding) {
            checkOutBinding = DialogOrderPayCheckOutBinding.inflate(getLayoutInflater());
        }
        if (null == checkOutDialog) {
            checkOutDialog = new ViewDialog(getActivity(), checkOutBinding.getRoot(), Gravity.CENTER);
            checkOutDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (order.getType() == 0) {
                        AppUtils.postEvent("Order_Pay_Complete");
                        AppUtils.postEvent("Refresh_Order_Table");
                    } else if (order.getType() == 5) {
                        AppUtils.postEvent("Order_Supermarket_Pay_Complete");
                    }
                    ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            });
            checkOutDialog.cancelOnTouchOutside = false;
            checkOutDialog.applyConfig();
        }
    }

    /**
     * An empty message falls back to a fixed string. The confirm button is relabelled as cancel
     * and only closes the dialog. The cancel button retries through VipSettlementConfirmListener
     * with the same request.
     */
    public final void showRefundFailDialog(String message, VipSettlementReq request) {
        final DialogReportDetailsRefundFailBinding binding = DialogReportDetailsRefundFailBinding.inflate(getLayoutInflater());
        ViewDialog fragmentDialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER);
        fragmentDialog.cancelOnTouchOutside = false;
        fragmentDialog.applyConfig();

        binding.confirmButton.setText(AppHelper.getStringById(R.string.cancel));
        if (message.isEmpty()){
            binding.messageText.setText(AppHelper.getStringById(R.string.member_reversal_not));
        }else {
            binding.messageText.setText(message);
        }
        binding.confirmButton.setOnClickListener(new DialogCloseClickListener(fragmentDialog));
        binding.cancelButton.setOnClickListener(new VipSettlementConfirmListener(this, request, fragmentDialog));

        fragmentDialog.show();
    }

    /**
     * 规格已售罄时更新本地商品
     */
    public final void updateSelloutStatus(Product cartProduct) {
        // Only the first spec of the cart product is checked.
        List<Specs> cartSpecs = cartProduct.getSpecs();
        if (null != cartSpecs && cartSpecs.size() > 0) {
            Specs cartSpec = cartSpecs.get(0);
            if (cartSpec != null) {
                ProductDto daoProduct = GreenDaoUtil.findProduct(cartProduct.getId());
                // 保证一下数据非空
                if (null != daoProduct && daoProduct.getSpecs() != null && daoProduct.getSpecs().size() > 0) {
                    Specs daoSpec = PosHelper.findSpecsInList(daoProduct.getSpecs(), cartSpec.getId());
                    // When the spec is missing locally, the lookup uses an empty uuid. The product
                    // update below still requires the spec to be found.
                    String specUuid = daoSpec != null ? daoSpec.getId() : "";
                    SelloutDetailDto daoDetail = SelloutUtils.INSTANCE.getOrCreateDetail(specUuid, 1);
                    // The local product is written back only when the spec exists and its sellout
                    // detail is flagged 1.
                    if (daoSpec != null && daoDetail.getIsSellout() == 1) {
                        GreenDaoUtil.updateProduct(daoProduct);
                    }
                }
            }
        }
    }
}
