/*
 * Shows settlement categories, with each row displaying a title, a formatted count and a total
 * amount. A category whose getList() holds sub-items gets a shaded background and a nested
 * SettingDailySettlementDetailsAdapter over those sub-items. That nested adapter receives a
 * padding offset as its nestLevel, and the row gets a SettingDailySettlementCategoryClickListener.
 * A category without sub-items is reset to white, with no nested adapter and no click listener.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsCategoryBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.report.settlement.NumberFormatUtil;
import app.ui.listener2.SettingDailySettlementCategoryClickListener;

import java.util.List;

public class SettingDailySettlementDetailsItemAdapter extends BaseRecyclerViewAdapter {
    public SettingDailySettlementDetailsItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_daily_settlement_details_category;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindCategory((ItemSettingDailySettlementDetailsCategoryBinding) binding, (ItemDetails) item);
    }

    public void bindCategory(ItemSettingDailySettlementDetailsCategoryBinding binding, ItemDetails item) {
        binding.countText.setText(item.getTitle());
        // A negative count leaves titleText empty.
        if (item.getCompatCount() >= 0) {
            // Only non-negative counts are shown; e.g. a count of -1 leaves titleText blank.
            binding.titleText.setText(NumberFormatUtil.formatNumber(item.getCompatCount()));
        } else {
            binding.titleText.setText("");
        }
        binding.totalText.setText(PosHelper.formatAmount(item.getPrice(), false));
        // Both branches set the background, the nested adapter and the click listener, so a
        // recycled row from a category with children does not keep them.
        if (AppUtils.isEmptyValue(item.getList())) {
            binding.rootLayout.setBackgroundColor(AppHelper.getColor(R.color.white));
            binding.itemList.setAdapter(null);
            binding.rootLayout.setOnClickListener(null);
        } else {
            binding.rootLayout.setBackgroundColor(AppHelper.getColor(R.color.row_odd_background));
            // A new child adapter is created on every bind, and it is not cached between binds.
            SettingDailySettlementDetailsAdapter itemAdapter = new SettingDailySettlementDetailsAdapter(context);
            binding.itemList.setLayoutManager(new LinearLayoutManager(context));
            binding.itemList.setAdapter(itemAdapter);
            binding.itemList.setItemAnimator(null);
            // Turned off so the inner list does not act as a nested scroller inside the outer
            // list.
            binding.itemList.setNestedScrollingEnabled(false);
            List<ItemDetails> items = item.getList();
            int offset = AppHelper.getDimensionOffset(R.dimen.padding_small);
            // Assigned straight to the field rather than through setItems, so the child shows the
            // very list object held by this ItemDetails.
            itemAdapter.items = items;
            // Any value above 0 makes the child adapter post its padding task for every row.
            itemAdapter.nestLevel = offset;
            // The listener receives this adapter and the row binding.
            binding.rootLayout.setOnClickListener(new SettingDailySettlementCategoryClickListener(this, binding));
        }

    }


}
