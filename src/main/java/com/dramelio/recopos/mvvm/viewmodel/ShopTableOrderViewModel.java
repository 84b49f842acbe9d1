/*
 * Keeps the OrderRepository passed in at construction in a public field, for table order views to
 * read.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import app.vip.model.OrderRepository;

public class ShopTableOrderViewModel extends ViewModel {

    public OrderRepository dataSource;

    public ShopTableOrderViewModel(OrderRepository dataSource) {
        this.dataSource = dataSource;
    }
}
