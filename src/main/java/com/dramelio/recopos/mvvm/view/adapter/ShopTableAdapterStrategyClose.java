/*
 * Draws table cards with a closed look. createHolder reuses the base card, sets the status icon
 * from the table_closed_icon colour resource, and attaches layout_shop_table_content_close below
 * the status view. Binding is unchanged from the base class.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.core.BaseApplication;

public class ShopTableAdapterStrategyClose extends ShopTableAdapterStrategy<ViewHolder<ItemShopTableListBinding>> {

    public ShopTableAdapterStrategyClose(LiveData<ShopTableDto> shopTableData) {
        super(shopTableData);
        BaseApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.shop_table_content_open_mb);
    }

    @Override
    public ViewHolder<ItemShopTableListBinding> createHolder(@NonNull ViewGroup parent) {
        ViewHolder<ItemShopTableListBinding> holder = super.createHolder(parent);
        ItemShopTableListBinding binding = holder.binding;
        // The base card already has these two values, and they are set again here.
        binding.setTableLive(shopTableData);
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        // A colour resource passed here is drawn as a plain colour fill.
        binding.statusIcon.setImageResource(R.color.table_closed_icon);

        View layoutShopTableContentClose = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shop_table_content_close, binding.rootLayout, false);
        // Height 0 with top and bottom constraints stretches the block from below tv_status to the
        // parent's bottom.
        ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParam.topToBottom = R.id.tv_status;
        layoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.rootLayout.addView(layoutShopTableContentClose,layoutParam);
        return holder;
    }
}
