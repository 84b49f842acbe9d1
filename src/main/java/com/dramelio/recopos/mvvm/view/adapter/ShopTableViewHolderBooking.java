package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.databinding.LayoutShopTableContentBookDetailsBinding;

/**
 * Table row that adds the booking details layout below detailsLayout.
 */
public final class ShopTableViewHolderBooking extends ViewHolder<ItemShopTableListBinding> {
   public final LayoutShopTableContentBookDetailsBinding detailsBinding;

   public ShopTableViewHolderBooking(ItemShopTableListBinding binding) {
      super(binding);
      ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.layout_shop_table_content_book_details, binding.rootLayout, false);
      this.detailsBinding = (LayoutShopTableContentBookDetailsBinding)bind;
      // Full width. A height of MATCH_CONSTRAINT with top and bottom constraints stretches the view
      // between detailsLayout and the parent's bottom.
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
      params.topToBottom = R.id.detailsLayout;
      // The bottom edge is pinned to the parent.
      params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
      binding.rootLayout.addView(this.detailsBinding.getRoot(), params);
   }
}
