/*
 * Refreshes the sell-out page when its product list changes: the list goes through
 * PosHelper.filterProducts, is stored as the fragment's productGroups, and the product grid is
 * refilled with the items of the selected category.
 */
package app.ui.listener3;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;

import java.util.List;

public class SellOutCategoryListObserver implements Observer {
    public final SellOutFragment sellOutFragment;

    public SellOutCategoryListObserver(SellOutFragment sellOutFragment) {
        this.sellOutFragment = sellOutFragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List productDtos = (List) o;
        // A null or empty list is ignored, so the grid keeps what it last showed.
        if (productDtos != null && productDtos.size() > 0) {
            PosHelper.filterProducts(productDtos, true, false);
            sellOutFragment.productGroups = productDtos;
            OrderingCategoryAdapter categoryAdapter = sellOutFragment.categoryAdapter;
            // Setting the selected position to its current value reapplies the selection without
            // moving it.
            categoryAdapter.setSelectedPosition(categoryAdapter.getSelectedPosition());
            sellOutFragment.productAdapter.setItems(SellOutFragment.filterProductsByCategory(sellOutFragment, sellOutFragment.categoryAdapter.getSelectedItem().getId()));
        }
    }
}
