/*
 * Lists handover shifts in a striped table. The start time, start user and POS are always shown.
 * The end time, end user, order count and, when enabled, the price total are left blank while
 * getHandoverStatus() is 0. showTotal is fixed at construction and passed into the binding for
 * each row. Row taps go to a SettingHandoverClickListener given the binding, data and position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHandoverBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.ui.listener2.SettingHandoverClickListener;

public class SettingHandoverAdapter extends BaseRecyclerViewAdapter {
    /**
     * Set only by the constructor; it controls both the binding's showTotal variable and whether
     * priceTotalText is written.
     */
    public boolean showTotal = false;
    public SettingHandoverAdapter(Context context,boolean showTotal) {
        super(context);
        this.showTotal = showTotal;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_handover;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHandoverBinding itemBinding = (ItemSettingHandoverBinding) binding;
        HandoverDto itemX = (HandoverDto) item;
        // Alternates by position: odd rows are shaded and even rows white, e.g. row 3 is shaded
        // and row 4 is white.
        if (position % 2 > 0) {
            itemBinding.rootLayout.setBackgroundResource(R.color.row_odd_background);
        } else {
            itemBinding.rootLayout.setBackgroundResource(R.color.white);
        }
        itemBinding.startTimeText.setText(PosHelper.formatDateTime(itemX.getStartTime()));
        // A status of 0 blanks the end-time, end-user and order-count columns; any other value,
        // such as 1, fills them from the DTO.
        itemBinding.endTimeText.setText(itemX.getHandoverStatus() == 0 ? "" : PosHelper.formatDateTime(itemX.getEndTime()));
        itemBinding.startUserNameText.setText(itemX.getStartUserName());
        itemBinding.endUserNameText.setText(itemX.getHandoverStatus() == 0 ? "" : itemX.getEndUserName());
        itemBinding.posText.setText(itemX.getPos());
        itemBinding.orderTotalText.setText(itemX.getHandoverStatus() == 0 ? "" : String.valueOf(itemX.getOrderTotal()));
        // Passed to the layout through data binding before the text is set; when it is false,
        // priceTotalText is not written at all.
        itemBinding.setShowTotal(showTotal);
        if(showTotal){
            itemBinding.priceTotalText.setText(itemX.getHandoverStatus() == 0 ? "" : PosHelper.formatPrice(itemX.getPriceTotal()));
        }
        itemBinding.itemLayout.setOnClickListener(new SettingHandoverClickListener(this,itemBinding,itemX,position));
    }


}
