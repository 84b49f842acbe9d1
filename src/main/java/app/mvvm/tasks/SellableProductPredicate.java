package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

public final class SellableProductPredicate implements i.u.b.l_2 {
    public static final SellableProductPredicate instance = new SellableProductPredicate();

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        // Accepts products not on hold (isOnHold != 1) whose final count is above 0; a count of 0
        // is rejected.
        return Boolean.valueOf(product.getIsOnHold() != 1 && product.getFinalCount() > 0.0d);
    }
}
