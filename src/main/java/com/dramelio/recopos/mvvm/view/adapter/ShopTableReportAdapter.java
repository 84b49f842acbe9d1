package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemShopTableReportBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.Pair;

public final class ShopTableReportAdapter extends BaseRecyclerViewAdapter {
    @Override
    public int getLayoutResId() {
        return 2131493375;
    }

    @Override
    public void bindItem(ViewDataBinding vb, Object item, int position) {
        ItemShopTableReportBinding dataBinding = (ItemShopTableReportBinding) vb;
        Pair bean = (Pair) item;
        dataBinding.tvName.setText(((Number) bean.getFirst()).intValue());
        dataBinding.tvValue.setText("  :  " + ((String) bean.getSecond()));
    }
}
