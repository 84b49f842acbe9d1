/*
 * Click listener for the pre-settlement print button that shares a mutable last-click timestamp
 * with the code that creates it. An accepted click asks the activity's view model to validate
 * product names and passes a PrintPreSettlementAction built on that view model.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel;

import app.mvvm.tasks.PrintPreSettlementAction;

import kotlin.jvm.internal.Ref;

/* Prints the pre-settlement, ignoring clicks that follow the previous one within the interval. */
public final class OnPrintPreClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final long interval;
    public final SplitBillByProductActivity activity;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict. With an interval of 500, clicks at 1000 and 1500 ms differ by
        // exactly 500, so the second one is dropped. A fresh LongRef starts at 0, so the first
        // click always passes.
        if (currentTimeMillis - lastClickTime.element > interval) {
            SplitBillByProductViewModel viewModel = activity.getViewModel();
            viewModel.validateProductNames(new PrintPreSettlementAction(viewModel));
        }
        // The timestamp is updated even for dropped clicks. Taps every 400 ms therefore keep
        // restarting the window and stay ignored until the user pauses.
        lastClickTime.element = currentTimeMillis;
    }

    public OnPrintPreClickListener(Ref.LongRef lastClickTime, long interval, SplitBillByProductActivity activity) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.activity = activity;
    }
}
