/*
 * Prepares the order payment screen in one pass from top to bottom. It copies the draft order and
 * the intent extras into the activity and works out the amount due, including tips and deposit
 * handling. It then builds the payment option lists, the list of chosen payments and the click
 * listeners. Later steps read fields set by earlier ones. For example, orderSum must be final
 * before a default online payment is valued with it, and optionAdapter must exist before its
 * default payment is read. The run ends by opening the check-out dialog and dismissing the
 * progress dialog.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.JsonUtil;
import app.vip.model.EmailRecipientStore;
import app.vip.model.ExchangeRateHelper;
import app.vip.model.ShopTableRepository;
import app.vip.model.OrderRepository;
import kotlin.collections.CollectionsKt;
import android.widget.ArrayAdapter;

/**
 * The run changes view visibility, layout managers and adapters directly, so it must execute on
 * the main thread, as Android requires for view changes.
 */
public final class OrderPayInitRunnable implements Runnable {
    public final /* synthetic */ OrderPayActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        OrderPayActivity orderPayActivity = this.activity;
        Objects.requireNonNull(orderPayActivity);
        // The order comes from the shared SessionState.draftOrder. When it is null, the whole
        // amount block is skipped and orderSum keeps whatever value it already had.
        orderPayActivity.order = SessionState.draftOrder;
        orderPayActivity.memberCard = (MemberCardInfo) orderPayActivity.getIntent().getSerializableExtra("memberCardInfo");
        // When the intent has no authMode extra, the settlement type defaults to 0.
        orderPayActivity.settlementType = orderPayActivity.getIntent().getIntExtra("authMode", 0);
        OrderDto orderDto = orderPayActivity.order;
        if (orderDto != null) {
            boolean z = true;
            // isAnti is true only when the order has a table uuid, that table is found, and the
            // table's status is -2. For example, a found table with status 0 gives false, so the
            // deposit is read instead.
            if (!AppUtils.isNotEmpty(orderDto.getTableUuid()) || !AppUtils.isNotEmpty(ShopTableRepository.getInstance().findTable(orderPayActivity.order.getTableUuid()))) {
                z = false;
            } else if (ShopTableRepository.getInstance().findTable(orderPayActivity.order.getTableUuid()).getStatus() != -2) {
                z = false;
            }
            orderPayActivity.isAnti = z;
            if (z) {
                // When isAnti is true, the deposit is not read here. The activity loads the
                // table's cancelled payments and passes a callback object instead.
                orderPayActivity.loadCancelPayments(orderPayActivity.order.getTableUuid(), new OrderPaymentDepositFunction(orderPayActivity));
            } else {
                orderPayActivity.deposit = OrderRepository.getInstance().getDeposit(orderPayActivity.order.getTableUuid());
            }
            // Tips are added on top of the settlement sum and written back to the order. For
            // example, a sum of 100.00 with tips of 5.00 and 2.50 becomes 107.50, and the order's
            // settlement sum becomes 107.50 too.
            orderPayActivity.orderSum = orderPayActivity.order.getSettlementSum();
            if (AppUtils.isNotEmpty(orderPayActivity.order.getOrderTips())) {
                double d = orderPayActivity.orderSum;
                List<Tip> orderTips = orderPayActivity.order.getOrderTips();
                double d2 = 0.0d;
                if (orderTips != null) {
                    for (Tip tip : orderTips) {
                        d2 += tip.getTipAmount();
                    }
                }
                orderPayActivity.orderSum = d + d2;
                orderPayActivity.order.setSettlementSum(orderPayActivity.orderSum);
            }
            OrderPayActivity orderPayActivity2 = this.activity;
            // Rounding happens after tips are added and before updateAmountOptions, so the amount
            // options are built from the rounded total.
            orderPayActivity2.orderSum = PosHelper.roundAmount(orderPayActivity2.orderSum);
            this.activity.updateAmountOptions();
        }
        // For a member card with cardFinType 1, the pay method layout is hidden. The member pay
        // entry appears only when a card discount is available. Any other case shows the layout
        // and hides that entry.
        if (!AppUtils.isNotEmpty(this.activity.memberCard) || this.activity.memberCard.getCardFinType() != 1) {
            this.activity.Binding.payMethodLayout.setVisibility(View.VISIBLE);
            this.activity.Binding.textTwo.setVisibility(View.GONE);
        } else {
            this.activity.Binding.payMethodLayout.setVisibility(View.GONE);
            if (this.activity.isCardDiscountAvailable()) {
                this.activity.Binding.textTwo.setVisibility(View.VISIBLE);
                this.activity.Binding.textTwo.setOnClickListener(new OrderPayMemberPayClickListener(this.activity));
            } else {
                this.activity.Binding.textTwo.setVisibility(View.GONE);
            }
        }
        this.activity.amountAdapter.setItems(Arrays.asList(this.activity.amountLabels));
        this.activity.Binding.keypadView.setOnClickListener(new OrderPayKeypadListener(this.activity));
        // Option lists use two-column grids. Removing the item animator stops rows from animating
        // each time they are rebound.
        this.activity.Binding.listTwo.setLayoutManager(new GridLayoutManager(this.activity.getActivity(), 2));
        OrderPayActivity orderPayActivity3 = this.activity;
        orderPayActivity3.optionAdapter = new OrderPayOptionAdapter(orderPayActivity3.getActivity());
        this.activity.Binding.listTwo.setAdapter(this.activity.optionAdapter);
        this.activity.Binding.listTwo.setItemAnimator(null);
        ArrayList<Payment> arrayList2 = new ArrayList<>();
        // Exchange rates are applied to the scene-1 payments first. Each item is then passed
        // through JsonUtil.deepCopyByClass into the list given to optionAdapter.
        List<Payment> paymentsByScene = PosHelper.getPaymentsByScene(1);
        ExchangeRateHelper.INSTANCE.applyExchangeRates(paymentsByScene);
        Iterator<Payment> it3 = paymentsByScene.iterator();
        while (it3.hasNext()) {
            arrayList2.add(JsonUtil.deepCopyByClass(it3.next(), Payment.class));
        }
        this.activity.optionAdapter.setItems(arrayList2);
        this.activity.optionAdapter.setOnItemClickListener(new OrderPayItemClickListener2(this.activity));
        List<Payment> onlinePayments = PosHelper.getOnlinePayments(1);
        List<Payment> etpayPayments = PosHelper.getEtpayPayments(1);
        // Online payments go first, then etpay payments, and either source may be empty. When the
        // filter leaves no enabled payment, the listThree section is not set up and
        // payOptionAdapter is not assigned here.
        ArrayList arrayList3 = new ArrayList();
        if (AppUtils.isNotEmpty(onlinePayments)) {
            arrayList3.addAll(onlinePayments);
        }
        if (AppUtils.isNotEmpty(etpayPayments)) {
            arrayList3.addAll(etpayPayments);
        }
        List enabledPayments = CollectionsKt.filter(arrayList3, EnabledPaymentFilter.INSTANCE);
        if (AppUtils.isNotEmpty(enabledPayments)) {
            this.activity.Binding.textThree.setVisibility(View.VISIBLE);
            this.activity.Binding.listThree.setLayoutManager(new GridLayoutManager(this.activity.getActivity(), 2));
            OrderPayActivity orderPayActivity4 = this.activity;
            orderPayActivity4.payOptionAdapter = new OrderPayOptionAdapter(orderPayActivity4.getActivity());
            this.activity.Binding.listThree.setAdapter(this.activity.payOptionAdapter);
            this.activity.Binding.listThree.setItemAnimator(null);
            this.activity.payOptionAdapter.setItems(enabledPayments);
            this.activity.payOptionAdapter.setOnItemClickListener(new OrderPayItemClickListener(this.activity));
        }
        // Type-seven payments are shown only when one exists, isEnable is 1, and there is no
        // cardFinType-1 member card. This decides payMethodLayout's final visibility. For example,
        // a non-member order without an enabled type-seven payment ends with the layout GONE, even
        // though it was made visible above.
        Payment typeSevenPayment = PosHelper.getTypeSevenPayment(1);
        if ((!AppUtils.isEmptyValue(typeSevenPayment) && typeSevenPayment.getIsEnable() == 1) && (!AppUtils.isNotEmpty(this.activity.memberCard) || this.activity.memberCard.getCardFinType() != 1)) {
            ArrayList<Payment> arrayList4 = new ArrayList<>();
            arrayList4.add(typeSevenPayment);
            this.activity.Binding.payMethodLayout.setVisibility(View.VISIBLE);
            this.activity.Binding.listFour.setLayoutManager(new GridLayoutManager(this.activity.getActivity(), 2));
            OrderPayActivity orderPayActivity5 = this.activity;
            orderPayActivity5.payOptionAdapter2 = new OrderPayOptionAdapter(orderPayActivity5.getActivity());
            this.activity.Binding.listFour.setAdapter(this.activity.payOptionAdapter2);
            this.activity.Binding.listFour.setItemAnimator(null);
            this.activity.payOptionAdapter2.setItems(arrayList4);
            this.activity.payOptionAdapter2.setOnItemClickListener(new OrderPayOptionClickListener2(this.activity));
        } else {
            this.activity.Binding.payMethodLayout.setVisibility(View.GONE);
        }
        this.activity.Binding.listFive.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
        OrderPayActivity orderPayActivity6 = this.activity;
        // paymentAdapter holds the payments chosen for this order. Its list starts empty here.
        orderPayActivity6.paymentAdapter = new OrderPayPaymentAdapter(orderPayActivity6.getActivity(), true);
        this.activity.Binding.listFive.setAdapter(this.activity.paymentAdapter);
        this.activity.Binding.listFive.setItemAnimator(null);
        // The default scene-1 option is added first as the initial chosen payment.
        Payment defaultPayment = this.activity.optionAdapter.getDefaultPayment();
        if (defaultPayment != null) {
            this.activity.paymentAdapter.addPayment(defaultPayment);
        }
        // The isNotEmpty check covers the case where the online section was never built.
        if (AppUtils.isNotEmpty(this.activity.payOptionAdapter)) {
            Payment defaultPayment2 = this.activity.payOptionAdapter.getDefaultPayment();
            // A default online payment marked isDefault 1 replaces everything chosen so far and
            // takes the whole orderSum. The keypad and amount buttons are then disabled. For
            // example, with orderSum 107.50 this payment becomes the only entry, with value
            // 107.50.
            if (defaultPayment2 != null && defaultPayment2.getIsDefault() == 1) {
                this.activity.paymentAdapter.clear();
                defaultPayment2.setValue(this.activity.orderSum);
                this.activity.paymentAdapter.addPayment(defaultPayment2);
                this.activity.Binding.keypadView.setItemEnable(false);
                OrderPayAmountAdapter orderPayAmountAdapter = this.activity.amountAdapter;
                orderPayAmountAdapter.enabled = false;
                orderPayAmountAdapter.notifyDataSetChanged();
            }
        }
        // The amount views are refreshed only after the chosen payment list is final.
        this.activity.refreshAmountViews();
        OrderPayActivity orderPayActivity7 = this.activity;
        orderPayActivity7.posSendViewModel = (PosSendViewModel) AppUtils.getViewModel(orderPayActivity7, PosSendViewModel.class);
        this.activity.showCheckOutDialog();
        // Builds a one-line dropdown adapter over the stored email addresses and keeps it in
        // cardReadHelper.
        this.activity.cardReadHelper = new ArrayAdapter(this.activity, android.R.layout.simple_dropdown_item_1line, EmailRecipientStore.instance.getEmails());
        this.activity.Binding.titleText.setOnClickListener(this.activity);
        this.activity.Binding.subtitleText.setOnClickListener(this.activity);
        this.activity.paymentAdapter.setOnItemClickListener(new OrderPayAdapterListener(this.activity));
        this.activity.amountAdapter.setOnItemClickListener(new PaymentAmountItemClickListener(this.activity));
        // The subtitle also gets a throttled click, with 10000 ms (ten seconds) passed as the
        // interval.
        ExtUtilKt.setThrottledClick(this.activity.Binding.subtitleText, 10000L, new OrderPayClickListener(this.activity));
        // The progress dialog is dismissed only after all setup above has run.
        PosHelper.dismissProgressDialog();
    }

    public OrderPayInitRunnable(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }
}
