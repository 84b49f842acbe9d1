/*
 * Forwards every emitted list to the on-hold activity's adapter through submitListWithCallback,
 * reading the adapter from the view model at each emission.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

/**
 * Each emitted product list replaces what the hold list shows.
 */
public final class ProductListObserver implements Observer<List<?>> {
    public final ProductOnHoldActivity activity;

    public ProductListObserver(ProductOnHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<?> list) {
        // The unchecked cast only retypes the list; its elements are not checked here.
        ExtUtilKt.submitListWithCallback(activity.getViewModel().adapter, (List<Object>) list);
    }
}
