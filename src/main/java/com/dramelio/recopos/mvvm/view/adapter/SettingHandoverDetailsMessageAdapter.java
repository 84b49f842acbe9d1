/*
 * Shows handover summary lines using the daily settlement detail layout. valueText holds the
 * title, countText holds the formatted price, and titleText is always cleared. Text colours are
 * reset on each bind to defaults captured from the first bound row, and chosen summary titles are
 * then highlighted. Titles are matched against string resources read through
 * ActivityStack.getCurrentContext(). The leak-amount line is highlighted in a different colour,
 * and only when its price is non-zero. The last row hides its divider.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.util.ActivityStack;

public class SettingHandoverDetailsMessageAdapter extends BaseRecyclerViewAdapter {

    /**
     * Null until the first bind, which captures the layout's own colours before any highlight is
     * applied; defaultCountColors is filled at the same moment.
     */
    private ColorStateList defaultValueColors;
    private ColorStateList defaultCountColors;

    public SettingHandoverDetailsMessageAdapter(Context context) {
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
        itembinding.valueText.setText(itemX.getTitle());
        itembinding.titleText.setText("");
        itembinding.countText.setText(PosHelper.formatPrice(itemX.getPrice()));
        // The capture happens before any setTextColor call in this method, so a highlight colour
        // is never stored as a default.
        if (defaultValueColors == null) {
            defaultValueColors = itembinding.valueText.getTextColors();
            defaultCountColors = itembinding.countText.getTextColors();
        }
        // Every row is reset first, because a recycled row may still carry the highlight from a
        // title it showed earlier.
        itembinding.valueText.setTextColor(defaultValueColors);
        itembinding.countText.setTextColor(defaultCountColors);
        // Titles are compared by exact equality with three resource strings; a match paints both
        // texts in the handover highlight colour.
        if (ActivityStack.getCurrentContext().getString(R.string.handover_all_income).equals(itemX.getTitle()) ||
                ActivityStack.getCurrentContext().getString(R.string.handover_should_in_turn_cash_amount).equals(itemX.getTitle()) ||
                ActivityStack.getCurrentContext().getString(R.string.handover_real_in_turn_cash_amount).equals(itemX.getTitle())) {
            itembinding.valueText.setTextColor(ActivityStack.getCurrentContext().getResources().getColor(R.color.handover_value_highlight));
            itembinding.countText.setTextColor(ActivityStack.getCurrentContext().getResources().getColor(R.color.handover_value_highlight));
        }
        // The leak line keeps its default colours when its price is exactly 0.0; a price such as
        // 5.0 or -5.0 paints both texts in the text highlight colour.
        if (ActivityStack.getCurrentContext().getString(R.string.handover_in_turn_leak_amount).equals(itemX.getTitle()) && itemX.getPrice() != 0.0) {
            itembinding.valueText.setTextColor(ActivityStack.getCurrentContext().getResources().getColor(R.color.text_highlight));
            itembinding.countText.setTextColor(ActivityStack.getCurrentContext().getResources().getColor(R.color.text_highlight));
        }
        // With 4 items, only position 3 hides the divider; both branches set visibility so
        // recycled rows stay correct.
        if (position == getItemCount() - 1) {
            itembinding.dividerView.setVisibility(View.GONE);
        } else {
            itembinding.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
