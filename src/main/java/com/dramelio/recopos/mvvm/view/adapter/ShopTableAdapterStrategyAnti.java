/*
 * Draws table cards with an extra content block and a header that shows the merged-table head
 * count. createHolder reuses the base card and then attaches layout_shop_table_content_anti below
 * the status view. bindHolder fills the header through FormatUtils, then binds the table as the
 * base does.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.business.AppHelper;
import app.response.util.FormatUtils;

import java.util.List;

public final class ShopTableAdapterStrategyAnti extends ShopTableAdapterStrategy<ViewHolder<ItemShopTableListBinding>> {
    public ShopTableAdapterStrategyAnti(LiveData<ShopTableDto> checkedShopTable) {
        super(checkedShopTable);
    }

    @Override
    public void bindHolder(ViewHolder<ItemShopTableListBinding> holder, int position, ShopTableDto shopTable, List<Object> payloads) {
        // The header view is looked up by id inside the card's root layout.
        TextView textView = holder.binding.rootLayout.findViewById(R.id.tv_header);
        String format = AppHelper.getStringById(R.string.shop_table_header);
        Object[] objArr = {shopTable.getMergeTableNumberOfPeople()};
        // The shop_table_header template is filled with the merged table's number of people.
        String text = FormatUtils.formatChecked(objArr, 1, format, "format(format, *args)");
        FormatUtils.formatToView(new Object[0], 0, text, "format(format, *args)", textView);
        holder.binding.setTable(shopTable);
        holder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder<ItemShopTableListBinding> createHolder(ViewGroup parent) {
        // The base card already has tableLive and a lifecycle owner, and the next two lines set
        // them again to the same values.
        ViewHolder<ItemShopTableListBinding> holder = super.createHolder(parent);
        ItemShopTableListBinding binding = holder.binding;
        binding.setTableLive(shopTableData);
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        // Inflating against rootLayout without attaching it still allows parent-style parameters,
        // and the explicit ConstraintLayout params below are used when it is added.
        View layoutShopTableContentAnti = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shop_table_content_anti, binding.rootLayout, false);
        // Height 0 means the height comes from the constraints, so the block fills the space from
        // below tv_status to the bottom of the parent.
        ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParam.topToBottom = R.id.tv_status;
        layoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.rootLayout.addView(layoutShopTableContentAnti, layoutParam);
        return holder;
    }

}
