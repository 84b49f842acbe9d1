/*
 * Handles the confirm click of the on-hold product screen. It saves the activity's edited order as
 * JSON in the view model's MMKV store under the table id, returns that id as the result and closes
 * the activity. A click timestamp passed in by the creator throttles repeated clicks.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ProductOnHoldViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Saves the edited order back under the table id, returns RESULT_OK with the id as
 * "tableUuid", and closes.
 */
public final class ProductOnHoldConfirmClickListener implements View.OnClickListener {
    public final ProductOnHoldActivity activity;
    public final Ref.LongRef clickTime;
    public final long throttleMillis;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        final long curTime = System.currentTimeMillis();
        // Clicks that follow the previous one within throttleMillis are ignored
        if (curTime - this.clickTime.element > this.throttleMillis) {
            ProductOnHoldViewModel viewModel = this.activity.getViewModel();
            String shopTableId = this.activity.getShopTableId();
            // A null table id throws here, before anything is stored or returned.
            Intrinsics.checkNotNull(shopTableId);
            Intrinsics.checkNotNullParameter(shopTableId, "tableUuid");
            // Stores the edited order under the table id
            OrderDto orderDto = viewModel.order;
            // A null order is written as a null value under the table id.
            String json = orderDto != null ? ExtUtilKt.toJson(orderDto) : null;
            ((MMKV) viewModel.onHoldStore.getValue()).encode(shopTableId, json);
            Intent intent = new Intent();
            intent.putExtra("tableUuid", this.activity.getShopTableId());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
        this.clickTime.element = curTime;
    }

    public ProductOnHoldConfirmClickListener(Ref.LongRef clickTime, long throttleMillis, ProductOnHoldActivity activity) {
        this.clickTime = clickTime;
        this.throttleMillis = throttleMillis;
        this.activity = activity;
    }
}
