/*
 * Shows settlement detail lines, each with a title, a formatted count and a price, and a divider
 * under every row except the last. When nestLevel is above zero, a SettlementPaddingTask is posted
 * to the title view for each bound row. The category adapter in this document creates this adapter
 * as a nested list and sets nestLevel to a padding dimension.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.report.settlement.NumberFormatUtil;
import app.ui.listener2.SettlementPaddingTask;

public class SettingDailySettlementDetailsAdapter extends BaseRecyclerViewAdapter {
    /**
     * 0 means no nesting. SettingDailySettlementDetailsItemAdapter sets it to
     * AppHelper.getDimensionOffset(R.dimen.padding_small).
     */
    public int nestLevel = 0;

    public SettingDailySettlementDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_daily_settlement_details;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingDailySettlementDetailsBinding itembinding = (ItemSettingDailySettlementDetailsBinding) binding;
        ItemDetails itemX = (ItemDetails) item;
        if (nestLevel > 0) {
            // Posted to the view's message queue, so the task runs after this bind has returned.
            itembinding.valueText.post(new SettlementPaddingTask(this, itembinding));
        }
        itembinding.valueText.setText(itemX.getTitle());
        // A negative count clears titleText.
        if (itemX.getCompatCount() >= 0) {
            itembinding.titleText.setText(NumberFormatUtil.formatNumber(itemX.getCompatCount()));
        } else {
            itembinding.titleText.setText("");
        }
        // A non-empty preformatted price is shown as is; otherwise the raw price is formatted with
        // PosHelper.formatAmount.
        itembinding.countText.setText(AppUtils.isNotEmpty(itemX.getFormatPrice()) ? itemX.getFormatPrice() : PosHelper.formatAmount(itemX.getPrice(), false));
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it; both branches
        // set visibility so a recycled row never keeps a stale state.
        if (position == getItemCount() - 1) {
            itembinding.dividerView.setVisibility(View.GONE);
        } else {
            itembinding.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
