/*
 * Handles the select-all button by inverting the shared all-on-hold flag and applying the new
 * state to every listed product and to any packet's sub-products. It then stores the new flag and
 * refreshes the product list so the change reaches its observers.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ProductOnHoldViewModel;

import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class SelectAllClickListener implements View.OnClickListener {
    public final ProductOnHoldActivity activity;
    public final Ref.LongRef clickTime;
    /**
     * Minimum gap in milliseconds between accepted clicks; the activity passes 500.
     */
    public final long throttleMillis;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        final long curTime = System.currentTimeMillis();
        // Clicks that follow the previous one within throttleMillis are ignored
        if (curTime - this.clickTime.element > this.throttleMillis) {
            ProductOnHoldViewModel viewModel = this.activity.getViewModel();
            Boolean value = viewModel.allOnHoldLiveData.getValue();
            // Throws if the flag has never been given a value, so allOnHoldLiveData must hold a
            // Boolean before this button is used.
            Intrinsics.checkNotNull(value);
            final boolean newValue = !value.booleanValue();
            List<Product> products = viewModel.productList.getValue();
            if (products != null) {
                for (Product product : products) {
                    // Every product is set to the same new state, whatever its current value,
                    // rather than toggled one by one.
                    product.setIsOnHold(newValue ? 1 : 0);
                    if (product.isPacket() && AppUtils.isNotEmpty(product.getProducts())) {
                        for (Product subProduct : product.getProducts()) {
                            subProduct.setIsOnHold(product.getIsOnHold());
                        }
                    }
                }
            }
            viewModel.allOnHoldLiveData.setValue(Boolean.valueOf(newValue));
            // The products were changed in place rather than replaced, which is why productList is
            // refreshed after the flag is set.
            ExtUtilKt.refresh(viewModel.productList);
        }
        this.clickTime.element = curTime;
    }

    public SelectAllClickListener(Ref.LongRef clickTime, long throttleMillis, ProductOnHoldActivity activity) {
        this.clickTime = clickTime;
        this.throttleMillis = throttleMillis;
        this.activity = activity;
    }
}
