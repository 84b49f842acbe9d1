/*
 * Lists payment channel names as selectable tiles and keeps one boolean selection flag per row in
 * selectedStates. setItems rebuilds those flags with every row unselected. bindItem then colours
 * each tile from its flag and attaches an OrderSettlementOptionClickListener that is given the
 * adapter, the binding, the channel and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderSettlementOptionBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.OrderSettlementOptionClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderSettlementOptionAdapter
        extends BaseRecyclerViewAdapter {

    /**
     * Runs parallel to items, where index i holds whether row i is selected.
     */
    public List<Boolean> selectedStates = new ArrayList<>();

    @Override
    public void setItems(List list) {
        super.setItems(list);
        // Rebuilt on every setItems so its size matches the new items, which means a new list
        // always starts with nothing selected.
        selectedStates = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            selectedStates.add(false);
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        ItemOrderSettlementOptionBinding vb = (ItemOrderSettlementOptionBinding) binding;
        String payChannel = (String) obj;

        vb.payChannelView.setText(payChannel);

        Context context = vb.getRoot().getContext();
        // The position must be below selectedStates.size(), which holds only after setItems has
        // built the flags.
        if (selectedStates.get(position)) {
            vb.payChannelView.setBackgroundResource(R.color.theme_main);
            vb.payChannelView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            vb.payChannelView.setBackgroundResource(R.color.tab_unselected);
            vb.payChannelView.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }
        // A new listener is created on each bind, so it always carries the position and binding of
        // this bind.
        vb.payChannelView.setOnClickListener(new OrderSettlementOptionClickListener(this, vb, payChannel, position));
    }

    @Override
    public int getLayoutResId() {

        return R.layout.item_order_settlement_option;
    }

    public interface OnItemSelectedListener {

    }


    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    }

}
