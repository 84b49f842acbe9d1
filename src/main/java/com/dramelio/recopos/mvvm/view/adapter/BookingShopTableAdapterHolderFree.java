/*
 * Plain row holder that wraps the shared table item binding and adds no extra layout to its
 * container.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;

/**
 *订台情况 全体桌号独立布局
 */
public final class BookingShopTableAdapterHolderFree extends ViewHolder<ItemShopTableBookingBinding> {
    public BookingShopTableAdapterHolderFree(ItemShopTableBookingBinding binding) {
        super(binding);
    }
}
