/*
 * Binds label-value rows from kotlin Pair items whose first element is a string resource id and
 * whose second is the value text.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemShopTableReportBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.Pair;

public final class ShopTableReportAdapter extends BaseRecyclerViewAdapter {
    @Override
    public int getLayoutResId() {
        return R.layout.item_shop_table_report;
    }

    @Override
    public void bindItem(ViewDataBinding vb, Object item, int position) {
        ItemShopTableReportBinding dataBinding = (ItemShopTableReportBinding) vb;
        Pair bean = (Pair) item;
        // setText with an int resolves it as a string resource. The value gets a "  :  " prefix,
        // so "12" shows as "  :  12".
        dataBinding.tvName.setText(((Number) bean.getFirst()).intValue());
        dataBinding.tvValue.setText("  :  " + ((String) bean.getSecond()));
    }
}
