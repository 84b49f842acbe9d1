/*
 * Observer that installs a new product list on the ordering fragment. It filters the list, stores
 * it, re-applies the category adapter's current selection and loads that position's entry into the
 * product adapter. It then recounts the items of the order option adapter.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import java.util.List;
import java.util.Objects;

public final class CategoryProductListObserver implements Observer {
    public final OrderingFragment fragment;

    public CategoryProductListObserver(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderingFragment orderingFragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(orderingFragment);
        // A null or empty emission is ignored, leaving the previous products in place; this also
        // keeps the get call below from indexing an empty list.
        if (list != null && list.size() > 0) {
            // Filtering is applied to the list before it is stored on the fragment, with both
            // flags passed as true.
            PosHelper.filterProducts(list, true, true);
            orderingFragment.categoryProducts = list;
            OrderingCategoryAdapter orderingCategoryAdapter = orderingFragment.categoryAdapter;
            orderingCategoryAdapter.setSelectedPosition(orderingCategoryAdapter.getSelectedPosition());
            // The selected position must be a valid index into the new list; a list shorter than
            // the old selection would throw IndexOutOfBoundsException.
            orderingFragment.productAdapter.replaceData(orderingFragment.categoryProducts.get(orderingFragment.categoryAdapter.getSelectedPosition()));
            orderingFragment.collectCounts(orderingFragment.orderOptionAdapter.items);
        }
    }
}
