/*
 * Shows ProductDto entries as a multi-select grid: any number of rows can be flagged, one Boolean
 * per item in checkedStates. setItems resets all flags to false; selectById and unSelectById flip
 * the flag of every row with a matching id and redraw those rows. bindItem colours each name from
 * its flag, and clicks go to a listener that gets this adapter. A single OnSelectedChangeListener
 * can be stored for callers to use.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingHardwareProductClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingHardwareProductAdapter extends BaseRecyclerViewAdapter {
    /**
     * Parallel to items: flag i decides how row i is coloured; unlike the single-select adapters
     * there is no chosen index.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Held here for whoever reaches the adapter; setOnSelectedChangeListener replaces it.
     */
    public OnSelectedChangeListener selectedListener;

    public SettingHardwareProductAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // A fresh list sized to the new items replaces the old one, every flag false.
        checkedStates = new ArrayList<>();
        for (ProductDto productDto : (List<ProductDto>) this.items) {
            checkedStates.add(false);
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareProductBinding _binding = (ItemSettingHardwareProductBinding) binding;
        ProductDto itemData = (ProductDto) item;
        _binding.nameView.setText(itemData.getDisplayName());
        // Flagged rows get red text on the theme colour, others black on white smoke; both
        // branches set both so recycled rows stay correct.
        if (checkedStates.get(position)) {
            _binding.nameView.setTextColor(ContextCompat.getColor(context, R.color.red));
            _binding.nameView.setBackgroundResource(R.color.theme_main);
        } else {
            _binding.nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.nameView.setBackgroundResource(R.color.white_smoke);
        }
        _binding.nameView.setOnClickListener(new SettingHardwareProductClickListener(this, _binding, itemData, position));
    }

    public void selectById(String id) {
        // Every row whose id matches is flagged and redrawn, not only the first; no match changes
        // nothing.
        for (int i = 0; i < items.size(); i++) {
            ProductDto itemData = (ProductDto) getItem(i);
            if(itemData.getId().equals(id)) {
                checkedStates.set(i, true);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Unchecks every row whose id equals the given id. No match changes nothing.
     */
    public void unSelectById(String id) {
        for (int i = 0; i < items.size(); i++) {
            ProductDto itemData = (ProductDto) getItem(i);
            if (itemData.getId().equals(id)) {
                checkedStates.set(i, false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * A single callback taking the product and its position; this adapter only stores it.
     */
    public interface OnSelectedChangeListener {
        void onUnselected(ProductDto item, int position);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.selectedListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_hardware_product;
    }
}
