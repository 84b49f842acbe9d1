/*
 * Adds nothing to the base strategy, so holders are created and bound exactly as
 * ShopTableAdapterStrategy does.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.lifecycle.LiveData;

import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

public class ShopTableAdapterStrategyFree extends ShopTableAdapterStrategy<ViewHolder<ItemShopTableListBinding>> {

    public ShopTableAdapterStrategyFree(LiveData<ShopTableDto> data) {
        super(data);
    }
}
