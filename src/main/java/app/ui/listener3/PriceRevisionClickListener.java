package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.databinding.DialogOrderingCurrentPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms the entered current price. It writes the price to the spec, zeroes the product's
 * revision price and then re-submits the cart.
 */
public final class PriceRevisionClickListener implements View.OnClickListener {
    public final Specs specs;

    public final DialogOrderingCurrentPriceBinding binding;

    public final Product product;

    public final SupermarketOrderingFragment fragment;

    public final ViewDialog dialog;

    public PriceRevisionClickListener(Specs specs, DialogOrderingCurrentPriceBinding dialogOrderingCurrentPriceBinding, Product product, SupermarketOrderingFragment supermarketOrderingFragment, ViewDialog viewDialog) {
        this.specs = specs;
        this.binding = dialogOrderingCurrentPriceBinding;
        this.product = product;
        this.fragment = supermarketOrderingFragment;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogOrderingCurrentPriceBinding dialogOrderingCurrentPriceBinding = this.binding;
        Product product = this.product;
        SupermarketOrderingFragment supermarketOrderingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialogOrderingCurrentPriceBinding, "$binding");
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(supermarketOrderingFragment, "this$0");
        // The spec takes its price from the dialog binding's price field.
        specs.setPrice(dialogOrderingCurrentPriceBinding.price);
        // Every spec price set this way also resets the revision price to 0.0.
        product.setRevisionPrice(0.0);
        // The cart is re-submitted only after both values have changed, so it shows the new spec
        // price together with the zeroed revision price.
        supermarketOrderingFragment.refresh();
        this.dialog.dismiss();
    }
}
