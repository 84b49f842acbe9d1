/*
 * Row holder for the booking grid that puts a details layout inside the shared item's container.
 * The layout is inflated against the container, so its layout params resolve, but it is not
 * attached at that point. It is then added once in the constructor, so each holder carries exactly
 * one details view.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.databinding.LayoutBookingShopTableDetailsBinding;

/**
 *订台情况 全体桌号独立布局
 */
public final class BookingShopTableAdapterHolderDetails extends ViewHolder<ItemShopTableBookingBinding> {
    public final LayoutBookingShopTableDetailsBinding detailsBinding;

    public BookingShopTableAdapterHolderDetails(ItemShopTableBookingBinding binding) {
        super(binding);
        // attachToParent is false, so the inflated view is not yet in the container; the addView
        // call below is what places it.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(this.binding.getRoot().getContext()),
                R.layout.layout_booking_shop_table_details,
                this.binding.containerLayout,
                false);
        // This binding is kept as a public field so that code outside the holder can fill the
        // details layout.
        detailsBinding = (LayoutBookingShopTableDetailsBinding)inflate;

        // The details view fills the container both ways.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        this.binding.containerLayout.addView(this.detailsBinding.getRoot(), layoutParams);
    }
}
