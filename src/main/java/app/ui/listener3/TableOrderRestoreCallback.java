/*
 * Restores an on-hold order when the launched activity returns OK. The returned tableUuid is the
 * key into the fragment's onHoldOrderStore, and the stored JSON is parsed into an OrderDto. If
 * that order has products, the view model's product list is updated through a ProductListUpdater
 * built from the fragment and the order.
 */
package app.ui.listener3;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.check.util.AppUtils;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import java.util.Objects;

public final class TableOrderRestoreCallback implements ActivityResultCallback {
    public final ShopTableOrderFragment fragment;

    public TableOrderRestoreCallback(ShopTableOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object value) {
        ShopTableOrderFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) value;
        Objects.requireNonNull(fragment);
        // Each guard below returns silently, so a restore that cannot happen is never reported.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("tableUuid");
                if (AppUtils.isNotEmpty(stringExtra)) {
                    String orderJson = fragment.onHoldOrderStore.getString(stringExtra, "");
                    if (AppUtils.isNotEmpty(orderJson)) {
                        OrderDto dto = JsonUtil.fromJson(orderJson, OrderDto.class);
                        // A null parse result, or an order with no products, leaves the view model
                        // untouched.
                        if (dto != null && AppUtils.isNotEmpty(dto.getProducts())) {
                            fragment.viewModel.updateProductList(new ProductListUpdater(fragment, dto));
                        }
                    }
                }
            }
        }
    }
}
