/*
 * Passes a click on an on-hold product row to the adapter's onClickHandler. This is a
 * four-argument function that takes the clicked view, the holder's binding, the row's Product and
 * its position. The product and position are captured at construction, the handler is read on each
 * click, and nothing happens when it is null.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.ProductOnHoldAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOnHoldClickListener implements View.OnClickListener {
    public final ProductOnHoldAdapter adapter;
    public final ViewHolder holder;
    public final Product product;
    public final int position;

    @Override
    public final void onClick(View view) {
        ProductOnHoldAdapter productOnHoldAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        Product product = this.product;
        int position = this.position;
        Intrinsics.checkNotNullParameter(productOnHoldAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 function4 = productOnHoldAdapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding viewDataBinding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(product, "item");
            // The handler's return value is ignored. For example, a click on the row built for
            // position 3 calls the handler with that product and Integer 3, even if the row has
            // moved since.
            Object invoke = function4.invoke(view, viewDataBinding, product, Integer.valueOf(position));
        }
    }

    public ProductOnHoldClickListener(ProductOnHoldAdapter productOnHoldAdapter, ViewHolder viewHolder, Product product, int position) {
        this.adapter = productOnHoldAdapter;
        this.holder = viewHolder;
        this.product = product;
        this.position = position;
    }
}
