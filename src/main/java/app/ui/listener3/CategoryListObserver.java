/*
 * Listens for new category lists on the ordering screen and swaps them into the fragment's
 * category adapter. Before the swap it reads the category that is selected in the current list.
 * After the swap it selects the matching entry in the new list, or the first entry when there is
 * no match.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class CategoryListObserver implements Observer {
    public final OrderingFragment fragment;

    @Override
    public final void onChanged(Object value) {
        OrderingFragment fragment = this.fragment;
        List list = (List) value;
        Objects.requireNonNull(fragment);
        // A null or empty list is ignored, so the adapter keeps its old items and selection.
        if (list != null && !list.isEmpty()) {
            OrderingCategoryAdapter adapter = fragment.categoryAdapter;
            int ind = fragment.categoryAdapter.getSelectedPosition();
            // The selected item is read from the old list before setItems replaces it.
            CategoryDto scanCategory = (CategoryDto) adapter.getItem(ind);
            // keep the previously selected category selected in the new list
            int matchIndex = AppUtils.isNotEmpty(scanCategory) ? CollectionsKt.indexOfFirst(list, new CategoryIdMatcher(scanCategory)) : -1;

            fragment.categoryAdapter.setItems(list);
            // A match index of -1 becomes 0. For example, a category that was at 3 and is now at 1
            // is reselected at 1, and one that is gone falls back to 0.
            fragment.categoryAdapter.setSelectedPosition(Math.max(matchIndex, 0));
        }

    }

    public CategoryListObserver(OrderingFragment self) {
        this.fragment = self;
    }
}
