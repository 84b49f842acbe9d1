/*
 * Shows a short toast that refuses a refund request for a zero quantity. It works as a
 * one-argument function that receives a View and returns null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableRefundBinding;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;

import java.util.Objects;

import app.business.AppHelper;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function1;

public final class RefundToastAction implements Function1 {
    public final ShopTableRefundAdapter adapter;
    public final ItemShopTableRefundBinding binding;

    public RefundToastAction(ShopTableRefundAdapter shopTableRefundAdapter, ItemShopTableRefundBinding itemShopTableRefundBinding) {
        this.adapter = shopTableRefundAdapter;
        this.binding = itemShopTableRefundBinding;
    }

    public final Object invoke(Object obj) {
        ShopTableRefundAdapter shopTableRefundAdapter = this.adapter;
        ItemShopTableRefundBinding itemShopTableRefundBinding = this.binding;
        View view = (View) obj;
        Objects.requireNonNull(shopTableRefundAdapter);
        itemShopTableRefundBinding.getRoot().getContext();
        // The adapter's variant picks the message: 0 gives the dish text, and any other value,
        // such as 1, gives the product text.
        ToastUtils.showShortToast(AppHelper.getStringById(shopTableRefundAdapter.variant == 0 ? R.string.cannot_apply_for_zero_dish : R.string.cannot_apply_for_zero_product));
        return null;
    }
}
