/*
 * A three-argument Kotlin function that maps an edit mode onto a product's price and discount
 * fields and then asks the cart to redraw.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the result of the price editor to one product, then refreshes its row and the cart
 * list.
 */
public final class SupermarketPriceEditCallback extends Lambda implements Function3 {
    public final Product product;
    public final SupermarketOrderingFragment fragment;
    public final int position;

    public SupermarketPriceEditCallback(Product product, SupermarketOrderingFragment fragment, int position) {
        super(3);
        this.product = product;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The generic entry unboxes the three Number arguments as int, double and int, and it
        // always returns Unit.
        this.invoke(((Number)p1).intValue(), ((Number)p2).doubleValue(), ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Mode 0 sets a revised price and clears any discount. Mode 1 clears the revised price and
     * applies esRate as the discount rate. Any other mode changes only the takeout flag. Example:
     * (0, 12.5, 80) sets the price to 12.5 and the rate to 0.
     */
    public final void invoke(int mode, double price, int esRate) {

        product.setIsTakeout(0);
        if (mode != 0) {
            if (mode == 1) {
                product.setRevisionPrice(0.0);
                product.setDiscountRate(esRate);
                product.setIsDiscount(1);
            }
        } else {
            product.setRevisionPrice(price);
            product.setDiscountRate(0);
            product.setIsDiscount(0);
        }

        // The row and the cart list are both refreshed even when the mode matched neither case.
        fragment.getViewModel().cartAdapter.notifyItemChanged(position);
        ExtUtilKt.refresh(fragment.getViewModel().cartList);
    }
}
