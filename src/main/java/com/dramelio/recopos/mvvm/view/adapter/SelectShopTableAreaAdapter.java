/*
 * Lists table areas for picking one and tracks which is selected. The rows come once from the view
 * model's areaList. Each row binding gets its area and the current selection, and its layout
 * decides the highlight. As an Observer, onChanged receives a newly selected area, replaces
 * selectedArea and rebinds the old and new rows.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableAreaBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SelectShopTableAreaClickListener;

public class SelectShopTableAreaAdapter extends BaseRecyclerViewAdapter implements Observer {

    public TransferTableAndProductViewModel viewModel;
    /**
     * Null until the first onChanged call; every row binding receives it to compare with its own
     * area.
     */
    public ShopTableAreaDto selectedArea = null;

    public SelectShopTableAreaAdapter(TransferTableAndProductViewModel viewModel) {
        this.viewModel = viewModel;
        // The items are taken once at construction; this adapter does not observe areaList itself.
        setItems(viewModel.areaList);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_shop_table_area;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindArea((ItemShopTableAreaBinding) binding, (ShopTableAreaDto) item);
    }

    public void bindArea(final ItemShopTableAreaBinding binding, ShopTableAreaDto item) {
        binding.setArea(item);
        // Passing the selection to each row lets the layout compare it with the row's own area.
        binding.setSelectedArea(selectedArea);

        // The click listener gets this adapter and the tapped area.
        binding.getRoot().setOnClickListener(new SelectShopTableAreaClickListener(this, item));
    }


    @Override
    public void onChanged(Object value) {
        ShopTableAreaDto area = (ShopTableAreaDto) value;
        // Both positions are looked up before selectedArea is replaced, otherwise the old row
        // could not be found. indexOf gives -1 for an area not in the list, such as the initial
        // null.
        int i = items.indexOf(selectedArea);
        int j = items.indexOf(area);
        selectedArea = area;
        // Rebinding both rows moves the highlight from the old area to the new one without
        // refreshing the whole list.
        notifyItemChanged(i);
        notifyItemChanged(j);
    }
}
