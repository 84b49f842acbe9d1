/*
 * Screen for refunding an existing order: it collects how the refund is paid back and then records
 * it. init reads the order from SessionState.draftOrder and the products chosen for refund from
 * SessionState.refundProducts. It then fills three lists: the refund methods on offer, the chosen
 * refund rows that a numeric keypad edits, and the original payments. The refund button checks the
 * amounts, then starts an online refund through the view model, asks for confirmation, or calls
 * processRefund. processRefund builds the refund order with buildRefundOrder, runs a member-card
 * refund when the order has a card number, and passes the outcome to submitRefund, which writes
 * the orders locally on the master device or sends them over the LAN.
 */
package com.dramelio.recopos.mvvm.view.activity;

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
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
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

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.CommodityStockSync;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRefundMerger;
import app.vip.model.RefundCalculator;
import app.vip.model.ShopTableRepository;
import app.vip.model.VipRefundCoroutine;
import app.ui.dialog.ConfirmDialog;
import app.pos.core.module.ui.listener.ConfirmRefundAction;
import app.ui.listener.DismissDialogClickListener;
import app.ui.listener.OrderRefundLanCallback;
import app.ui.listener.OrderRefundDialogClickListener;
import app.ui.listener.OrderRefundEmptyAction;
import app.ui.listener.OrderRefundProductFilter;
import app.ui.listener.PaymentToPaymentDataMapper;
import app.ui.listener.PaymentTypeFilter;
import app.ui.listener.ProductMatchPredicate;
import app.ui.listener.RefundProductMapper;
import app.ui.listener.RefundResultObserver;
import app.ui.listener.RefundablePaymentFilter;
import app.ui.listener.TakeawayPriceCalculator;
import app.ui.listener.OrderRefundVipCheckClickListener;
import app.mvvm.tasks.VipRefundResultCallback;
import app.report.settlement.BillPrintUtil;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.ui2.ViewDialog;
import app.check.util.AppUtils;


import kotlin.Unit;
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
import app.bean.util.CashDrawer;

/**
 * Fields are public; the static submitRefund reads them through the activity it is given.
 */
public class OrderRefundActivity extends BaseActivity<ActivityOrderRefundBinding> {

    /**
     * Suggested amount minus the entered refund total, recomputed by updateTotals. The refund
     * button needs it to be zero or positive, so the entered total can never exceed the
     * suggestion.
     */
    public double difference;// 差价
    /**
     * Products chosen for refund. buildRefundOrder turns each entry into a refund product, and
     * submitRefund matches them back to the original products.
     */
    public List<ShopTableRefundProductProxy> refundProxies;

    /**
     * Taken from the intent's refundConfirmData and 0 when that extra is absent. It caps keypad
     * input and the fill button.
     */
    public double suggestAmount;// 建议退款金额
    /**
     * Sum of all refund rows as last computed by updateTotals; buildRefundOrder stores it as the
     * refund order's refund sum.
     */
    public double refundTotal;// 退款总额
    public ScanPayViewModel payViewModel;
    public OrderPayPaymentAdapter paymentAdapter;
    public ReportDetailsPaymentAdapter reportPaymentAdapter;

