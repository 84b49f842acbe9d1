/*
 * Collects how a member-card order refund is split between the member balance, points and up to
 * three other payment slots, then builds and sends the refund. init loads the order, the refund
 * products and the suggested amount into the shared OrderVipRefundViewModel. The keypad edits its
 * integralInput, and a confirm click whose total matches the refund price calls submitOrderRefund.
 * That method builds a refund copy of the order plus a request and hands both to a background
 * coroutine. The two static dialog methods end the flow: success returns to the caller, failure
 * offers a retry of the same request or a cancel.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityOrderVipRefundBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundSuccessBinding;
import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.RefundOrderData;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.base.BaseActivity;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.mvvm.tasks.OrderVipRefundResultHandler;
import app.ui.listener.VipRefundSuccessDismissClickListener;
import app.ui.listener.OrderVipRefundDismissListener;
import app.ui.listener.PaymentToPaymentDataMapper2;
import app.ui.listener.RefundProductMapper;
import app.ui.listener.OrderVipRefundCheckClickListener;
import app.ui.listener.VipRefundConfirmListener;
import app.ui.listener.VipRefundResultHandler;
import app.ui2.ViewDialog;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.vip.model.VipRefundCoroutine;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Refunds an order paid with a member card. The order comes in SessionState.draftOrder, the
 * refund products in SessionState.refundProducts, and the refund data in the "refundConfirmData"
 * extra; the result goes back to the caller as RESULT_OK once the success dialog closes.
 */
public final class OrderVipRefundActivity extends BaseActivity<ActivityOrderVipRefundBinding> {
    public static final int initialState = 0;
    /**
     * Resolved on the first getViewModel call from this activity's view model store, so the same
     * OrderVipRefundViewModel survives configuration changes and is the one given to the data
     * binding in init.
     */
    public final Lazy viewModelLazy;

