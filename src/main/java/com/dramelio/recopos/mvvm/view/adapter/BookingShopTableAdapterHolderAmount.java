/*
 * Row holder for the booking grid that puts a record-amount layout inside the shared item's
 * container. The layout is inflated against the container, so its layout params resolve, but it is
 * not attached at that point. It is then added once with match-parent size on both axes.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.databinding.LayoutBookingShopTableRecordAmountBinding;

/**
 * 订台情况 全体桌号独立布局
 */
public final class BookingShopTableAdapterHolderAmount extends ViewHolder<ItemShopTableBookingBinding> {
    public final LayoutBookingShopTableRecordAmountBinding amountBinding;

    public BookingShopTableAdapterHolderAmount(ItemShopTableBookingBinding binding) {
        super(binding);
        // attachToParent is false, so the inflated view is not yet in the container; the addView
        // call below is what places it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                R.layout.layout_booking_shop_table_record_amount,
                binding.containerLayout,
                false);
        // This binding is kept as a public field so that code outside the holder can fill the
        // amount layout.
        amountBinding = (LayoutBookingShopTableRecordAmountBinding) inflate;

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The view is added only in the constructor, so each holder keeps one amount view for its
        // whole life and recycling never adds a second one.
        binding.containerLayout.addView(amountBinding.getRoot(), layoutParams);
    }
}
