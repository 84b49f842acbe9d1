/*
 * Exposes the SelloutUtils singleton as the product-list repository for a sell-out list screen.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import app.vip.model.SelloutUtils;

public final class SelloutProductListViewModel extends ViewModel {

    public final SelloutUtils productListRepository;

    public SelloutProductListViewModel() {
        this.productListRepository = SelloutUtils.INSTANCE;
    }
}
