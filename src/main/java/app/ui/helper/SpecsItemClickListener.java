/*
 * Switches a product's selected spec when a spec item is tapped. The tap does nothing when the
 * index is out of range, already selected, unknown to PosHelper, or short of stock. Otherwise the
 * default flag moves to the new spec and the stock calculator is called for the old spec with the
 * negated product count. The count is clamped to the new spec's limit, the calculator is called
 * for the new spec with that count, and a change event is posted.
 */
package app.ui.helper;

import android.os.Handler;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.SpecsBar;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.AvailableStockCalculator;

import java.util.List;
import java.util.Objects;

public final class SpecsItemClickListener implements View.OnClickListener {
    public final SpecsBar.SpecItem item;
    public final SpecsBar specsBar;

    public SpecsItemClickListener(SpecsBar specsBar, SpecsBar.SpecItem specItem) {
        this.specsBar = specsBar;
        this.item = specItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecsBar this_overrideSpecsItemTap = this.specsBar;
        SpecsBar.SpecItem item = this.item;
        Objects.requireNonNull(this_overrideSpecsItemTap);
        int index = item.index;
        List<Specs> specs = this_overrideSpecsItemTap.specs;
        // A null or too-short specs list, or a tap on the spec already selected, leaves everything
        // unchanged.
        if (specs != null && specs.size() > index && index != this_overrideSpecsItemTap.selectedIndex) {
            Specs findSpecsById = PosHelper.findSpecsById(this_overrideSpecsItemTap.product.getId(), this_overrideSpecsItemTap.specItems.get(index).spec.getId());
            if (findSpecsById != null) {
                double limit = findSpecsById.getLimit();
                // weighed specs need at least 0.01 in stock, counted ones at least 1
                if ((findSpecsById.isWeight() && limit >= 0.01d) || (limit >= 1.0d && !findSpecsById.isWeight())) {
                    this_overrideSpecsItemTap.specs.get(this_overrideSpecsItemTap.selectedIndex).setIsDefault(0);
                    this_overrideSpecsItemTap.specs.get(index).setIsDefault(1);
                    AvailableStockCalculator.INSTANCE.isSpecsAvailable(this_overrideSpecsItemTap.specs.get(this_overrideSpecsItemTap.selectedIndex), -this_overrideSpecsItemTap.product.getCompatCount());
                    // A count above the new limit is cut down to it; for weighed specs the limit
                    // first goes through AppUtils.roundDouble with two places.
                    if (this_overrideSpecsItemTap.product.getCompatCount() > findSpecsById.getLimit()) {
                        if (this_overrideSpecsItemTap.specs.get(index).isWeight()) {
                            Product product2 = this_overrideSpecsItemTap.product;
                            double limit2 = findSpecsById.getLimit();
                            Handler handler = ExtUtilKt.mainHandler;
                            product2.setCompatCount(AppUtils.roundDouble(limit2, 2, 1));
                        } else {
                            this_overrideSpecsItemTap.product.setCompatCount(findSpecsById.getLimit());
                        }
                    }
                    // This runs after the clamp, so the new spec is charged with the count the
                    // product now holds.
                    AvailableStockCalculator.INSTANCE.isSpecsAvailable(this_overrideSpecsItemTap.specs.get(index), this_overrideSpecsItemTap.product.getCompatCount());
                    AppUtils.postEvent("Order_Product_Specs_Change");
                }
            }
        }
    }
}
