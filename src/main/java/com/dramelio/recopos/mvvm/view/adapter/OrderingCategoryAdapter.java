/*
 * Lists product categories and tracks a single selected row through parallel boolean flags plus
 * the index in selectedPosition. setItems resets every flag and sets the index to -1.
 * setSelectedPosition clears the old flag before it sets the new one, redrawing both rows, and
 * bindItem colours each row from its flag and attaches an OrderingCategoryClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingCategoryBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.OrderingCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderingCategoryAdapter extends BaseRecyclerViewAdapter {

    /**
     * One flag per row, and after setSelectedPosition at most one flag is true.
     */
    public List<Boolean> selectedStates = new ArrayList<>();
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition;


    public OrderingCategoryAdapter(Context context) {
        super(context);
    }


    @Override
    public void setItems(List list) {
        super.setItems(list);
        selectedStates = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            selectedStates.add(false);
        }

        selectedPosition = -1;
    }


    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        ItemOrderingCategoryBinding vb = (ItemOrderingCategoryBinding) binding;
        CategoryDto categoryDto = (CategoryDto) obj;
        vb.categoryName.setText(categoryDto.getDisplayName());

        if (selectedStates.get(position)) {
            vb.categoryName.setTextColor(ContextCompat.getColor(context, R.color.text_selected));
            vb.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            vb.categoryName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            vb.selectedIndicator.setVisibility(View.GONE);
        }
        // The listener receives the adapter, binding, category and position of this bind.
        vb.categoryItem.setOnClickListener(new OrderingCategoryClickListener(this, vb, categoryDto, position));
    }


    public int getSelectedPosition() {
        // A negative index is reported as 0, so getSelectedItem returns the first category when
        // nothing is selected. With an empty list, items.get(0) throws.
        return selectedPosition < 0 ? 0 : selectedPosition;
    }


    public CategoryDto getSelectedItem() {
        return (CategoryDto) items.get(getSelectedPosition());
    }


    public void setSelectedPosition(int position) {
        // Positions past the end are ignored and leave the current selection unchanged.
        if (position >= getItemCount()) {
            return;
        }

        // removeSelection
        if (position < 0 && selectedPosition < selectedStates.size()
                && selectedPosition >= 0) {

            // A negative position clears the current row's flag and redraws that row, while
            // selectedPosition keeps its value.
            selectedStates.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
            return;
        }

        // handle new selection
        if (selectedPosition >= 0 && selectedPosition < selectedStates.size()) {
            // The old row is cleared first so that only one flag stays true.
            selectedStates.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }

        // For example, with row 2 selected, a call with 5 clears and redraws row 2, marks row 5
        // and sets selectedPosition to 5.
        if (position >= 0 && position < selectedStates.size()) {
            selectedStates.set(position, true);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }


    @Override
    public int getLayoutResId() {

        return R.layout.item_ordering_category;
    }

}