    /**
     * order is the refund order built by processRefund, which submitRefund later reads for
     * printing, the cash drawer, takeaway data and stock. sourceOrder is the order being refunded.
     */
    public OrderDto order, sourceOrder;
    /**
     * Generated once when the activity is created, so the online refund request and the refund
     * order built later share the same number.
     */
    public String orderNumber = AppHelper.nextOrderNumber();
    /**
     * Both are set in processRefund before submitRefund can run, and submitRefund writes through
     * coldOrderDao.
     */
    public ColdOrderDtoDao coldOrderDao;
    public QueryBuilder<ColdOrderDto> queryBuilder;
    /**
     * Optional serializable extra. When it is null, suggestAmount is 0; it is also passed on to
     * OrderRefundMerger.
     */
    public RefundConfirmData refundConfirmData;

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void init() {
        // These inputs come from shared session state rather than the intent, so the caller must
        // fill SessionState.draftOrder and SessionState.refundProducts first. init dereferences
        // sourceOrder without a null check.
        sourceOrder = SessionState.draftOrder;
        refundProxies = SessionState.refundProducts;
        refundConfirmData = (RefundConfirmData) getIntent().getSerializableExtra("refundConfirmData");
        suggestAmount = refundConfirmData == null ? 0 : refundConfirmData.getSuggestAmount();

        // The keypad edits the value of the selected refund row. Every key path does nothing while
        // no row is selected (position -1) and ends with updateTotals, so the totals and
        // difference stay in step.
        Binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void onKeyInput(String addValue) {
                int position = paymentAdapter.selectedPosition;
                if (position == -1) {
                    return;
                }
                Payment data = (Payment) paymentAdapter.getItem(position);
                // Zero keys are ignored on an empty row, so pressing 0, 00 or 000 keeps the value
                // at 0.
                if (data.getValue() == 0
                        && (addValue.equals("0") || addValue.equals("00") || addValue.equals("000"))) {
                    return;
                }
                double newPrice = data.getValue();
                double currentPrice = data.getValue();
                // When LanguageCountry.isEsMx() holds, input is read in cents: digits enter from
                // the right and shift the existing value left.
                if (LanguageCountry.isEsMx()) {
                    // 墨西哥, 值, 99999999.99
                    if (currentPrice >= 99999999.99) {
                        return;
                    }
                    // Blocks multi-digit keys that would push the value past the cap. For example,
                    // at 1000000.00 the key 00 would give 100000000.00.
                    if ((currentPrice > 999999.99 && "00".equals(addValue)) || (currentPrice > 99999.99 && "000".equals(addValue))) {
                        return;
                    }
                    // Example: value 1.23 and key 4 give the string 1.234, which is multiplied by
                    // 10 to 12.34. With key 00 the string is 1.2300, multiplied by 100 to 123.00.
                    // A key containing a dot leaves the value unchanged.
                    if (!addValue.contains(".")) {
                        // 追加输入的数字后按位数左移小数点
                        double appended = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", currentPrice) + addValue);
                        newPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", appended * Math.pow(10, addValue.length())));
                    }
                } else {
                    // Other locales work in whole units: the fraction is dropped and the key
                    // digits are appended. So 12 and key 5 give 125, and 0 and key 5 give 5,
                    // because the empty prefix replaces the zero.
                    newPrice = Double.parseDouble((currentPrice == 0 ? "" : (int) currentPrice) + addValue);
                }
                // The new value is clamped to what this row may still take. With suggestAmount 100
                // and 30 held outside the selected row, typing 125 sets this row to 70.
                double tMaxValue = getRefundableAmount();
                data.setValue(newPrice > tMaxValue ? tMaxValue : newPrice);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, data);
                updateTotals();
            }

