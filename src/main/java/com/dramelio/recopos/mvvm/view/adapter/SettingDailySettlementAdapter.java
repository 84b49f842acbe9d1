/*
 * Lists daily settlement records in a striped table, with one row for each DailySettlementDto.
 * Each row shows the start date in day-month-year form, the nickname, the order count and the
 * price total formatted as an amount. Taps on the detail area go to a
 * SettingDailySettlementClickListener given the row's binding, data and position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.ui.listener2.SettingDailySettlementClickListener;
import app.util.DateUtils;

public class SettingDailySettlementAdapter extends BaseRecyclerViewAdapter {
    public SettingDailySettlementAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_daily_settlement;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {

        ItemSettingDailySettlementBinding itemBinding = (ItemSettingDailySettlementBinding) binding;
        DailySettlementDto itemX = (DailySettlementDto) item;
        // Odd positions get the shaded colour and even ones white, e.g. rows 0, 2 and 4 are white
        // and rows 1 and 3 are shaded; both branches set a colour so recycled rows are repainted.
        if (position % 2 > 0) {
            itemBinding.summaryLayout.setBackgroundResource(R.color.row_odd_background);
        } else {
            itemBinding.summaryLayout.setBackgroundResource(R.color.white);
        }
        // The view names do not match their content: totalText holds the date, cashText the
        // nickname, cardText the order count and otherText the price total.
        itemBinding.totalText.setText(DateUtils.format(itemX.getStartTime(), "dd-MM-yyyy"));
        itemBinding.cashText.setText(itemX.getNickName());
        itemBinding.cardText.setText(String.valueOf(itemX.getOrderTotal()));
        itemBinding.otherText.setText(PosHelper.formatAmount(itemX.getPriceTotal(), false));
        itemBinding.detailLayout.setOnClickListener(new SettingDailySettlementClickListener(this, itemBinding, itemX,position));
    }
}
