/*
 * Loads the sell-out category bar: a non-empty list replaces the adapter's items, the category
 * with id "0" is taken out, and the current selection is reapplied. Null or empty lists leave the
 * bar untouched.
 */
package app.ui.listener3;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;

import java.util.List;

public class SellOutCategoryObserver implements Observer {
    public final SellOutFragment sellOutFragment;

    public SellOutCategoryObserver(SellOutFragment sellOutFragment) {
        this.sellOutFragment = sellOutFragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List<CategoryDto> categoryDtos = (List<CategoryDto>) o;
        if (categoryDtos != null && categoryDtos.size() > 0) {
            sellOutFragment.categoryAdapter.setItems(categoryDtos);
            OrderingCategoryAdapter adapter = sellOutFragment.categoryAdapter;
            // Position of the category whose id is "0", or -1 if there is none
            int index = -1;
            // The scan stops at the first match, so only one such category is removed: ids "0",
            // "12", "15" become "12", "15".
            for (int i = 0; i < adapter.items.size(); i++) {
                if (((CategoryDto) adapter.getItem(i)).getId().equals("0")) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                sellOutFragment.categoryAdapter.remove(index);
            }
            // The stored position is set again after the removal, so the highlight falls on
            // whatever item now sits at that index.
            sellOutFragment.categoryAdapter.setSelectedPosition(sellOutFragment.categoryAdapter.getSelectedPosition());
        }
    }
}
