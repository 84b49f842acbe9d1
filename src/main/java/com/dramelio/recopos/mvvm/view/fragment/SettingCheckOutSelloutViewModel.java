/*
 * Holds the session's shop in a LiveData field. The field is set once from SessionState.getShop()
 * when the view model is built, so bound views can observe it.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.Shop;

import app.business.SessionState;

public class SettingCheckOutSelloutViewModel extends ViewModel {

    public MutableLiveData<Shop> shop = new MutableLiveData<>();

    public SettingCheckOutSelloutViewModel() {
        shop.setValue(SessionState.getShop());
    }
}
