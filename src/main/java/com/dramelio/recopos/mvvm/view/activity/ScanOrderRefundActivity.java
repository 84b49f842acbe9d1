/*
 * Runs the refund screen for a closed order that init() reads from SessionState.draftOrder, with
 * the products to refund taken from SessionState.refundProducts. The cashier picks refund payment
 * methods from a grid, types amounts on a keypad, and confirms. The running totals live in
 * settlementSum, refundSum and remainingSum, which refreshSums() updates after every edit. On
 * confirm, a type-3 payment goes to the ShopeePay view model, a type-11 payment goes through a
 * confirm dialog, and any other payment runs processRefund(). processRefund() builds a refund
 * OrderDto with buildRefundOrder(), settles a member card first when the order has one, and then
 * calls submitRefund(), which either saves everything locally on the master device or sends it
 * over the LAN.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityOrderRefundBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundSuccessBinding;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.RefundOrderData;
import com.dramelio.recopos.mvvm.model.bean.RefundRecord;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseReq;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsPaymentAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopeePayViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.bean.util.CashDrawer;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.CommodityStockSync;
import app.vip.model.LanScanOrderModel;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRefundMerger;
import app.vip.model.RefundCalculator;
import app.vip.model.ScanOrderModel;
import app.vip.model.VipRefundCoroutine;
import app.ui.dialog.ConfirmDialog;
import app.ui.listener.NullResultAction2;
import app.ui.listener.PaymentToPaymentDataMapper2;
import app.ui.listener.PaymentTypeFilter2;
import app.ui.listener.RefundProductMapper;
import app.ui.listener.RefundTypeFilter;
import app.ui.listener.ScanOrderRefundAction;
import app.ui.listener.ScanOrderRefundNumberCallback;
import app.pos.core.feature.ui.listener.ScanOrderRefundConfirmAction;
import app.ui.listener.ScanOrderRefundContinuation;
import app.ui.listener.ScanOrderRefundDefaultAction;
import app.ui.listener.ScanOrderRefundDismissListener;
import app.ui.listener.ScanOrderRefundInvoker;
import app.ui.listener.ScanOrderRefundProductFilter;
import app.ui.listener.ScanRefundCallbackAdapter;
import app.ui.listener.ScanRefundClickListener;
import app.ui.listener.ScanRefundResultObserver;
import app.ui.listener.TakeawayPriceMapper;
import app.report.settlement.BillPrintUtil;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * @Description 扫码订单退款
 */
public class ScanOrderRefundActivity extends BaseActivity<ActivityOrderRefundBinding> {
    /**
     * 原始订单
     */
    public OrderDto originalOrder;
    /**
     * Proxies for the products being refunded, each carrying the refund quantity, reason and an
     * optional RefundRecord; buildRefundOrder() turns them into the refund order's products.
     */
    public List<ShopTableRefundProductProxy> refundProducts;
    /**
     * Holds the refund payment rows the cashier is editing; selectedPosition is the row the keypad
     * writes to, and -1 means no row is selected.
     */
    public OrderPayPaymentAdapter paymentAdapter;
    /**
     * Read-only list of the original order's payments, shown for reference.
     */
    public ReportDetailsPaymentAdapter reportPaymentAdapter;

    /**
     * Created fresh by each processRefund() call, so where() conditions from an earlier call do
     * not build up on it.
     */
    public QueryBuilder<ColdOrderDto> queryBuilder;
    /**
     * Set in processRefund() and later used by submitRefund() to insert the cold orders, so
     * submitRefund() must run after processRefund().
     */
    public ColdOrderDtoDao             coldOrderDao;

