/*
 * Lists cash denominations as rows that show a formatted amount with an optional unit, and beside
 * it a count. The background is banded in pairs of rows, with a divider on every other row. One
 * row, given by selectedPosition, is painted in the selected colour instead. setSelectedPosition
 * changes that row and rebinds the whole list. Row taps go to a CashPayClickListener given this
 * adapter, the binding, the item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHandoverCashPayBinding;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.ui.listener2.CashPayClickListener;

public class SettingHandoverCashPayAdapter extends BaseRecyclerViewAdapter {

    /**
     * -1 means no row is selected, so every row uses the banded colours.
     */
    public int selectedPosition = -1;

    public SettingHandoverCashPayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_handover_cash_pay;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHandoverCashPayBinding itemBinding = (ItemSettingHandoverCashPayBinding) binding;
        CashPay itemx = (CashPay) item;
        // The selected row overrides the banding, and every other row falls through to it.
        if (selectedPosition == position) {
            itemBinding.rootLayout.setBackgroundResource(R.color.handover_row_selected);
        } else {
            // Bands come in pairs: positions 0 and 1 are shaded, 2 and 3 are white, and 4 and 5
            // are shaded again.
            switch (position % 4) {
                case 0:
                case 1:
                    itemBinding.rootLayout.setBackgroundResource(R.color.handover_row_background);
                    break;
                case 2:
                case 3:
                    itemBinding.rootLayout.setBackgroundResource(R.color.white);
                    break;
            }
        }
        // 分隔线
        switch (position % 4) {
            // Together with case 2, this shows the divider on every even position and hides it on
            // every odd one, e.g. positions 0, 2 and 4 show it while 1, 3 and 5 do not.
            case 0:
            case 2:
                itemBinding.dividerView.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                itemBinding.dividerView.setVisibility(View.GONE);
                break;
        }
        // The formatted amount is followed by the unit in parentheses, so a unit of "roll" appends
        // "(roll)"; an empty unit appends nothing.
        itemBinding.labelText.setText(String.format("%s%s", PosHelper.formatIntegerAmount(itemx.getAmount()), itemx.getUnit().isEmpty() ? "" : "(" + itemx.getUnit() + ")"));
        itemBinding.amountText.setText(String.valueOf(itemx.getCount()));
        itemBinding.rootLayout.setOnClickListener(new CashPayClickListener(this,itemBinding,itemx,position));
    }

    public void setSelectedPosition(int position) {
        // Positions at or past the item count are ignored, and so is reselecting the current
        // position.
        if (position < getItemCount() && position != selectedPosition) {
            selectedPosition = position;
            // Rebinding every row repaints the old selection with its band colour and the new one
            // with the selected colour, e.g. when moving from row 1 to row 3.
            notifyDataSetChanged();
        }
    }

}
