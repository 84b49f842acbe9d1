package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.livedata.SelloutProductIdLiveData;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.vip.model.AvailableStockCalculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a two-argument callback of row position and new count to a supermarket product row.
 */
public final class SupermarketCountChangeHandler extends Lambda implements Function2 {

    public SupermarketCountChangeHandler(Product product, SupermarketOrderingFragment supermarketOrderingFragment, int position) {
        super(2);
        this.product = product;
        this.fragment = supermarketOrderingFragment;
        this.position = position;
    }

    public final Product product;
    public final SupermarketOrderingFragment fragment;
    public final int position;

    @Override
    public Object invoke(Object position, Object newCount) {
        // Both boxed arguments must be Numbers; the count is read as a double.
        invoke(((Number) position).intValue(), ((Number) newCount).doubleValue());
        return Unit.INSTANCE;
    }
    public final void invoke(int position, double newCount) {
        // Stock is taken for the change against the old count, then the new count is stored, so
        // the row refresh and LiveData observers below see it.
        if (product.isDishes()){
            AvailableStockCalculator.INSTANCE.checkProductStock(product, newCount - this.product.getCompatCount());
        }
        this.product.setCompatCount(newCount);
        // Refreshes the row captured at construction; the position argument is not used.
        fragment.getViewModel().cartAdapter.notifyItemChanged(this.position);
        ExtUtilKt.refresh(fragment.getViewModel().cartList);
        SelloutProductIdLiveData instance = SelloutProductIdLiveData.INSTANCE;
        String id = this.product.getId();
        Intrinsics.checkNotNullExpressionValue(id, "product.id");
        // Posting the product id lets sellout observers re-read this product's state.
        instance.postProductId(id);
    }
}
