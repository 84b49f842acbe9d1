/*
 * Confirm handler of the deposit payment screen. When the payment rows add up to more than zero,
 * it opens the cash box with a driver chosen by device brand or model and prints the bill unless
 * agreeCheckBox is checked. It then shows DepositCheckOutDialog, whose result goes to
 * PaymentResultAction.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.core.DeviceInfo;
import app.bean.util.CashBoxDriver;
import app.bean.util.DefaultCashBoxDriver;
import app.bean.util.IMinCashBoxDriver;
import app.ui.dialog.DepositCheckOutDialog;
import app.check.util.AppUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class BookTableDepositPayConfirmClickListener implements View.OnClickListener {
    final private BookTableDepositPayActivity activity;
    final private long delayMillis;
    final private Ref.LongRef lastClickRef;

    // Clicks that follow the previous click within delayMillis are ignored.
    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastClickRef.element > this.delayMillis) {
            BookDepositPayPaymentAdapter adapter = this.activity.paymentAdapter;
            // A null paymentAdapter fails the click with Kotlin's uninitialized-property exception
            // naming paymentAdapter.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }

            List<Payment> items = adapter.items;
            double amount = 0.0D;
            for (Payment payment : items) {
                amount += payment.getValue();
            }

            // A total of zero or below, such as 0.0 from an empty list, opens nothing and prints
            // nothing. The driver goes by brand iMin first, then by model rk3568_r, and otherwise
            // falls back to the default one.
            if (!(amount <= 0.0)) {

                ("iMin".equals(AppUtils.getDeviceBrandName()) ? new IMinCashBoxDriver() :
                        "rk3568_r".equals(DeviceInfo.getInstance().getModel()) ?
                                new CashBoxDriver() : new DefaultCashBoxDriver()).open();
                if (!activity.Binding.agreeCheckBox.isChecked()) {
                    ExtUtilKt.findHardWare2Print(new BillPrintAction(activity));
                }

                new DepositCheckOutDialog(activity, 0, new PaymentResultAction(activity));

            }

        }
        // Updated even when the click is ignored, so the pause must follow the last tap.
        this.lastClickRef.element = currentTime;
    }

    public BookTableDepositPayConfirmClickListener(Ref.LongRef lastClickRef, long delayMillis, BookTableDepositPayActivity activity) {
        this.lastClickRef = lastClickRef;
        this.delayMillis = delayMillis;
        this.activity = activity;
    }
}
