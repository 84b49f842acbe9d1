/*
 * Binds each item, which must be a kotlin Triple, into the item variable of the statement detail
 * row layout; the layout decides how the three values are shown.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemListBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.Triple;

public final class CreditSettlementDetailListAdapter extends BaseRecyclerViewAdapter {
    @Override
    public int getLayoutResId() {
        return R.layout.layout_vip_statement_details_item_list;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        LayoutVipStatementDetailsItemListBinding binding1 = (LayoutVipStatementDetailsItemListBinding) binding;
        // The base adapter stores raw Objects, so a non-Triple item only fails here, with a
        // ClassCastException.
        Triple triple = (Triple) item;
        binding1.setItem(triple);
    }
}
