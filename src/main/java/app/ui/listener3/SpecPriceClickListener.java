/*
 * Click handler for the current-price dialog that refreshes the price shown for one product spec.
 * It looks the product up again by id, finds the spec with the same id among that product's specs,
 * and writes that spec's price into the binding.
 */
package app.ui.listener3;

import android.view.View;

import app.bean.util.PosHelper;

import com.dramelio.recopos.databinding.DialogOrderingCurrentPriceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SpecPriceClickListener implements View.OnClickListener {
    public final Product product;
    public final Specs specs;
    public final DialogOrderingCurrentPriceBinding binding;

    public SpecPriceClickListener(Product product, Specs specs, DialogOrderingCurrentPriceBinding dialogOrderingCurrentPriceBinding) {
        this.product = product;
        this.specs = specs;
        this.binding = dialogOrderingCurrentPriceBinding;
    }

    @Override
    public final void onClick(View view) {

        Product product = this.product;
        DialogOrderingCurrentPriceBinding binding = this.binding;
        int defaultFlag = SupermarketOrderingFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        ProductDto dto = PosHelper.getProductById(product.getId());
        // If the product is not found, or its specs do not contain this spec id, the binding keeps
        // whatever price it already shows.
        if (dto != null) {
            Specs matchedSpecs = PosHelper.findSpecsInList(dto.getSpecs(), specs.getId());
            if (matchedSpecs != null) {
                binding.setPrice(matchedSpecs.getPrice());
            }
        }
    }
}
