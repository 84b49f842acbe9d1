/*
 * Lists Paper options as rows with a title and a checkbox checked only when the paper's checked
 * value is 1. Which rows show depends on the print type of SessionState.printerHardware, read at
 * each bind, so that field must be set before the list is drawn. Clicks go to a listener given
 * this adapter, the paper, its position and the binding.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionPaperBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.ui.listener2.SettingHardwarePaperClickListener;

public class SettingHardwareOptionPaperAdapter extends BaseRecyclerViewAdapter {
    public SettingHardwareOptionPaperAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareOptionPaperBinding _binding = (ItemSettingHardwareOptionPaperBinding) binding;
        Paper itemData = (Paper) item;
        // Only a checked value of 1 ticks the box; any other value leaves it clear.
        _binding.checkBox.setChecked(itemData.getChecked() == 1);
        ((android.widget.TextView) _binding.titleView).setText(itemData.getTitle());
        _binding.divider.setOnClickListener(new SettingHardwarePaperClickListener(this, itemData, position, _binding));
        // Visibility is reset to visible first, because a recycled row may have been hidden by an
        // earlier bind.
        _binding.container.setVisibility(View.VISIBLE);
        // With print type 0, rows 0, 2, 3 and 4 are hidden, so only rows 1 and 5 onwards stay
        // visible; any other type shows all rows.
        if (SessionState.printerHardware.getPrintType() == 0) {
            if (position == 0 || position == 2 || position == 3 || position == 4) {
                _binding.container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_hardware_option_paper;
    }
}
