/*
 * Holds the discount option and discount type for settling a table; the type starts at 0 and
 * discounts stays null until assigned.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.setting.DiscountOption;

/**
 * 餐台结账折扣
 */
public class ShopTableOrderSettlementDiscountViewModel extends ViewModel {
    public MutableLiveData<DiscountOption> discounts;
    public MutableLiveData<Integer> discountType = new MutableLiveData<>(0);
}
