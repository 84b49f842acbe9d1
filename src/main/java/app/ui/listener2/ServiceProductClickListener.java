/*
 * Passes a click on a product row of the start-service list to the adapter's onClickHandler, with
 * the clicked view, the holder's binding, the row's Product and the position captured at
 * construction. Nothing happens when the handler is null.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.ProductToStartServiceProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProductClickListener implements View.OnClickListener {
    public final ProductToStartServiceProductAdapter adapter;
    public final ViewHolder holder;
    public final Product product;
    /**
     * Set once at construction, so it does not follow later moves of the row.
     */
    public final int position;

    public ServiceProductClickListener(ProductToStartServiceProductAdapter productToStartServiceProductAdapter, ViewHolder viewHolder, Product product, int position) {
        this.adapter = productToStartServiceProductAdapter;
        this.holder = viewHolder;
        this.product = product;
        this.position = position;
    }

    public final void onClick(View view) {
        ProductToStartServiceProductAdapter productToStartServiceProductAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        Product product = this.product;
        int position = this.position;
        Intrinsics.checkNotNullParameter(productToStartServiceProductAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 function4 = productToStartServiceProductAdapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding viewDataBinding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(product, "item");
            // The handler is read at click time. The position is boxed for the generic
            // four-argument function, and the result is discarded.
            Object invoke = function4.invoke(view, viewDataBinding, product, Integer.valueOf(position));
        }
    }
}
