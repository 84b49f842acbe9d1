/*
 * Confirm handler of credit settlement payment. It shows a toast and stops when the payment list
 * is empty or the paid sum is below the view model's totalAmount. Otherwise it opens the cash box
 * when a payment of type 1 is present, then calls submitCreditSettlement with null. A click that
 * comes intervalMillis or less after the previous one is ignored.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import app.bean.util.DefaultCashBoxDriver;
import app.bean.util.IMinCashBoxDriver;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.core.DeviceInfo;
import app.util.ToastUtils;

import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import app.bean.util.CashBoxDriver;

/**
 * Click listener for confirm button with debounce
 */
public final class CreditSettlementPayConfirmClickListener implements View.OnClickListener {
    private final CreditSettlementPayActivity activity;
    private final Ref.LongRef lastClickTime;
    private final long intervalMillis;

    public CreditSettlementPayConfirmClickListener(
            Ref.LongRef lastClickTime,
            long intervalMillis,
            CreditSettlementPayActivity activity) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime.element > intervalMillis) {
            // A null or empty list only shows the no-payment toast.
            List<Payment> currentPayments = activity.paymentAdapter.items;
            if (currentPayments == null || currentPayments.isEmpty()) {
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.activity_order_pay_toast_is_null));
            } else {
                // Summed as BigDecimal from each double's decimal form. So 0.1 plus 0.7 gives
                // exactly 0.8 and meets a total of 0.8, whereas adding the doubles gives
                // 0.7999999999999999 and would fall short.
                BigDecimal paidAmount = BigDecimal.ZERO;
                List<Payment> paymentItems = activity.paymentAdapter.items;
                
                for (Payment item : paymentItems) {
                    double amount = item.getValue();
                    paidAmount = paidAmount.add(BigDecimal.valueOf(amount));
                }
                
                double totalAmount = activity.getViewModel().totalAmount;
                // Paying more than the total passes: a total of 50 with payments of 30 and 25
                // makes 55, which is not below 50.
                if (paidAmount.compareTo(BigDecimal.valueOf(totalAmount)) < 0) {
                    ToastUtils.showShortToast(AppHelper.getStringById(R.string.activity_order_pay_toast_insufficient));
                } else {
                    Iterator<Payment> itemIterator = activity.paymentAdapter.items.iterator();
                    
                    // Only the first payment of type 1 is looked for; the loop stops there.
                    Payment cashPayment = null;
                    while (itemIterator.hasNext()) {
                        Payment payment = itemIterator.next();
                        if (payment.getType() == 1) {
                            cashPayment = payment;
                            break;
                        }
                    }
                    
                    if (AppUtils.isNotEmpty(cashPayment)) {
                        // Open the cash box with the driver that fits the device
                        ("iMin".equals(AppUtils.getDeviceBrandName()) ? new IMinCashBoxDriver()
                                : "rk3568_r".equals(DeviceInfo.getInstance().getModel()) ? new CashBoxDriver()
                                : new DefaultCashBoxDriver()).open();
                    }
                    
                    // The settlement is submitted even when no cash box was opened.
                    activity.submitCreditSettlement(null);
                }
            }
        }
        // Updated on ignored clicks too, so taps must pause for longer than intervalMillis.
        lastClickTime.element = currentTime;
    }
}
