package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.AddCommodityParam;
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse;
import com.dramelio.recopos.mvvm.view.adapter.AddCommodityNkvPageAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 新增商品页面ViewModel
 */
public final class AddCommodityViewModel extends ViewModel {
    /**
     * Starts as true, so the page reads as loading until something sets it to false.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);
    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    public final AddCommodityNkvPageAdapter pageAdapter = new AddCommodityNkvPageAdapter(CollectionsKt.arrayListOf(new Integer[]{1, 0}));

    /** 外部传入的参数体 */
    public AddCommodityParam params;
    /** 条码查询返回的实体 */
    public QueryBarcodeResponse barcodeResponse;

    /**
     * Never returns null: if params was not assigned before this call, the method ends by
     * throwing, so callers must set params first.
     */
    public final AddCommodityParam getParams() {
        AddCommodityParam addCommodityParam = this.params;
        if (addCommodityParam != null) {
            return addCommodityParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("params");
        throw null;
    }
}
