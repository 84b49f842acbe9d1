/*
 * Holds the list of products already picked, showing each by display name with an icon whose click
 * goes to a listener given this adapter. It keeps no flags; the item list itself is the selection.
 * Callers read it back as ids, either all of them or only those in one category, and remove
 * entries by id.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductSelectedBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.HardwareProductSelectedClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingHardwareProductSelectedAdapter extends BaseRecyclerViewAdapter {

    public SettingHardwareProductSelectedAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareProductSelectedBinding _binding = (ItemSettingHardwareProductSelectedBinding) binding;
        ProductDto itemData = (ProductDto) item;
        _binding.nameView.setText(itemData.getDisplayName());
        // The listener gets this adapter, the binding, the product and the bind-time position.
        _binding.iconView.setOnClickListener(new HardwareProductSelectedClickListener(this, _binding, itemData, position));
    }

    /**
     * Collects, in list order, the ids of picked products whose category id equals the given one;
     * no match gives an empty list.
     */
    public List<String> getIdsByCategory(String categoryId) {
        List<String> ids = new ArrayList<>();
        for (ProductDto productDto : (List<ProductDto>) items) {
            if (productDto.getCategoryId().equals(categoryId)) {
                ids.add(productDto.getId());
            }
        }
        return ids;
    }

    /**
     * Removes the first picked product with the given id.
     */
    public void removeById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (((ProductDto) items.get(i)).getId().equals(id)) {
                // The loop stops after the first removal; later items shift down by one, so
                // carrying on would skip the next entry.
                remove(i);
                return;
            }
        }
    }

    /**
     * Ids of all picked products, in list order.
     */
    public List<String> getProductIds() {
        // A new list is built on each call, so changing it does not touch the adapter's items.
        List<String> ids = new ArrayList<>();
        for (ProductDto productDto : (List<ProductDto>) items) {
            ids.add(productDto.getId());
        }
        return ids;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_hardware_product_selected;
    }
}