            @Override
            public void clear() {
                int position = paymentAdapter.selectedPosition;
                if (position == -1) {
                    return;
                }
                Payment data = (Payment) paymentAdapter.getItem(position);
                // Clear resets the selected row to zero but keeps the row in the list.
                data.setValue(0);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, data);
                updateTotals();
            }

            @Override
            public void delete() {
                int position = paymentAdapter.selectedPosition;
                if (position == -1) {
                    return;
                }
                Payment data = (Payment) paymentAdapter.getItem(position);
                double newValue = 0;
                // Backspace drops the last digit. In the esMx case, 12.34 formats to "12.34",
                // trimming gives "12.3", and dividing by 10 gives 1.23.
                if (LanguageCountry.isEsMx()) {
                    String formatted = String.format(Locale.ENGLISH, "%.2f", data.getValue());
                    newValue = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
                            Double.valueOf(formatted.substring(0, formatted.length() - 1)) / 10));
                } else {
                    // Other locales drop the last whole digit, so 125 becomes 12 and any fraction
                    // is lost.
                    newValue = (int) (data.getValue() / 10);
                }
                data.setValue(newValue);
                paymentAdapter.setItem(paymentAdapter.selectedPosition, data);
                updateTotals();
            }
        });

        // Two-column grid of refund methods; tapping one adds a refund row.
        Binding.listOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        OrderPayOptionAdapter payOptionAdapter = new OrderPayOptionAdapter(getActivity());
        Binding.listOne.setAdapter(payOptionAdapter);
        Binding.listOne.setItemAnimator(null);
        ArrayList<Payment> payRecordList = new ArrayList<>();
        // Scene 2 methods are always offered; online methods are added only when
        // isSameDayRefundable holds.
        payRecordList.addAll(PosHelper.getPaymentsByScene(2));

        if (isSameDayRefundable()) {//当天退款才显示
            payRecordList.addAll(PosHelper.getOnlinePayments(2));
        }

        List<Payment> filteredPayments;
        // The third group is added only when the source order has payments and every one passes
        // PaymentTypeFilter. The filtered list must be non-empty and as long as the full list.
        if (AppUtils.isNotEmpty(sourceOrder.getPayments())
                && AppUtils.isNotEmpty(filteredPayments = CollectionsKt.filter(sourceOrder.getPayments(), PaymentTypeFilter.INSTANCE))
                && sourceOrder.getPayments().size() == filteredPayments.size()) {
            payRecordList.addAll(PosHelper.getEtpayPayments(2));
        }
        payOptionAdapter.setItems(payRecordList);
        payOptionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemOrderPayOptionBinding, Payment>() {
            @Override
            public void onItemClick(View view, ItemOrderPayOptionBinding binding, Payment data, int itemPosition) {
                // A type 3 or 11 method replaces every row with a single row. That row is filled
                // with the refundable amount and the keypad is disabled, because this amount is
                // not typed.
                if (data.getType() == 3 || data.getType() == 11) {
                    paymentAdapter.clear();
                    data.setValue(getRefundableAmount());
                    paymentAdapter.addPayment(data);
                    Binding.keypadView.setItemEnable(false);
                    updateTotals();
                } else {
                    // Adding any other method after a type 3 or 11 row removes that row and
                    // re-enables the keypad, so those types never share the list with other rows.
                    List<Payment> items = paymentAdapter.items;
                    if (AppUtils.isNotEmpty(items)
                            && (items.get(0).getType() == 3
                            || items.get(0).getType() == 11)) {
                        Binding.keypadView.setItemEnable(true);
                        items.clear();
                    }
                    paymentAdapter.addPayment(data);
                }
            }
        });

        Binding.listTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created after the option listener is set. The listeners only read paymentAdapter when
        // clicked, and by then it exists.
        paymentAdapter = new OrderPayPaymentAdapter(getActivity(), false);
        Binding.listTwo.setAdapter(paymentAdapter);
        Binding.listTwo.setItemAnimator(null);
        // The option adapter's default method, if any, becomes the first refund row.
        Payment defaultPayment = payOptionAdapter.getDefaultPayment();
        if (defaultPayment != null) {
            paymentAdapter.addPayment(defaultPayment);
        }

        // The right-hand list shows the original payments, or the table total payments when the
        // order has no payment list. It is a new list, so the appended cash entry does not change
        // the order's own list.
        List<Payment> payments = new ArrayList(sourceOrder.getPayments() != null ? sourceOrder.getPayments() : sourceOrder.getTableTotalPayment());
        Payment cashPayment = PosHelper.findCashPayment(payments);
        if (cashPayment != null) {
            payments.add(cashPayment);
        }

        Binding.listThree.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.listThree.setNestedScrollingEnabled(false);
        reportPaymentAdapter = new ReportDetailsPaymentAdapter(getActivity(), Gravity.END);
        Binding.listThree.setAdapter(reportPaymentAdapter);
        Binding.listThree.setItemAnimator(null);
        reportPaymentAdapter.setItems(payments);

        // Must run after paymentAdapter is created, since it reads that adapter's total.
        updateTotals();
        // The online refund view model exists only for same-day refundable orders. Its results
        // arrive through RefundResultObserver.
        if (isSameDayRefundable()) {
            payViewModel = new ViewModelProvider(this).get(ShopeePayViewModel.class);
            payViewModel.pageIndex = 3;
            payViewModel.refundResult.observe(this, new RefundResultObserver(this));
        }
    }

    /**
     * Maximum value the selected row may hold. With one row it is the whole suggestion. With more
     * rows it is the suggestion minus getTotalValueExcludingSelected, never below 0. Example:
     * suggestion 100 with 40 outside the selected row gives 60; with 120 outside it gives 0.
     */
    public final double getRefundableAmount() {
        return paymentAdapter.getItemCount() == 1 ? suggestAmount : Math.max(0, suggestAmount - paymentAdapter.getTotalValueExcludingSelected());
    }

    /**
     * Recomputes refundTotal and difference from the adapter and shows the total and the
     * suggestion. Every change to the refund rows calls this, so onClick sees current values.
     */
    public final void updateTotals() {
        refundTotal = paymentAdapter.getTotalValue();
        String refundStr = PosHelper.formatCurrency(refundTotal, false);
        Binding.textOne.setText(refundStr);
        difference = suggestAmount - refundTotal;
        String suggestedStr = PosHelper.formatCurrency(suggestAmount, false);
        Binding.textTwo.setText(suggestedStr);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refundButton:
                // The refund goes ahead only when something is entered and the total does not
                // exceed the suggestion; otherwise the tap does nothing.
                if (paymentAdapter.getTotalValue() != 0 && difference >= 0) {
                    if (difference > 0) {//有金额剩余才提示,否则直接退款
                        BaseDao.getDaoSession().getOrderDtoDao();
                        BaseDao.getDaoSession().getColdOrderDtoDao();
                        ShopTableRepository.getInstance();
                        //检测商品是否已经已经全部退完,全部退完了则不能再退款
                        boolean isAllRefunded = true;
                        // A partial refund is refused with a message when every product of every
                        // order in this list is fully refunded. A product counts as fully refunded
                        // when its order-level plus current refund quantity equals its count. If
                        // the list is null the flag stays true, so the refund is refused as well.
                        List<OrderDto> originalOrders = SessionState.orderList;
                        if (originalOrders != null) {
                            orderLoop:
                            for (OrderDto originOrderDto : originalOrders) {
                                for (Product product : originOrderDto.getProducts()) {
                                    if (!(product.getOrderCompatRefundQuantity() + product.getCompatRefundQuantity() == product.getCompatCount())) {
                                        isAllRefunded = false;
                                        break orderLoop;
                                    }
                                }
                            }
                        }

                        if (isAllRefunded) {
                            ToastUtils.show(getString(R.string.refund_all_product_need_refund_all_amount));
                            return;
                        }
                    }

                    // The first row decides the path. Types 3 and 11 are always the only row, as
                    // the option click handler ensures.
                    Payment payment = (Payment) paymentAdapter.getItem(0);

                    if (payment != null && payment.getType() == 3) {
                        AnimationDrawable  animationDrawable = new AnimationDrawable();

                        // Loading animation of 60 mipmap frames, pos_00000 to pos_00009 and then
                        // pos_00010 to pos_00059, each shown for 16 ms and looping.
                        for (int i = 0; i < 60; i++) {
                            int device;
                            if (i < 10) {
                                device = getResources().getIdentifier("pos_0000" + i, "mipmap", getPackageName());
                            } else {
                                device = getResources().getIdentifier("pos_000" + i, "mipmap", getPackageName());
                            }
                            animationDrawable.addFrame(getResources().getDrawable(device), 16
                            );
                        }
                        animationDrawable.setOneShot(false);
                        PosHelper.showAnimatedDialog(this, animationDrawable, AppHelper.getStringById(R.string.loading_refund_title));
                        // Online refund for the source order id with this screen's order number.
                        // The outcome arrives through the refundResult observer registered in
                        // init.
                        payViewModel.onRefundResult(sourceOrder.getId(), orderNumber);
                    } else if (payment != null && payment.getType() == 11) {
                        // Type 11 asks for confirmation first; cancel is handled by
                        // OrderRefundEmptyAction and confirm by ConfirmRefundAction.
                        new ConfirmDialog(this, "", AppHelper.getStringById(R.string.please_refund_by_etpay), true, true, AppHelper.getStringById(R.string.cancel), AppHelper.getStringById(R.string.confirm)
                                , OrderRefundEmptyAction.INSTANCE,
                                new ConfirmRefundAction(this));
                    } else {
                        processRefund();
                    }

                }
                break;
            case R.id.detailLine01:
                finish();
                break;
            case R.id.textThree3:
                // Fill button: sets the selected row to its refundable amount, for example the 60
                // in the getRefundableAmount example.
                Payment payment = (Payment) paymentAdapter.getItem(paymentAdapter.selectedPosition);
                if (payment != null) {
                    payment.setValue(getRefundableAmount());
                    paymentAdapter.setItem(paymentAdapter.selectedPosition, payment);
                    updateTotals();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the refund order from a deep copy of sourceOrder made through JSON, so edits here
     * leave sourceOrder untouched. It then overrides identity, payments, sums and products.
     * processRefund stores the result in order.
     */
    public final OrderDto buildRefundOrder() {
        OrderDto refundOrder = JsonUtil.deepCopyByClass(sourceOrder, OrderDto.class);

        // A new random id keeps the copy from sharing the source order's key.
        refundOrder.setId(DeviceSerial.randomUuid());

        // Only rows with a positive value become refund payments; zero rows are dropped.
        List<Payment> paymentLists = paymentAdapter.getPositivePayments();

        if (AppUtils.isNotEmpty(paymentLists)) {
            ArrayList<Payment> arrayList = (ArrayList) paymentLists;
            // For a type 11 refund, the single payment collects the reference ids of all original
            // payments. It takes a payment's list of old reference ids when it has one, otherwise
            // that payment's own reference id.
            if (arrayList.get(0).getType() == 11) {
                List list = new ArrayList();
                for (Payment payment : sourceOrder.getPayments()) {
                    List<String> oldPaymentReferenceIds = payment.getOldPaymentReferenceIds();
                    if (AppUtils.isNotEmpty(oldPaymentReferenceIds)) {
                        list.addAll(oldPaymentReferenceIds);
                    } else if (AppUtils.isNotEmpty(payment.getPaymentReferenceId())) {
                        list.add(payment.getPaymentReferenceId());
                    }
                }
                arrayList.get(0).setOldPaymentReferenceIds(list);
            }
        }

        // For a type 2 source, the refund points at the parent order and becomes type 1, and its
        // refund payments also become its table total. Otherwise the refund points at the source
        // order itself.
        if (sourceOrder.getType() == 2) {
            refundOrder.setOldId(sourceOrder.getParentId());
            refundOrder.setType(1);
            refundOrder.setTableTotalPayment(paymentLists);
        } else {
            refundOrder.setOldId(sourceOrder.getId());
        }

        refundOrder.setDeviceId(SessionState.getShop().getDeviceId());
        refundOrder.setDeviceName(SessionState.getShop().getDeviceName());
        refundOrder.setUserId(SessionState.currentUser.getId());
        refundOrder.setUserName(SessionState.currentUser.getNickName());
        refundOrder.setCreateTime(System.currentTimeMillis());
        refundOrder.setCloseTime(System.currentTimeMillis());
        // Same number as the online refund request; see orderNumber.
        refundOrder.setOrderNumber(orderNumber);
        refundOrder.setOldOrderNumber(sourceOrder.getOrderNumber());
        refundOrder.setPayments(paymentLists);
        refundOrder.setRefundSum(refundTotal);
        refundOrder.setOrderType(1);
        refundOrder.setOrderStatus(1);
        refundOrder.setUploadStatus(0);

        refundOrder.setSettleStatus(2);
        refundOrder.setMemberName(sourceOrder.getMemberName());
        refundOrder.setCardNumber(sourceOrder.getCardNumber());
        refundOrder.setMemberCardTypeId(sourceOrder.getMemberCardTypeId());
        refundOrder.setCardName(sourceOrder.getCardName());
        refundOrder.setMemberId(sourceOrder.getMemberId());
        // Only a type 1 source becomes the refund's parent; a type 2 source is already referenced
        // through oldId as its parent.
        if (sourceOrder.getType() == 1) {
            refundOrder.setParentId(sourceOrder.getId());
        }

        // Settlement sum is the total of the positive refund payments; for example, rows of 60 and
        // 40 give 100.
        refundOrder.setSettlementSum(CollectionsKt.sumByDouble(refundOrder.getPayments(), Payment::getValue));

        refundOrder.setActualSum(0);// 实收金额
        refundOrder.setChangeSum(0);// 找零金额
        refundOrder.setRounding(0);
        // When the entered total differs from the suggestion, for example a suggestion of 100 and
        // a refund of 80, RefundCalculator.distributeRefund spreads the entered amount over the
        // refund products before they are copied.
        if (suggestAmount != refundOrder.getRefundSum()) {
            RefundCalculator.distributeRefund(refundProxies, suggestAmount, refundOrder.getRefundSum());
        }
        ArrayList<Product> products = new ArrayList<>();
        // Each proxy yields one refund product cloned from the original. It holds the refund
        // quantity as its count and the original count as oldCount.
        for (ShopTableRefundProductProxy refundProxy : refundProxies) {
            Product originalProduct = refundProxy.getProduct();
            originalProduct.setTag(DeviceSerial.randomUuid());
            Product refundProduct = originalProduct.clone();
            refundProduct.setCompatCount(refundProxy.getCompatRefundQuantity());
            refundProduct.setRefundReason(refundProxy.getRefundReason());
            refundProduct.setOldCount(originalProduct.getCompatCount());
            // When the proxy has a refund record, the record is linked to the new refund order and
            // its refund amounts fill the product's discount, tax, service charge, rounding and
            // return fields. That record then becomes the product's only refund record.
            RefundRecord refundRecord = refundProxy.getRefundRecord();
            if (AppUtils.isNotEmpty(refundRecord)) {
                refundRecord.setRefundOrderId(refundOrder.getId());
                refundRecord.setRefundOrderNumber(refundOrder.getOrderNumber());
                refundRecord.setRefundAmount(refundOrder.getRefundSum());
                refundRecord.setSuggestAmount(suggestAmount);

                //优惠部分
                refundProduct.setDiscountPrice(refundRecord.getRefundDiscountPrice());
                refundProduct.setAverageDiscountPrice(refundRecord.getRefundAverageDiscountPrice());
                refundProduct.setServiceDiscountPrice(refundRecord.getRefundServiceDiscountPrice());
                refundProduct.setAverageServiceDiscountPrice(refundRecord.getRefundAverageServiceDiscountPrice());
                refundProduct.setProductTaxes(refundRecord.getRefundTaxs());
                refundProduct.setSingleProductTax(refundRecord.getRefundAverageTaxs());
                refundProduct.setTaxAmount(refundRecord.getRefundTaxAmount());
                refundProduct.setAverageSingleTaxPrice(refundRecord.getRefundAverageTaxAmount());

                //服务费部分
                refundProduct.setProductServiceCharges(refundRecord.getRefundChargeResults());
                refundProduct.setSingleProductServiceCharge(refundRecord.getRefundAverageChargeResults());
                refundProduct.setServiceChargeAmount(refundRecord.getRefundServiceChargeAmount());
                refundProduct.setAverageSingleServiceChargePrice(refundRecord.getRefundAverageServiceChargeAmount());

                refundProduct.setRoundingPrice(refundRecord.getRefundRoundingPrice());
                refundProduct.setAverageRoundingPrice(refundRecord.getRefundAverageRoundingPrice());
                refundProduct.setReturnAmount(refundRecord.getItemRefundAmount());
                refundProduct.setRefundRecords(CollectionsKt.arrayListOf(refundRecord));
            }
            products.add(refundProduct);
        }
        refundOrder.setProducts(products);

        // Final merging with the source order and the confirm data runs after the products are
        // set.
        OrderRefundMerger.mergeRefundOrder(refundOrder, sourceOrder, refundConfirmData);
        return refundOrder;
    }

    /**
     * Checks that the source can still be refunded, builds the refund order, refunds the member
     * card when there is one, and then either submits the refund or shows the failure dialog.
     */
    public void processRefund() {
        coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();
        BaseDao.getDaoSession().getOrderDtoDao();
        queryBuilder = coldOrderDao.queryBuilder();

        // The check applies only when the source order is stored in the cold order table. It looks
        // for that order or a child of it with order type 0 and status 0 or 2, and stops with an
        // already-refunded message when none is found. Successive greenDAO query builder
        // conditions are combined with AND.
        if (AppUtils.isNotEmpty(coldOrderDao.load(sourceOrder.getId()))) {
            queryBuilder.whereOr(ColdOrderDtoDao.Properties.Id.eq(sourceOrder.getId()), ColdOrderDtoDao.Properties.ParentId.eq(sourceOrder.getId()))
                    .where(ColdOrderDtoDao.Properties.OrderType.eq(0))
                    .whereOr(ColdOrderDtoDao.Properties.OrderStatus.eq(0), ColdOrderDtoDao.Properties.OrderStatus.eq(2));
            if (queryBuilder.count() == 0) {
                ToastUtils.show(AppHelper.getStringById(R.string.order_status_refunded));
                return;
            }
        }

        // Stored in the field because submitRefund reads it from the activity.
        order=buildRefundOrder();
        // Shared completion. true submits the refund with the member request, which is null when
        // no member refund was made; false shows the failure dialog with the message.
        Function3<Boolean, String, VipSettlementRefundReq, Unit> refundCallback = (aBoolean, message, req) -> {
                    if (aBoolean) {
                        submitRefund(this, req);
                    } else {
                        //退款失败弹窗
                        showRefundFailDialog(message, req);
                    }
                    return null;
                };
        // Orders without a card number skip the member refund and are submitted at once.
        if (AppUtils.isEmptyValue(order.getCardNumber())) {
            refundCallback.invoke(true, "", null);
        } else {
            // 会员卡支付的订单先走会员退款
            List refundProducts = CollectionsKt.map(refundProxies, RefundProductMapper.INSTANCE);
            RefundOrderData refundOrderData = new RefundOrderData(sourceOrder.getParentId(), sourceOrder.getOrderNumber(), sourceOrder.getId(),
                    order.getSettlementSum(), 0.0, refundProducts);
            List refundPayments = CollectionsKt.map(order.getPayments(), PaymentToPaymentDataMapper.INSTANCE);
            VipSettlementRefundReq refundReq = new VipSettlementRefundReq(order.getSettlementSum(), 0.0, DeviceSerial.randomUuid(), refundPayments,
                    CollectionsKt.listOf(refundOrderData), order.getMemberId(), SessionState.getShop().getId(), SessionState.getShop().getToken(),
                    SessionState.currentUser.getId(), order.getId());
            VipRefundResultCallback resultCallback = new VipRefundResultCallback(refundCallback);
            // Launched on GlobalScope; VipRefundResultCallback passes the outcome to
            // refundCallback.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VipRefundCoroutine(refundReq, resultCallback).refund(continuation));
        }
    }

    /**
     * Static and given the activity. It reads order, sourceOrder, refundProxies, coldOrderDao and
     * the print checkbox from that activity.
     */
    public static void submitRefund(OrderRefundActivity orderRefundActivity, VipSettlementRefundReq req) {

        if (SessionState.getShop().isMaster()) {//主机才能本地执行退款操作
            //计算剩余未退款商品判断原始订单已退款状态
            List<String> orderIds = new ArrayList<>();
            //原始订单退款状态更新
            boolean isAllRefunded = true;
            List<OrderDto> originalOrders = SessionState.orderList;
            if (AppUtils.isNotEmpty(originalOrders)) {
                // For each original product, the refund record of the matching proxy, if any, is
                // appended before the quantities are compared.
                for (OrderDto originOrderDto : originalOrders) {
                    for (Product product : originOrderDto.getProducts()) {
                        //退款记录设置
                        ShopTableRefundProductProxy shopTableRefundProductProxy = CollectionsKt.firstOrNull(orderRefundActivity.refundProxies, new ProductMatchPredicate(product));
                        if (AppUtils.isNotEmpty(shopTableRefundProductProxy)) {
                            product.appendRefundRecord(shopTableRefundProductProxy.getRefundRecord());
                        }

                        // The source counts as fully refunded only when every dish or commodity
                        // product has order-level plus current refund quantity equal to its count.
                        // Other product kinds do not affect the flag.
                        if ((product.isDishes() || product.isCommodity())
                                && !(product.getOrderCompatRefundQuantity() + product.getCompatRefundQuantity() == product.getCompatCount())) {
                            isAllRefunded = false;
                        }

                    }
                }
            }

            // Status 1 marks the source as fully refunded and 2 as partly refunded.
            orderRefundActivity.sourceOrder.setOrderStatus(isAllRefunded ? 1 : 2);
            if (AppUtils.isNotEmpty(originalOrders)) {
                // Originals, now carrying their appended refund records, are written back in one
                // transaction. Their ids join the list posted for the table.
                BaseDao.updateInTx(orderRefundActivity.coldOrderDao, CollectionsKt.map(originalOrders, OrderDtoKt::toColdOrderDto));
                orderIds.addAll(CollectionsKt.map(originalOrders, OrderDto::getId));
            }

            orderRefundActivity.sourceOrder.setUploadStatus(0);
            BaseDao.insert(orderRefundActivity.coldOrderDao, OrderDtoKt.toColdOrderDto(orderRefundActivity.sourceOrder));
            orderIds.add(orderRefundActivity.sourceOrder.getId());

            //打印退款单
            if (!orderRefundActivity.Binding.agreeCheckBox.isChecked()) {
                // The refund slip is printed only when the checkbox is unchecked.
                BillPrintUtil.dispatchPrintTask(orderRefundActivity.order, null, 3, null);
            }

            // The cash drawer opens once if any refund payment has type 1.
            for (Payment payment : orderRefundActivity.order.getPayments()) {
                if (payment.getType() == 1) {
                    CashDrawer.getInstance().open();
                    break;
                }
            }

            AppHelper.notifyOrderChanged();


            //更新退款单外卖金额
            orderRefundActivity.sourceOrder.__setDaoSession(BaseDao.getDaoSession());
            // Giving the entity the DAO session lets greenDAO load its takeaway relation. When the
            // source has takeaway data, the refund gets its own takeaway record, priced by summing
            // TakeawayPriceCalculator over the refund products.
            OrderTakeawayDto sourceOrderTakeawayDto = orderRefundActivity.sourceOrder.getOrderTakeawayDto();
            if (sourceOrderTakeawayDto != null) {
                double refundTakeAwyTotPrice = CollectionsKt.sumByDouble(orderRefundActivity.order.getProducts(), new TakeawayPriceCalculator(sourceOrderTakeawayDto));
                OrderTakeawayDto refundOrderTakeawayDto = new OrderTakeawayDto(sourceOrderTakeawayDto.getTakeaway(), refundTakeAwyTotPrice);
                orderRefundActivity.order.setOrderTakeawayDto(refundOrderTakeawayDto);
                BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), refundOrderTakeawayDto);
            }

            // The refund order is inserted after its takeaway record is attached, and its id is
            // added to the posted list.
            BaseDao.insert(orderRefundActivity.coldOrderDao, OrderDtoKt.toColdOrderDto(orderRefundActivity.order));
            orderIds.add(orderRefundActivity.order.getId());

            CommodityStockSync commodityStockSync = CommodityStockSync.INSTANCE;
            // Only commodity products of the refund order go to stock sync.
            List<Product> commodityList = commodityStockSync.classifyProducts(orderRefundActivity.order.getProducts()).getCommodityList();
            if (AppUtils.isNotEmpty(commodityList)) {
                //更新库存
                CommodityStockSync.syncCommodityStock(commodityList,false, OrderRefundEmptyAction.INSTANCE);
            }

            // Changed order ids are posted only when the refund order has a table uuid.
            if (AppUtils.isNotEmpty(orderRefundActivity.order.getTableUuid())) {
                ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
            }
            orderRefundActivity.showRefundSuccessDialog();
        } else {

            // Other devices send the source order, the session order list, the proxies and the
            // refund order to LanModel.refundOrder. Its OrderRefundLanCallback holds this activity
            // and the member request.
            List<OrderDto> orderList = SessionState.orderList;
            LanModel.INSTANCE.refundOrder(orderRefundActivity.sourceOrder,
                    orderList, orderRefundActivity.refundProxies, orderRefundActivity.order, new OrderRefundLanCallback(orderRefundActivity, req));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setListeners() {
        // The title, fill and refund views route to onClick. The refund rows handle their own
        // remove and title taps below.
        Binding.titleText.setOnClickListener(this);
        Binding.textThree.setOnClickListener(this);
        Binding.refundButton.setOnClickListener(this);
        paymentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemOrderPayPaymentBinding, Payment>() {
            @Override
            public void onItemClick(View view, ItemOrderPayPaymentBinding binding, Payment data, int position) {
                int id = view.getId();
                if (id == R.id.tv_payment_remove) {
                    Payment currentPayment = (Payment) paymentAdapter.getItem(position);
                    // Removing a type 11 or 3 row re-enables the keypad, which that row had
                    // disabled.
                    if (AppUtils.isNotEmpty(currentPayment) && (currentPayment.getType() == 11 || currentPayment.getType() == 3)) {
                        Binding.keypadView.setItemEnable(true);
                    }
                    paymentAdapter.remove(position);
                    updateTotals();
                } else if (id == R.id.tv_payment_title) {
                    // Tapping a row's title makes it the row that the keypad and the fill button
                    // edit.
                    paymentAdapter.selectPosition(position);
                }
            }
        });
    }

    /**
     * Posts Order_Refund_Complete and sets RESULT_OK before the dialog appears. The dialog cannot
     * be closed by touching outside it.
     */
    public final void showRefundSuccessDialog() {
        AppUtils.postEvent("Order_Refund_Complete");
        setResult(RESULT_OK);
        DialogReportDetailsRefundSuccessBinding binding = DialogReportDetailsRefundSuccessBinding.inflate(getLayoutInflater());
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER);
        // The session lists read by init and submitRefund are cleared only when this dialog
        // closes; the screen then finishes.
        dialog.dialog.setOnDismissListener(dialog1 -> {
            SessionState.orderList = null;
            SessionState.refundProducts = null;
            finish();
        });
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the member refund error, falling back to the network error text when the message is
     * empty. Retry goes through OrderRefundVipCheckClickListener with the same request; cancel
     * only dismisses.
     */
    public final void showRefundFailDialog(String message, VipSettlementRefundReq vipSettlementRefundReq) {
        DialogReportDetailsRefundFailBinding binding = DialogReportDetailsRefundFailBinding.inflate(getLayoutInflater());
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        if (message.isEmpty()) {
            binding.tvMessage.setText(R.string.vip_pay_internet_error);
        } else {
            binding.tvMessage.setText(message);
        }

        binding.btnCancel.setOnClickListener(new DismissDialogClickListener(dialog));

        binding.btnRetry.setOnClickListener(new OrderRefundVipCheckClickListener(this, vipSettlementRefundReq, dialog));
        dialog.show();
    }


    /**
     * True only when at least one source payment passes RefundablePaymentFilter, no source product
     * passes OrderRefundProductFilter, and the close time lies strictly inside today. An order
     * with no payments or no products gives false.
     */
    public final boolean isSameDayRefundable() {
        boolean hasRefundablePayments = AppUtils.isNotEmpty(sourceOrder.getPayments()) ? AppUtils.isNotEmpty(CollectionsKt.filter(sourceOrder.getPayments(), (kotlin.jvm.functions.Function1) RefundablePaymentFilter.INSTANCE)) : false;

        boolean hasRefundableProducts = AppUtils.isNotEmpty(sourceOrder.getProducts()) ? AppUtils.isEmptyValue(CollectionsKt.filter(sourceOrder.getProducts(), OrderRefundProductFilter.INSTANCE)) : false;

        Date currentDate = new Date();
        // Example: an order closed at 14:00 today passes, while one closed at 23:59 yesterday
        // falls before startOfDay and fails. A close time exactly equal to either bound also
        // fails.
        long startOfDay = DateUtils.startOfDay(currentDate).getTime();
        long endOfDay = DateUtils.endOfDay(currentDate).getTime();

        // This reads SessionState.draftOrder, the object init also stores in sourceOrder.
        long closeTime = SessionState.draftOrder.getCloseTime();

        // 判断原始订单是否是当天结算的
        return hasRefundablePayments && hasRefundableProducts && endOfDay > closeTime && closeTime > startOfDay;
    }

}
