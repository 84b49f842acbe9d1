/*
 * Second variant of the settlement detail list, bound to the v2 detail layout. Each row shows a
 * title, a formatted count when it is non-negative, and either a preformatted price or the raw
 * price formatted as an amount. When nestLevel is above zero, a PaddingUpdateRunnable is posted to
 * the title view for each bound row. The last row hides its divider.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsV2Binding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.report.settlement.NumberFormatUtil;
import app.ui.listener2.PaddingUpdateRunnable;

public class SettingDailySettlementDetailsAdapterV2 extends BaseRecyclerViewAdapter {

    /**
     * Stays 0 unless a parent sets it; SettingDailySettlementDetailsItemAdapterV2 assigns the
     * value of AppHelper.getDimensionOffset(R.dimen.padding_small).
     */
    public int nestLevel = 0;

    public SettingDailySettlementDetailsAdapterV2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_daily_settlement_details_v2;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingDailySettlementDetailsV2Binding itembinding = (ItemSettingDailySettlementDetailsV2Binding) binding;
        ItemDetails itemX = (ItemDetails) item;
        if (nestLevel > 0) {
            // Runs from the view's message queue after the bind returns, not during it.
            itembinding.valueText.post(new PaddingUpdateRunnable(this,itembinding));
        }
        itembinding.valueText.setText(itemX.getTitle());
        // Counts below zero leave titleText empty.
        if (itemX.getCompatCount() >= 0) {
            itembinding.titleText.setText(NumberFormatUtil.formatNumber(itemX.getCompatCount()));
        } else {
            itembinding.titleText.setText("");
        }
        // getFormatPrice() is preferred whenever it is non-empty, so the raw price is formatted
        // only as a fallback.
        itembinding.countText.setText(AppUtils.isNotEmpty(itemX.getFormatPrice()) ? itemX.getFormatPrice() : PosHelper.formatAmount(itemX.getPrice(), false));
        // Only the final position hides the divider, e.g. position 4 of 5 items; every other row
        // shows it again, which undoes any state left from recycling.
        if (position == getItemCount() - 1) {
            itembinding.dividerView.setVisibility(View.GONE);
        } else {
            itembinding.dividerView.setVisibility(View.VISIBLE);
        }
    }



}