    public OrderVipRefundActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderVipRefundViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
    }

    public final OrderVipRefundViewModel getViewModel() {
        return (OrderVipRefundViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_vip_refund;
    }

    @Override
    public void init() {
        OrderVipRefundViewModel viewModel = getViewModel();
        // Without the extra, the view model keeps its existing refundConfirmData, and its
        // suggested amount is still read as the starting refund amount.
        RefundConfirmData refundConfirmData = (RefundConfirmData) getIntent().getSerializableExtra("refundConfirmData");
        if (refundConfirmData != null) {
            viewModel.refundConfirmData = refundConfirmData;
        }
        viewModel.refundAmount = viewModel.refundConfirmData.getSuggestAmount();
        // A null refund-product list becomes an empty list, so the product loop and mapping in
        // submitOrderRefund run over nothing instead of failing.
        viewModel.refundProductList.setValue(SessionState.refundProducts != null ? SessionState.refundProducts : new ArrayList<>());
        viewModel.settlementOrder.setValue(SessionState.draftOrder);
        Binding.setModel(viewModel);
        Binding.setOnClickListener(this);
        Binding.setLifecycleOwner(this);
    }

    @Override
    public void setListeners() {
        // Keys enter the amount refunded to the card, a whole number, up to what is left to refund.
        Binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void onKeyInput(String key) {
                OrderVipRefundViewModel viewModel = getViewModel();
                if (key.contains(".")) return;
                // The new digit is appended to the whole part of the current value: 12.0 with key
                // 3 reads as 123.
                double entered = Double.parseDouble(viewModel.integralInput.getValue().intValue() + key);
                // The cap is the refund price minus the combined total, plus the current input
                // that the new value replaces: price 100, combined 40 and input 12 give 72, so 123
                // is cut to 72.
                double left = viewModel.refundPrice.getValue() - viewModel.combinedTotal.getValue() + viewModel.integralInput.getValue();
                viewModel.integralInput.setValue(Math.min(entered, left));
            }

            @Override
            public void clear() {
                getViewModel().integralInput.setValue(0d);
            }

            @Override
            public void delete() {
                // Backspace drops the last digit by integer division: 123 becomes 12, and 7
                // becomes 0.
                getViewModel().integralInput.setValue((double) (getViewModel().integralInput.getValue().intValue() / 10));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == Binding.textCancel) {
            finish();
        } else if (v == Binding.confirmButton || v == Binding.textConfirm) {
            OrderVipRefundViewModel viewModel = getViewModel();
            // The entered amounts must add up to exactly the refund price.
            if (!Objects.equals(viewModel.combinedTotal.getValue(), viewModel.refundPrice.getValue())) {
                ToastUtils.showShortToast(getString(R.string.refund_amount_error));
                return;
            }
            // A matching total of zero does nothing, so no empty refund is sent and no toast is
            // shown.
            if (viewModel.combinedTotal.getValue() != 0.0) {
                submitOrderRefund(viewModel);
            }
        }
    }

    /**
     * Builds refundOrder from the settlement order, the refund products and the entered amounts
     * (VIP amount as a type 8 payment, points as type 10, then the three payment slots; entries of
     * 0 are left out), sends the member refund and, on success, saves it through submitRefund.
     */
    private void submitOrderRefund(OrderVipRefundViewModel viewModel) {
        OrderDto order = viewModel.settlementOrder.getValue();
        // The member-balance and points payments come from the payment lookup; either may be null,
        // and a missing one is left out of the refund.
        Payment vipPayment = PosHelper.findPaymentByTypeAndScene(1, 8);
        Payment pointsPayment = PosHelper.findPaymentByTypeAndScene(1, 10);
        if (vipPayment != null) vipPayment.setValue(viewModel.integralInput.getValue());
        if (pointsPayment != null && viewModel.vipPointsAmount.getValue() != null) pointsPayment.setValue(viewModel.vipPointsAmount.getValue());
        List<Payment> refundPayments = new ArrayList<>();
        // The order is balance, points, then the three slots; only entries with a positive value
        // are kept, and each is added as a clone rather than the slot object the screen edits.
        for (Payment p : Arrays.asList(vipPayment, pointsPayment, viewModel.firstPayment.getValue(), viewModel.secondPayment.getValue(), viewModel.thirdPayment.getValue())) {
            if (p != null && p.getValue() > 0) refundPayments.add(p.clone());
        }
        double refundTotal = viewModel.combinedTotal.getValue();
        // The refund record starts as a deep copy of the original order, then gets a new id and
        // order number while oldId and oldOrderNumber point back at the original; refund and
        // settlement sums are both the entered total.
        OrderDto refund = JsonUtil.deepCopyByClass(order, OrderDto.class);
        refund.setId(DeviceSerial.randomUuid());
        refund.setOldId(order.getId());
        refund.setDeviceId(SessionState.getShop().getDeviceId());
        refund.setDeviceName(SessionState.getShop().getDeviceName());
        refund.setUserId(SessionState.currentUser.getId());
        refund.setUserName(SessionState.currentUser.getNickName());
        refund.setCreateTime(System.currentTimeMillis());
        refund.setCloseTime(System.currentTimeMillis());
        refund.setOrderNumber(viewModel.orderNum);
        refund.setOldOrderNumber(order.getOrderNumber());
        refund.setPayments(refundPayments);
        refund.setRefundSum(refundTotal);
        refund.setSettlementSum(refundTotal);
        refund.setOrderType(1);
        refund.setOrderStatus(1);
        refund.setUploadStatus(0);
        refund.setSettleStatus(2);
        List<Product> products = new ArrayList<>();
        for (ShopTableRefundProductProxy proxy : viewModel.refundProductList.getValue()) {
            // Each refunded product is a clone whose count is the refund quantity and whose
            // oldCount keeps the original count; refunding 2 of 5 gives count 2 and oldCount 5.
            Product product = proxy.getProduct().clone();
            product.setCompatCount(proxy.getCompatRefundQuantity());
            product.setRefundReason(proxy.getRefundReason());
            product.setOldCount(proxy.getProduct().getCompatCount());
            products.add(product);
        }
        refund.setProducts(products);
        // Stored on the view model before the request starts, since the result handler is given
        // the view model rather than the order.
        viewModel.refundOrder = refund;
        RefundOrderData orderData = new RefundOrderData(order.getParentId(), order.getOrderNumber(), order.getId(),
                refundTotal, 0.0, CollectionsKt.map(viewModel.refundProductList.getValue(), RefundProductMapper.INSTANCE));
        // The request carries its own fresh uuid and the refund order's id, the same positive
        // payments, and one RefundOrderData entry for the original order.
        VipSettlementRefundReq request = new VipSettlementRefundReq(refundTotal, 0.0, DeviceSerial.randomUuid(),
                CollectionsKt.map(refundPayments, PaymentToPaymentDataMapper2.instance), CollectionsKt.listOf(orderData),
                order.getMemberId(), SessionState.getShop().getId(), SessionState.getShop().getToken(),
                SessionState.currentUser.getId(), refund.getId());
        OrderVipRefundResultHandler handler = new OrderVipRefundResultHandler(viewModel, new VipRefundResultHandler(this));
        // Launched in GlobalScope, so the refund call is not cancelled when this activity finishes
        // or is recreated.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new VipRefundCoroutine(request, handler).refund(continuation));
    }

    /**
     * 显示退款成功对话框: closing it clears the refund state and finishes with RESULT_OK.
     */
    public static void showRefundSuccessDialog(OrderVipRefundActivity act) {
        DialogReportDetailsRefundSuccessBinding successBinding = DialogReportDetailsRefundSuccessBinding.inflate(act.getLayoutInflater());
        ViewDialog successDialog = new ViewDialog(act, successBinding.getRoot(), Gravity.CENTER);
        // The finishing work sits on the dismiss listener rather than on the button, so it runs
        // whichever way the dialog is dismissed.
        successDialog.dialog.setOnDismissListener(new OrderVipRefundDismissListener(act));
        successDialog.cancelOnTouchOutside = false;
        successDialog.applyConfig();
        successBinding.confirmButton.setOnClickListener(new VipRefundSuccessDismissClickListener(successDialog));
        successDialog.show();
    }

    /**
     * 显示退款失败对话框: confirm retries the refund check with the same request, cancel cancels the
     * member refund.
     */
    public static void showRefundFailDialog(OrderVipRefundActivity act, String msg, VipSettlementRefundReq request) {
        DialogReportDetailsRefundFailBinding failBinding = DialogReportDetailsRefundFailBinding.inflate(act.getLayoutInflater());
        ViewDialog failDialog = new ViewDialog(act, failBinding.getRoot(), Gravity.CENTER);
        failDialog.cancelOnTouchOutside = false;
        failDialog.applyConfig();
        failBinding.confirmButton.setText(R.string.refund_try_again);
        // A null or empty message falls back to the generic refund-failure text.
        failBinding.messageText.setText(msg == null || msg.isEmpty() ? AppHelper.getStringById(R.string.refund_fail) : msg);
        // Both buttons get the original request, so a retry or a cancel refers to the same refund
        // ids instead of building new ones.
        failBinding.confirmButton.setOnClickListener(new OrderVipRefundCheckClickListener(request, act, failDialog));
        failBinding.cancelButton.setOnClickListener(new VipRefundConfirmListener(act, request, failDialog));
        failDialog.show();
    }
}
