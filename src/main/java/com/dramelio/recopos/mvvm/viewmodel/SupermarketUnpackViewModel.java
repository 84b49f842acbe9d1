package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketUnpackAdapter;

import java.util.List;

/**
 * 超市拆箱/商品分解
 */
public final class SupermarketUnpackViewModel extends ViewModel {


    public final SupermarketUnpackAdapter unpackAdapter = new SupermarketUnpackAdapter();
    /**
     * Starts with no value, so observers get nothing until a list is set.
     */
    public final MutableLiveData<List<UnpackInfo>> unpackInfos = new MutableLiveData<>();

}
