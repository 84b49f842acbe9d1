/*
 * Passes a click on an ordering category to the adapter's itemClickListener along with the row
 * binding, its CategoryDto and its position, and ignores the click when no such listener exists.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingCategoryBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;

public class OrderingCategoryClickListener implements View.OnClickListener {

    public final OrderingCategoryAdapter adapter;

    public final ItemOrderingCategoryBinding binding;

    public final CategoryDto category;

    public final int position;


    public OrderingCategoryClickListener(OrderingCategoryAdapter adapter, ItemOrderingCategoryBinding binding, CategoryDto category, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.category = category;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // The category and position are the ones captured when this listener was created.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, category, position);
        }
    }

}
