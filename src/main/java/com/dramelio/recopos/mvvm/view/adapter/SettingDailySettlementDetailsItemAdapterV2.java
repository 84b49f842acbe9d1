/*
 * Second variant of the settlement category list, using the v2 category layout and
 * SettingDailySettlementDetailsAdapterV2 for nested sub-items. Each row shows a title, a count
 * when it is non-negative and a formatted total. A category with sub-items gets a shaded
 * background, a nested list whose nestLevel is the padding offset, and a
 * SettlementCategoryV2ClickListener. A category without sub-items is reset to white, with no
 * adapter, no listener, and clicking turned off.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsCategoryV2Binding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.report.settlement.NumberFormatUtil;
import app.ui.listener2.SettlementCategoryV2ClickListener;

import java.util.List;

public class SettingDailySettlementDetailsItemAdapterV2 extends BaseRecyclerViewAdapter {
    public SettingDailySettlementDetailsItemAdapterV2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_daily_settlement_details_category_v2;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindCategory((ItemSettingDailySettlementDetailsCategoryV2Binding) binding, (ItemDetails) item);
    }

    public void bindCategory(ItemSettingDailySettlementDetailsCategoryV2Binding binding, ItemDetails item) {
        binding.countText.setText(item.getTitle());
        // A negative count, such as -1, blanks titleText instead of showing the number.
        if (item.getCompatCount() >= 0) {
            binding.titleText.setText(NumberFormatUtil.formatNumber(item.getCompatCount()));
        } else {
            binding.titleText.setText("");
        }
        binding.totalText.setText(PosHelper.formatAmount(item.getPrice(), false));
        // Every field touched in one branch is also set in the other, so a recycled row carries
        // nothing over from its previous category.
        if (AppUtils.isEmptyValue(item.getList())) {
            binding.rootLayout.setBackgroundColor(AppHelper.getColor(R.color.white));
            binding.itemList.setAdapter(null);
            binding.rootLayout.setOnClickListener(null);
            // On Android, setOnClickListener marks a view clickable even when it is given null, so
            // clickable is turned off afterwards; the other branch's non-null listener makes the
            // view clickable again.
            binding.rootLayout.setClickable(false);
        } else {
            binding.rootLayout.setBackgroundColor(AppHelper.getColor(R.color.row_odd_background));
            // A fresh nested adapter is created per bind; nothing is kept between binds.
            SettingDailySettlementDetailsAdapterV2 itemAdapter = new SettingDailySettlementDetailsAdapterV2(context);
            binding.itemList.setLayoutManager(new LinearLayoutManager(context));
            binding.itemList.setAdapter(itemAdapter);
            binding.itemList.setItemAnimator(null);
            // Keeps the inner list from acting as a nested scroller within the outer list.
            binding.itemList.setNestedScrollingEnabled(false);
            List<ItemDetails> items = item.getList();
            int offset = AppHelper.getDimensionOffset(R.dimen.padding_small);
            // The field is assigned directly instead of calling setItems, so the category's own
            // list object is shown.
            itemAdapter.items = items;
            // A non-zero offset is what makes the child post a PaddingUpdateRunnable for each of
            // its rows.
            itemAdapter.nestLevel = offset;
            binding.rootLayout.setOnClickListener(new SettlementCategoryV2ClickListener(this, binding));
        }

    }

}
