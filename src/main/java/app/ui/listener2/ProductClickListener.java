/*
 * Passes a product tap in the ordering list to the adapter's three-argument click function, along
 * with the view, the holder's current adapter position and the ProductDto. Before doing so it
 * filters out one case: a product that has specs but whose computed price is exactly zero.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingProductAdapterKt;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductDto productDto;
    public final OrderingProductAdapterKt adapter;
    public final ViewHolder holder;

    public ProductClickListener(ProductDto productDto, OrderingProductAdapterKt adapter, ViewHolder holder) {
        this.productDto = productDto;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(productDto, "$productDto");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // A tap goes through if the specs list is null or empty, or if PriceCalculator gives any
        // price other than 0.0. For example, a product with two specs priced at 0.0 is ignored,
        // while the same product priced at 3.5 is passed on.
        if ((productDto.getSpecs() == null || productDto.getSpecs().isEmpty()) || OrderingProductAdapterKt.PriceCalculator.calculatePrice(productDto) != 0.0) {
            Function3 function3 = adapter.clickListener;
            if (function3 != null) {
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The position comes from the holder at click time, so it follows the row's
                // current place in the adapter.
                function3.invoke(view, holder.getAdapterPosition(), productDto);
            }
        }
    }
}
