/*
 * Closes the deposit pay screen with a successful result. It builds an Intent carrying requestCode
 * 2 and the payment adapter's items serialized to JSON under paymentsJson. It sets that Intent as
 * the RESULT_OK result and then finishes the activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultAction extends Lambda<Unit> implements Function0<Unit> {
    final private BookTableDepositPayActivity activity;

    @Override
    public Unit invoke() {
        returnPaymentResult();
        return Unit.INSTANCE;
    }

    public void returnPaymentResult() {
        Activity resultActivity = this.activity;

        Intent intent = new Intent();
        BookTableDepositPayActivity payActivity = this.activity;
        intent.putExtra("requestCode", 2);
        BookDepositPayPaymentAdapter adapter = payActivity.paymentAdapter;
        // Throws when the adapter is still unset; this happens before any result is set, so the
        // activity neither finishes nor returns data.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }

        // The payments travel as one JSON string, so the receiver has to parse paymentsJson to get
        // the payment list back.
        intent.putExtra("paymentsJson", ExtUtilKt.toJson2(adapter.items));
        // RESULT_OK is set before finish() so the caller receives it.
        resultActivity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    public PaymentResultAction(BookTableDepositPayActivity activity) {
        super(0);
        this.activity = activity;
    }
}