    /**
     * The refund order that buildRefundOrder() returns; it is null until processRefund() runs.
     */
    public OrderDto order;
    /**
     * Drawn locally when the activity is created; on a non-master device the LAN callback in
     * init() may replace it with a number from the master.
     */
    public String orderNumber = AppHelper.nextOrderNumber();
    /**
     * Rounded once by PosHelper.roundAmount in init(), and this is also the most that can be
     * refunded.
     */
    public double settlementSum;	// 应付金额
    /**
     * Computed as settlementSum minus refundSum; onClick only allows a confirm while this is zero
     * or more, meaning the refund does not exceed the settlement.
     */
    public double remainingSum;	// 剩余应付
    /**
     * Sum of every refund payment row, recalculated by refreshSums().
     */
    public double refundSum;
    /**
     * Assigned only when isShopeePayAvailable() was true in init(); the type-3 confirm branch in
     * onClick calls it.
     */
    public ScanPayViewModel payViewModel;

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the session state first, because isShopeePayAvailable() and the payment lists below
     * all dereference originalOrder; the keypad and option listeners also read paymentAdapter only
     * at click time, after it has been created further down.
     */
    @Override
    public void init() {
        // The master device keeps the number drawn locally above. Other devices request one through
        // LanModel, and this activity is passed to the callback.
        if (!SessionState.getShop().isMaster()) {
            LanModel.INSTANCE.getOrderNumber(new ScanOrderRefundNumberCallback(this));
        }

        // 之前的订单session数据
        originalOrder = SessionState.draftOrder;
        // Both values are shared through SessionState; showRefundSuccessDialog() clears
        // refundProducts (and orderList) when the screen closes.
        refundProducts = SessionState.refundProducts;
        settlementSum = PosHelper.roundAmount(originalOrder.getSettlementSum());

        // Every key action edits only the selected payment row and then calls refreshSums(), so
        // the totals always match the rows.
        Binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            // Appends typed digits to the selected amount, then caps the result at
            // getRemainingAmount(), so a single row can never exceed what is left to refund.
            @Override
            public void onKeyInput(String input) {
                // 获取选择的付款
                int position = paymentAdapter.selectedPosition;
                if (position == -1) {
                    return;
                }
                Payment payment = (Payment) paymentAdapter.getItem(position);
                // While the amount is zero, keys made only of zeros are ignored, so the field does
                // not gather leading zeros.
                if (payment.getValue() == 0 && (input.equals("0") || input.equals("00") || input.equals("000"))) {
                    return;
                }
                double oldValue = payment.getValue();
                double newValue;
                // In this locale, digits shift in from the cents side, and the guard stops input
                // that would push the value past the 99999999.99 cap.
                if (LanguageCountry.isEsMx()) {
                    if (
                            oldValue >= 99999999.99 ||
                                    (oldValue > 999999.99 && "00".equals(input)) ||
                                    (oldValue > 99999.99 && "000".equals(input))
                    ) {
                        return;
                    }
                    // Ignores a decimal-point key, since the cents come from shifting digits in.
                    if (input.contains(".")) {
                        newValue = oldValue;
                    } else {
                        // 按两位小数追加输入的数字
                        String formatted = String.format(Locale.ENGLISH, "%.2f", oldValue);
                        // Example: oldValue 1.23 and input "4" gives "1.234" × 10 = 12.34; with
                        // input "00", "1.2300" × 100 = 123.00.
                        double shifted = Math.pow(10.0, input.length()) * Double.parseDouble(formatted + input);
                        // Re-formatting to two decimals removes the floating-point noise left by
                        // the multiplication.
                        newValue = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", shifted));
                    }
                } else {
                    // Works on whole units: the old value is cast to int and the digits are joined
                    // as text. For example, 12 and "5" give 125, while 0 and "7" give 7 because a
                    // zero value adds no prefix.
                    newValue = Double.parseDouble((oldValue == 0 ? "" : (int) oldValue) + input);
                }
                double remainingAmount = getRemainingAmount();
                // For example, with settlementSum 100, another row at 30 and a typed 90, the
                // selected row is capped at 70.
                payment.setValue(newValue > remainingAmount ? remainingAmount : newValue);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }

            @Override
            public void clear() {
                // 获取选择的付款
                int position = paymentAdapter.selectedPosition;
                if (position == -1) {
                    return;
                }
                Payment payment = (Payment) paymentAdapter.getItem(position);
                payment.setValue(0);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }

            @Override
            public void delete() {
                // 获取选择的付款
                int position = paymentAdapter.selectedPosition;
                if (position == -1) {
                    return;
                }
                Payment payment = (Payment) paymentAdapter.getItem(position);
                double newValue;
                if (LanguageCountry.isEsMx()) {
                    // 去掉最后一位数字
                    String formatted = String.format(Locale.ENGLISH, "%.2f", payment.getValue());
                    // Drops the last cent digit and shifts right. For example, "12.34" becomes
                    // "12.3", which divided by 10 gives 1.23.
                    double truncated = Double.parseDouble(formatted.substring(0, formatted.length() - 1)) / 10;
                    newValue = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", truncated));
                } else {
                    // Removes the last whole-unit digit; for example, 125 becomes 12.
                    newValue = (int) (payment.getValue() / 10);
                }
                payment.setValue(newValue);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }
        });

        // The option grid has two columns, and its item animator is cleared so that rows do not
        // flash when they are refreshed.
        Binding.listOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        OrderPayOptionAdapter payOptionAdapter = new OrderPayOptionAdapter(getActivity());
        Binding.listOne.setAdapter(payOptionAdapter);
        Binding.listOne.setItemAnimator(null);

        List<Payment> paymentList = new ArrayList<>();
        // Scene 2 payments are always offered; online payments are added only when a ShopeePay
        // refund is possible, and Etpay payments only when bankRefundEnabled is true.
        paymentList.addAll(PosHelper.getPaymentsByScene(2));
        // 判断是否支持shopeepay
        if (isShopeePayAvailable()) {
            paymentList.addAll(PosHelper.getOnlinePayments(2));
        }

        // 判断是否支持银行退款
        boolean bankRefundEnabled = false;
        List filteredPayments;
        // A bank refund is enabled only when the original order has payments and every one of them
        // passes PaymentTypeFilter2, which is checked by comparing the filtered count with the
        // full count.
        if (AppUtils.isNotEmpty(originalOrder.getPayments()) && AppUtils.isNotEmpty(filteredPayments = CollectionsKt.filter(originalOrder.getPayments(), PaymentTypeFilter2.INSTANCE)) && originalOrder.getPayments().size() == filteredPayments.size()) {
            bankRefundEnabled = true;
        }
        if (bankRefundEnabled) {
            paymentList.addAll(PosHelper.getEtpayPayments(2));
        }
        payOptionAdapter.setItems(paymentList);

        payOptionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            // Type 3 and type 11 refunds must take the whole refund alone. Picking one clears the
            // other rows, fills in the remaining amount and disables the keypad; picking any other
            // method afterwards removes the exclusive row and enables the keypad again.
            @Override
            public void onItemClick(View view, Object baseBinding, Object dataParent, int pos) {
                ItemOrderPayOptionBinding binding = (ItemOrderPayOptionBinding) baseBinding;
                Payment payment = (Payment) dataParent;
                // Shopeepay退款或者银行退款独占一行
                if (payment.getType() == 3 || payment.getType() == 11) {
                    paymentAdapter.clear();
                    // The rows are cleared first, so getRemainingAmount() no longer subtracts any
                    // amounts from the rows that were removed.
                    payment.setValue(getRemainingAmount());
                    paymentAdapter.addPayment(payment);
                    Binding.keypadView.setItemEnable(false);
                    refreshSums();
                } else {
                    List<Payment> data = paymentAdapter.items;
                    if (AppUtils.isNotEmpty(data)) {
                        // Only the first row is checked, because an exclusive row is always the
                        // only row.
                        if (data.get(0).getType() == 3 || data.get(0).getType() == 11) {
                            Binding.keypadView.setItemEnable(true);
                            data.clear();
                        }
                    }
                    paymentAdapter.addPayment(payment);
                }
            }
        });

        Binding.listTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here, after the option listener that uses it, which works because
        // the listener reads the field only when an option is clicked.
        paymentAdapter = new OrderPayPaymentAdapter(getActivity(), true);
        Binding.listTwo.setAdapter(paymentAdapter);
        Binding.listTwo.setItemAnimator(null);

        // Starts with the option adapter's default payment, when there is one, so that a row is
        // ready for keypad input.
        Payment payment = payOptionAdapter.getDefaultPayment();
        if (payment != null) {
            paymentAdapter.addPayment(payment);
        }

        // Copies the original payments (falling back to the table total payments) into a new list,
        // so appending the cash entry does not change the order's own list.
        List<Payment> data = new ArrayList<>(originalOrder.getPayments() != null ? originalOrder.getPayments() : originalOrder.getTableTotalPayment());
        Payment cash = PosHelper.findCashPayment(data);
        if (cash != null) {
            data.add(cash);
        }

        Binding.listThree.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.listThree.setNestedScrollingEnabled(false);
        reportPaymentAdapter = new ReportDetailsPaymentAdapter(getActivity(), Gravity.END);
        Binding.listThree.setAdapter(reportPaymentAdapter);
        Binding.listThree.setItemAnimator(null);
        reportPaymentAdapter.setItems(data);
        // Runs once here so the totals are displayed before any input is made.
        refreshSums();

        if (isShopeePayAvailable()) {
            // Uses the ShopeePay view model, registered as a ScanPayViewModel. Its refundResult
            // LiveData reports the outcome of the onRefundResult() call made in onClick back to
            // this activity through ScanRefundResultObserver.
            ScanPayViewModel payViewModel1 = new ViewModelProvider(this).get(ShopeePayViewModel.class);
            payViewModel1.pageIndex = 3;
            this.payViewModel = payViewModel1;
            payViewModel1.refundResult.observe(this, new ScanRefundResultObserver(this));
        }
    }

    /**
     * shopeepay 支付方式
     *
     * @return 可用 | 不可用
     */
    public final boolean isShopeePayAvailable() {
        // All three conditions must hold: some original payment passes RefundTypeFilter, no
        // original product passes ScanOrderRefundProductFilter, and the order closed today.
        boolean sch = false;
        if (AppUtils.isNotEmpty(originalOrder.getPayments())) {
            sch = AppUtils.isNotEmpty(CollectionsKt.filter(originalOrder.getPayments(), RefundTypeFilter.INSTANCE));
        }
        boolean pro = false;
        if (AppUtils.isNotEmpty(originalOrder.getProducts())) {
            // Here the check is inverted: pro is true only when the filtered product list is
            // empty.
            pro = AppUtils.isEmptyValue(CollectionsKt.filter(originalOrder.getProducts(), ScanOrderRefundProductFilter.INSTANCE));
        }
        // 当前时间
        Date today = new Date();
        // The day bounds come from the current device time, so an order that closed yesterday
        // fails this check.
        long dayStart = DateUtils.startOfDay(today).getTime();
        long dayEnd = DateUtils.endOfDay(today).getTime();
        long closeTime = SessionState.draftOrder.getCloseTime();
        // Both bounds are strict, so a closeTime exactly at the start or end of the day counts as
        // outside today.
        return sch && pro && dayEnd > closeTime && closeTime > dayStart;
    }

    /**
     * 剩余可退金额
     */
    public final double getRemainingAmount() {
        // With a single row, that row may take the whole settlementSum, whatever value it holds
        // now.
        if (paymentAdapter.getItemCount() == 1) {
            return settlementSum;
        }
        // Otherwise the selected row gets what the other rows leave, floored at zero. For example,
        // with settlementSum 100 and other rows totalling 120, the result is 0 rather than -20.
        double remaining = settlementSum - paymentAdapter.getTotalValueExcludingSelected();
        return remaining < 0 ? 0 : remaining;
    }

    public final void refreshSums() {
        // Only the refund total and settlementSum are displayed; remainingSum is kept for the
        // confirm check in onClick.
        refundSum = paymentAdapter.getTotalValue();
        Binding.textOne.setText(PosHelper.formatCurrencyPlain(refundSum));
        remainingSum = settlementSum - refundSum;
        Binding.textThree.setText(PosHelper.formatPrice(settlementSum));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One branch closes the screen, one confirms the refund, and one fills the selected row
        // with the remaining amount.
        if (id == R.id.detailLine01) {
            finish();
        } else if (id == R.id.subtitleText) {
            // 确认退款
            if (paymentAdapter.getTotalValue() == 0.0) {
                return;
            }
            // A refund larger than the settlement makes remainingSum negative, and the confirm is
            // then silently ignored.
            if (remainingSum >= 0.0) {
                // The method is chosen from the first row only; type 3 and type 11 rows are always
                // alone, as enforced by the option listener.
                Payment payment = (Payment) paymentAdapter.getItem(0);
                if (payment != null && payment.getType() == 3) {
                    AnimationDrawable drawable = new AnimationDrawable();
                    // Builds a looping 60-frame loading animation at 16 ms per frame. The names
                    // are padded to five digits, so frame 5 is pos_00005 and frame 12 is
                    // pos_00012.
                    for (int frame = 0; frame < 60; frame++) {
                        int resId = frame < 10
                                ? getResources().getIdentifier("pos_0000" + frame, "mipmap", getPackageName())
                                : getResources().getIdentifier("pos_000" + frame, "mipmap", getPackageName());
                        drawable.addFrame(getResources().getDrawable(resId), 16);
                    }
                    drawable.setOneShot(false);
                    PosHelper.showAnimatedDialog(this, drawable, AppHelper.getStringById(R.string.loading_refund_title));
                    // The refund result comes back asynchronously through the refundResult
                    // observer registered in init(); this branch does not call processRefund()
                    // itself.
                    payViewModel.onRefundResult(originalOrder.getId(), orderNumber);
                } else if (payment != null && payment.getType() == 11) {
                    // The bank refund is confirmed by the cashier first; the confirm action
                    // receives this activity to carry on with the refund.
                    new ConfirmDialog(this, "", AppHelper.getStringById(R.string.please_refund_by_etpay), true, true,
                            AppHelper.getStringById(R.string.cancel), AppHelper.getStringById(R.string.confirm),
                            ScanOrderRefundDefaultAction.instance, new ScanOrderRefundConfirmAction(this));
                } else {
                    processRefund();
                }
            }
        } else if (id == R.id.refundView) {
            // 填入剩余金额
            Payment payment = (Payment) paymentAdapter.getItem(paymentAdapter.selectedPosition);
            // Fills the selected row with getRemainingAmount(), using the same cap the keypad
            // applies.
            if (payment != null) {
                payment.setValue(getRemainingAmount());
                paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                refreshSums();
            }
        }
    }

    /**
     * Needs paymentAdapter to exist, so init() must already have run.
     */
    @Override
    public void setListeners() {
        Binding.titleText.setOnClickListener(this);
        Binding.textTwo.setOnClickListener(this);
        Binding.subtitleText.setOnClickListener(this);

        paymentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object baseBinding, Object dataParent, int pos) {
                ItemOrderPayPaymentBinding binding = (ItemOrderPayPaymentBinding) baseBinding;
                Payment payment = (Payment) dataParent;
                switch (view.getId()) {
                    // Tapping a row's body selects it, so the keypad writes to that row.
                    case R.id.container:
                        paymentAdapter.selectPosition(pos);
                        break;

                    case R.id.delete:
                        Payment tempPayment = (Payment) paymentAdapter.getItem(pos);
                        if (AppUtils.isNotEmpty(tempPayment)) {
                            // Removing an exclusive type 11 or type 3 row enables the keypad
                            // again, which the option listener had disabled.
                            if (tempPayment.getType() == 11 || tempPayment.getType() == 3) {
                                Binding.keypadView.setItemEnable(true);
                            }
                        }
                        paymentAdapter.remove(pos);
                        refreshSums();
                        break;
                }
            }
        });
    }

    //退款
    public void processRefund() {
        // Gets the DAO and a new query builder on every call, and both are stored for
        // submitRefund().
        queryBuilder = (coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao()).queryBuilder();

        ColdOrderDto orderDto = coldOrderDao.load(originalOrder.getId());
        // The duplicate check runs only when a cold copy of the original order exists locally; if
        // there is none, the refund goes ahead.
        if (AppUtils.isNotEmpty(orderDto)) {
            QueryBuilder<ColdOrderDto> builder = queryBuilder;
            // Counts the rows that are the original order or its children, have orderType 0 and
            // orderStatus 0 or 2. A count of zero is taken as already refunded.
            builder.where(builder.or(ColdOrderDtoDao.Properties.Id.eq(originalOrder.getId()), ColdOrderDtoDao.Properties.ParentId.eq(originalOrder.getId())));
            builder.where(ColdOrderDtoDao.Properties.OrderType.eq(0));
            builder.where(builder.or(ColdOrderDtoDao.Properties.OrderStatus.eq(0), ColdOrderDtoDao.Properties.OrderStatus.eq(2)));
            long total = builder.count();
            if (total == 0) {
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.order_status_refunded));
                return;
            }
        }
        // The refund order is built before any member refund, so the request below can carry its
        // id and payments.
        order = buildRefundOrder();

        // Shared completion handler: on success it calls submitRefund(); on failure it shows the
        // fail dialog with the error message and the request, which the dialog's cancel button is
        // given.
        Function3<Boolean, String, VipSettlementRefundReq, Object> action = new Function3<Boolean, String, VipSettlementRefundReq, Object>() {
            @Override
            public Object invoke(Boolean result, String refundErrMsg, VipSettlementRefundReq settlementRefundReq) {
                if (result) {
                    submitRefund(ScanOrderRefundActivity.this, settlementRefundReq);
                } else {
                    showRefundFailDialog(refundErrMsg, settlementRefundReq);
                }
                return null;
            }
        };
        // Without a member card there is nothing to settle remotely, so it succeeds at once with
        // an empty message and a null request.
        if (AppUtils.isEmptyValue(order.getCardNumber())) {
            action.invoke(true, "", null);
        } else {
            List refundProductDataList = CollectionsKt.map(refundProducts, RefundProductMapper.INSTANCE);
            // The refund amount is the sum of the refund order's payments, as set by
            // buildRefundOrder(); the second amount is passed as zero.
            RefundOrderData refundOrderData = new RefundOrderData(originalOrder.getParentId(), originalOrder.getOrderNumber(), originalOrder.getId(), order.getSettlementSum(), 0.0, refundProductDataList);
            List paymentDataList = CollectionsKt.map(order.getPayments(), PaymentToPaymentDataMapper2.instance);
            // Each request gets a new random UUID, and it also carries the shop id and token, the
            // current user, and the refund order id.
            VipSettlementRefundReq settlementRefundReq = new VipSettlementRefundReq(order.getSettlementSum(), 0.0, DeviceSerial.randomUuid(), paymentDataList, CollectionsKt.listOf(refundOrderData), order.getMemberId(), SessionState.getShop().getId(), SessionState.getShop().getToken(), SessionState.currentUser.getId(), order.getId());
            ScanRefundCallbackAdapter callback = new ScanRefundCallbackAdapter(this, action);
            // Runs the member refund in GlobalScope, which is not cancelled when this activity
            // finishes; the result reaches the handler above through ScanRefundCallbackAdapter.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VipRefundCoroutine(settlementRefundReq, callback).refund(continuation));
        }
    }

    /**
     * 构建退款订单
     */
    public final OrderDto buildRefundOrder() {
        // Deep copy through JSON, so changes to the refund order do not reach originalOrder.
        OrderDto orderDto = JsonUtil.deepCopyByClass(originalOrder, OrderDto.class);
        // 主键
        orderDto.setId(DeviceSerial.randomUuid());
        // Only rows with a positive amount become refund payments, so zero-amount rows are
        // dropped.
        List<Payment> payments = paymentAdapter.getPositivePayments();
        // A bank refund (type 11) needs the references of the original payments. Each payment
        // gives its list of old reference ids when it has one, and otherwise its own reference id
        // when that is not empty.
        if (AppUtils.isNotEmpty(payments) && payments.get(0).getType() == 11) {
            List<String> oldPaymentReferenceIds = new ArrayList<>();
            for (Payment payment : originalOrder.getPayments()) {
                List<String> ids = payment.getOldPaymentReferenceIds();
                if (AppUtils.isNotEmpty(ids)) {
                    oldPaymentReferenceIds.addAll(ids);
                } else {
                    if (AppUtils.isNotEmpty(payment.getPaymentReferenceId())) {
                        oldPaymentReferenceIds.add(payment.getPaymentReferenceId());
                    }
                }
            }
            payments.get(0).setOldPaymentReferenceIds(oldPaymentReferenceIds);
        }
        // 父订单
        if (originalOrder.getType() == 2) {
            // An original of type 2 is linked through its parent: the refund becomes type 1 and
            // also records its payments as the table total payment.
            orderDto.setOldId(originalOrder.getParentId());
            orderDto.setType(1);
            orderDto.setTableTotalPayment(payments);
        } else {
            orderDto.setOldId(originalOrder.getId());
        }
        orderDto.setDeviceId(SessionState.getShop().getDeviceId());
        orderDto.setDeviceName(SessionState.getShop().getDeviceName());
        orderDto.setUserId(SessionState.currentUser.getId());
        orderDto.setUserName(SessionState.currentUser.getNickName());
        // Create and close times are the same, since the refund order is closed as soon as it is
        // made.
        orderDto.setCreateTime(System.currentTimeMillis());
        orderDto.setCloseTime(System.currentTimeMillis());
        // Uses orderNumber, which on a non-master device may have been replaced by the LAN
        // callback.
        orderDto.setOrderNumber(orderNumber);
        orderDto.setOldOrderNumber(originalOrder.getOrderNumber());
        orderDto.setPayments(payments);
        orderDto.setRefundSum(refundSum);
        // These flags mark the copy as a refund order (orderType 1) with status 1, not yet
        // uploaded, and settle status 2.
        orderDto.setOrderType(1);
        orderDto.setOrderStatus(1);
        orderDto.setUploadStatus(0);
        orderDto.setSettleStatus(2);
        orderDto.setMemberName(originalOrder.getMemberName());
        orderDto.setCardNumber(originalOrder.getCardNumber());
        orderDto.setMemberCardTypeId(originalOrder.getMemberCardTypeId());
        orderDto.setCardName(originalOrder.getCardName());
        orderDto.setMemberId(originalOrder.getMemberId());
        if (originalOrder.getType() == 1) {
            // Only an original of type 1 becomes the refund's parent; a type 2 original has
            // already set oldId to its own parent above.
            orderDto.setParentId(originalOrder.getId());
        }
        // The settlement sum is the total of the positive payments, so it can differ from
        // refundSum, which also counts every row.
        orderDto.setSettlementSum(CollectionsKt.sumByDouble(orderDto.getPayments(), Payment::getValue));
        orderDto.setActualSum(0);
        orderDto.setChangeSum(0);
        orderDto.setRounding(0);

        // Rounding is set to zero again, as a double, just before the refund is spread.
        orderDto.setRounding(0.0);
        // When less than the settlement is refunded, distributeRefund spreads the smaller amount
        // over the refund products. For example, settlementSum 100 with refundSum 60 spreads 60.
        if (settlementSum != orderDto.getRefundSum()) {
            RefundCalculator.distributeRefund(refundProducts, settlementSum, orderDto.getRefundSum());
        }

        List<Product> refundProductList = new ArrayList<>();

        for (ShopTableRefundProductProxy cmdRefundProductInfo : refundProducts) {
            Product product = cmdRefundProductInfo.getProduct();
            // The new tag is set on the proxy's own product before cloning, so the original
            // product and its refund clone share the tag.
            product.setTag(DeviceSerial.randomUuid());
            Product refundProduct = product.clone();
            // The count becomes the refund quantity, and the original quantity is kept in
            // oldCount.
            refundProduct.setCompatCount(cmdRefundProductInfo.getCompatRefundQuantity());
            refundProduct.setRefundReason(cmdRefundProductInfo.getRefundReason());
            refundProduct.setOldCount(product.getCompatCount());

            RefundRecord cmdProductRecord = cmdRefundProductInfo.getRefundRecord();
            // Only products with a refund record get the refunded discount, tax, service charge
            // and rounding values; other products keep the values that were cloned.
            if (AppUtils.isNotEmpty(cmdProductRecord)) {
                // The record is linked to the new refund order and gets the total refund amount
                // and the suggested full settlementSum.
                cmdProductRecord.setRefundOrderId(orderDto.getId());
                cmdProductRecord.setRefundOrderNumber(orderDto.getOrderNumber());
                cmdProductRecord.setRefundAmount(orderDto.getRefundSum());
                cmdProductRecord.setSuggestAmount(settlementSum);
                refundProduct.setDiscountPrice(cmdProductRecord.getRefundDiscountPrice());
                refundProduct.setAverageDiscountPrice(cmdProductRecord.getRefundAverageDiscountPrice());
                refundProduct.setServiceDiscountPrice(cmdProductRecord.getRefundServiceDiscountPrice());
                refundProduct.setAverageServiceDiscountPrice(cmdProductRecord.getRefundAverageServiceDiscountPrice());
                refundProduct.setProductTaxes(cmdProductRecord.getRefundTaxs());
                refundProduct.setSingleProductTax(cmdProductRecord.getRefundAverageTaxs());
                refundProduct.setTaxAmount(cmdProductRecord.getRefundTaxAmount());
                refundProduct.setAverageSingleTaxPrice(cmdProductRecord.getRefundAverageTaxAmount());
                refundProduct.setProductServiceCharges(cmdProductRecord.getRefundChargeResults());
                refundProduct.setSingleProductServiceCharge(cmdProductRecord.getRefundAverageChargeResults());
                refundProduct.setServiceChargeAmount(cmdProductRecord.getRefundServiceChargeAmount());
                refundProduct.setAverageSingleServiceChargePrice(cmdProductRecord.getRefundAverageServiceChargeAmount());
                refundProduct.setRoundingPrice(cmdProductRecord.getRefundRoundingPrice());
                refundProduct.setAverageRoundingPrice(cmdProductRecord.getRefundAverageRoundingPrice());
                refundProduct.setReturnAmount(cmdProductRecord.getItemRefundAmount());
                refundProduct.setRefundRecords(CollectionsKt.arrayListOf(new RefundRecord[]{cmdProductRecord}));
            }
            refundProductList.add(refundProduct);
        }
        orderDto.setProducts(refundProductList);

        // Merges order-level values from the original: the full settlementSum, the total of the
        // original tips (or 0 when there are none), zero, the original rounding, and the tip list.
        OrderRefundMerger.mergeRefundOrder(orderDto, originalOrder, new RefundConfirmData(
                this.settlementSum,
                AppUtils.isNotEmpty(originalOrder.getOrderTips()) ? CollectionsKt.sumByDouble(originalOrder.getOrderTips(), Tip::getTipAmount) : 0.0,
                0.0,
                originalOrder.getRounding(),
                originalOrder.getOrderTips()));
        return orderDto;
    }

    /**
     * Shows the member-refund failure; refundErrMsg must not be null because isEmpty() is called
     * on it.
     */
    public final void showRefundFailDialog(String refundErrMsg, VipSettlementRefundReq req) {
        DialogReportDetailsRefundFailBinding binding = DialogReportDetailsRefundFailBinding.inflate(getLayoutInflater());
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER);
        // Touching outside does not close it, so the cashier must choose a button.
        dialog.cancelOnTouchOutside = false;
        dialog.show();
        // An empty message falls back to the generic network error string.
        if (refundErrMsg.isEmpty()) {
            binding.messageText.setText(R.string.vip_pay_internet_error);
        } else {
            binding.messageText.setText(refundErrMsg);
        }

        binding.confirmButton.setOnClickListener(new ScanOrderRefundDismissListener(dialog));
        // The cancel button gets the activity, the request and the dialog, so it can act on the
        // same member refund.
        binding.cancelButton.setOnClickListener(new ScanRefundClickListener(this, req, dialog));
        dialog.applyConfig();
    }

    /**
     * 退款完成
     */
    public final void showRefundSuccessDialog() {
        // The event and RESULT_OK are set before the dialog appears, so the caller sees success
        // even if the screen is closed another way.
        AppUtils.postEvent("Order_Refund_Complete");
        setResult(RESULT_OK);
        DialogReportDetailsRefundSuccessBinding binding = DialogReportDetailsRefundSuccessBinding.inflate(getLayoutInflater());
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER);
        // Dismissing is the only way out: it clears the shared refund session state and finishes
        // the activity.
        dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SessionState.orderList = null;
                SessionState.refundProducts = null;
                finish();
            }
        });
        dialog.cancelOnTouchOutside = false;
        dialog.show();

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.applyConfig();
    }

    /**
     * Static and takes the activity, so the member refund callback can call it. The master device
     * saves the refund itself; other devices send it to the master and hand the outcome to LAN
     * callbacks.
     */
    public static void submitRefund(ScanOrderRefundActivity it, VipSettlementRefundReq settlementRefundReq) {
        if (SessionState.getShop().isMaster()) {
            // Collects the original id and then the refund id, so table listeners can refresh both
            // orders.
            List<String> orderIds = new ArrayList<>();
            // 删除扫码订单
            ScanOrderModel.INSTANCE.deleteScanOrdersById(CollectionsKt.arrayListOf(new String[]{it.originalOrder.getId()}));
            // 扫码订单退款
            it.originalOrder.setOrderStatus(1);
            // The original is saved with status 1 as a cold order, after its scan-order copy has
            // been deleted.
            BaseDao.insert(it.coldOrderDao, OrderDtoKt.toColdOrderDto(it.originalOrder));
            orderIds.add(it.originalOrder.getId());

            // 打印退款小票
            if (!it.Binding.agreeCheckBox.isChecked()) {
                // Printing is skipped when the agree checkbox is checked; print type 3 is used for
                // the refund order.
                BillPrintUtil.dispatchPrintTask(it.order, null, 3, null);
            }
            for (Payment payment : it.order.getPayments()) {
                // The cash drawer opens at most once, on the first type 1 payment.
                if (payment.getType() == 1) {
                    // 打开钱箱
                    CashDrawer.getInstance().open();
                    break;
                }
            }
            // Called after the refund order has taken orderNumber.
            AppHelper.restoreOrderNumber();

            // The DAO session is attached first so that the greenDAO relation read by
            // getOrderTakeawayDto() can be resolved.
            it.originalOrder.__setDaoSession(BaseDao.getDaoSession());
            OrderTakeawayDto takeawayDto = it.originalOrder.getOrderTakeawayDto();
            if (takeawayDto != null) {
                //计算外卖
                double takeawayPrice = CollectionsKt.sumByDouble(it.order.getProducts(), new TakeawayPriceMapper(takeawayDto));
                // The takeaway amount is recalculated over the refund products only, and the new
                // record is attached to the refund order before both are saved.
                takeawayDto = new OrderTakeawayDto(takeawayDto.getTakeaway(), takeawayPrice);
                it.order.setOrderTakeawayDto(takeawayDto);
                BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), takeawayDto);
            }
            // 保存退款订单
            BaseDao.insert(it.coldOrderDao, OrderDtoKt.toColdOrderDto(it.order));
            // The refund order is saved after the takeaway record, so it is stored with that
            // record attached.
            orderIds.add(it.order.getId());
            // 更新商品库存
            List<Product> stockProducts = CommodityStockSync.classifyProducts(it.order.getProducts()).getCommodityList();
            // Stock is synced only for products classified as commodities, and the sync result is
            // ignored.
            if (AppUtils.isNotEmpty(stockProducts)) {
                CommodityStockSync.syncCommodityStock(stockProducts, false, NullResultAction2.INSTANCE);
            }
            // 如果有桌台
            if (AppUtils.isNotEmpty(it.order.getTableUuid())) {
                // Only orders with a table post the two ids, so the table view refreshes them.
                ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
            }
            it.showRefundSuccessDialog();
        } else {
            // The refund order already built is sent, so its id matches the member refund request.
            OrderDto orderDto = it.order;
            // Sends the refuse request with the scan order, the original order and the refund
            // order to the table's master device. The invoker, the action holding the member
            // request, and the continuation carry the result back to this activity.
            LanScanOrderModel.INSTANCE.refuseScanOrder(it.originalOrder.getTableUuid(), new ScanOrderRefuseReq(true, ScanOrderModel.INSTANCE.getScanOrderById(it.originalOrder.getId()), it.originalOrder, orderDto), new ScanOrderRefundInvoker(it, orderDto), new ScanOrderRefundAction(it, settlementRefundReq), ScanOrderRefundDefaultAction.instance, new ScanOrderRefundContinuation(it));
        }
    }
}
