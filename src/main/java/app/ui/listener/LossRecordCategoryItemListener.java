/*
 * Handles a tap on a category row in the loss-record option or product screen. It marks the tapped
 * position as selected in the category adapter, then shows that category's products in the product
 * adapter. allProducts holds one product list per category, in the same order, so position i2
 * picks list i2. When allProducts is null, the selection still moves but the product list is left
 * as it was. A null adapter raises Kotlin's uninitialized-property exception instead.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.databinding.ItemOrderingCategoryBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.activity.LossRecordAddOptionOrProductActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LossRecordCategoryItemListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final LossRecordAddOptionOrProductActivity activity;

    public LossRecordCategoryItemListener(
            LossRecordAddOptionOrProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object obj, Object obj2, int i2) {
        ItemOrderingCategoryBinding itemOrderingCategoryBinding =
                (ItemOrderingCategoryBinding) obj;
        CategoryDto categoryDto = (CategoryDto) obj2;
        LossRecordAddOptionOrProductActivity lossRecordAddOptionOrProductActivity = this.activity;
        int i3 = LossRecordAddOptionOrProductActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(lossRecordAddOptionOrProductActivity, "this$0");
        OrderingCategoryAdapter orderingCategoryAdapter =
                lossRecordAddOptionOrProductActivity.categoryAdapter;
        if (orderingCategoryAdapter != null) {
            // The highlight is set first, so it changes even when allProducts is not loaded yet.
            orderingCategoryAdapter.setSelectedPosition(i2);
            List<List<ProductDto>> list = lossRecordAddOptionOrProductActivity.allProducts;
            if (list != null) {
                ListAdapter orderingProductAdapter =
                        lossRecordAddOptionOrProductActivity.productAdapter;
                if (orderingProductAdapter != null) {
                    // Precondition: allProducts must hold at least i2 + 1 lists, or get throws
                    // IndexOutOfBoundsException.
                    orderingProductAdapter.submitList(list.get(i2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
    }
}
