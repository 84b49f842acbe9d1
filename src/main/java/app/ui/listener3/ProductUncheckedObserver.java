/*
 * A shared LiveData observer that ignores the new value and posts the Order_Product_Unchecked
 * event on each change.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import app.check.util.AppUtils;

public final class ProductUncheckedObserver implements Observer {
    public static final ProductUncheckedObserver INSTANCE = new ProductUncheckedObserver();

    @Override
    public final void onChanged(final Object o) {
        AppUtils.postEvent("Order_Product_Unchecked");
    }
}
