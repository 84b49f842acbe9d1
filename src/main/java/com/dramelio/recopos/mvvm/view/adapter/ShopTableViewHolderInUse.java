/*
 * A row holder for a table in use, which inflates the in-use content layout and adds it to the
 * table row's root ConstraintLayout below detailsLayout.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.databinding.LayoutShopTableContentInUseBinding;

public class ShopTableViewHolderInUse extends ViewHolder<ItemShopTableListBinding> {

    public final LayoutShopTableContentInUseBinding inUseBinding;

    public ShopTableViewHolderInUse(@NonNull ItemShopTableListBinding binding) {
        super(binding);
        // Inflating against rootLayout without attaching lets the view be added afterwards with
        // the constraint params built below.
        this.inUseBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext())
                , R.layout.layout_shop_table_content_in_use, binding.rootLayout, false);
        // A height of 0 acts as MATCH_CONSTRAINT, so together with the top and bottom constraints
        // the content fills the gap from detailsLayout down to the bottom of rootLayout.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
        params.topToBottom = R.id.detailsLayout;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.rootLayout.addView(this.inUseBinding.getRoot(), params);
    }
}
