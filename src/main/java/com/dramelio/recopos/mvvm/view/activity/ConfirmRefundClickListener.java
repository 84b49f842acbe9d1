/*
 * Debounced handler for the refund confirm button. It keeps only entered payments with a positive
 * value, requires their total to equal suggestAmount exactly, opens a cash drawer chosen by
 * device, then saves an updated copy of the booking record on the IO dispatcher. A wrong total
 * shows a toast; an empty list does nothing.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bean.util.CashBoxDriver;
import app.bean.util.DefaultCashBoxDriver;
import app.check.util.AppUtils;
import app.core.DeviceInfo;
import app.mvvm.tasks.RefundDepositSuspendKt;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRefundDepositViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.bean.util.IMinCashBoxDriver;

public final class ConfirmRefundClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long intervalMillis;
    public final BookTableRefundDepositActivity activity;

    public ConfirmRefundClickListener(LongRef lastClickTime, long intervalMillis, BookTableRefundDepositActivity activity) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime is overwritten on every click, including ignored ones, so taps 400 ms
        // apart keep being dropped: taps at 0, 400 and 800 let only the first through, assuming
        // the stored time was over 500 ms before it.
        if (currentTimeMillis - this.lastClickTime.element > this.intervalMillis) {
            BaseRecyclerViewAdapter paymentAdapter = this.activity.paymentAdapter;

            if (paymentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }

            List<Payment> paymentList = new ArrayList<>();
            for (Object o : paymentAdapter.items) {
                Payment mmm = (Payment) o;
                // Zero and negative entries are dropped, so they take no part in the total or in
                // the saved record.
                if (mmm.getValue() > 0.0) paymentList.add(mmm);
            }

            boolean isEmpty = paymentList.isEmpty();

            // With nothing positive entered the click is ignored silently, without a toast.
            if (!isEmpty) {
                Intrinsics.checkNotNullExpressionValue(paymentList, "paymentList");

                double total = 0.0;
                for (Payment mmm : paymentList) {
                    total += mmm.getValue();
                }

                boolean notPositive = total <= 0.0;

                if (!notPositive) {
                    Object obj = this.activity.getViewModel().suggestAmount.getValue();
                    // suggestAmount is set in init when the record loads; a null value here
                    // throws.
                    Intrinsics.checkNotNull(obj);

                    // The comparison is exact: with a suggested 100, entries 60 and 40 pass, while
                    // 60 and 30 show the insufficient-amount toast.
                    boolean mismatch = total != ((Number) obj).doubleValue();
                    if (!mismatch) {
                        // The brand is checked before the model: iMin devices use
                        // IMinCashBoxDriver, the rk3568_r model uses CashBoxDriver, and any other
                        // device uses DefaultCashBoxDriver. The drawer opens before the record is
                        // saved.
                        if (Intrinsics.areEqual("iMin", AppUtils.getDeviceBrandName())) {
                            (new IMinCashBoxDriver()).open();
                        } else if (Intrinsics.areEqual("rk3568_r", DeviceInfo.getInstance().getModel())) {
                            (new CashBoxDriver()).open();
                        } else {
                            (new DefaultCashBoxDriver()).open();
                        }

                        BookTableRefundDepositViewModel model = this.activity.getViewModel();
                        CompleteRefundAction onComplete = new CompleteRefundAction(this.activity);
                        Objects.requireNonNull(model);
                        Intrinsics.checkNotNullParameter(paymentList, "list");
                        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
                        ArrayList<Payment> clonedPayments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentList, 10));
                        for (Payment payment : paymentList) {
                            clonedPayments.add(JsonUtil.deepCopyByClass(payment, Payment.class));
                        }
                        // The flags below are set on the object returned by deepCopyByClass, and
                        // the positive payments are appended to its existing deposit payments.
                        ShopTableBookingRecordDto dto = JsonUtil.deepCopyByClass(model.getRecord(), ShopTableBookingRecordDto.class);
                        dto.setIsCanceled(1);
                        dto.setIsRefundedDeposit(1);
                        dto.getDepositPayments().addAll(clonedPayments);
                        dto.setIsUploaded(0);
                        // Marked as not uploaded and stamped with the current time.
                        dto.setUpdateTime(System.currentTimeMillis());
                        // Runs in the view model's scope on the IO dispatcher;
                        // refundDepositSuspend receives the updated record and the completion
                        // callback.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RefundDepositSuspendKt.refundDepositSuspend(dto, onComplete, continuation));
                    } else {
                        ExtUtilKt.showToastResId(R.string.refund_amount_is_insufficient);
                    }
                } else {
                    ExtUtilKt.showToastResId(R.string.refund_amount_is_insufficient);
                }
            }
        }
        this.lastClickTime.element = currentTimeMillis;
    }
}
