/*
 * Backs the margin-stock step of a raw material count. The screen sets the chosen material on
 * materialData, and commodityUnits maps it through PrepareCodeMapper. RawInventoryObserver, given
 * marginAdapter and this view model, is attached to commodityUnits through observeOnce and reacts
 * to the units list.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.mvvm.tasks.PrepareCodeMapper;
import app.mvvm.tasks.RawInventoryObserver;

import java.util.List;

/**
 * (原料)盘点->边际库存
 */
public final class RawInventoryMarginViewModel extends ViewModel {

    /**
     * Empty until the screen sets a material; commodityUnits emits nothing before then.
     */
    public final MutableLiveData<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare> materialData = new MutableLiveData<>();
    public final LiveData<List<CommodityUnitDto>> commodityUnits;
    public final RawInventoryMarginAdapter marginAdapter;

    public RawInventoryMarginViewModel() {
        // 将 materialData -> id -> 获取物料的计量单位
        LiveData unitsData = Transformations.map(materialData, PrepareCodeMapper.INSTANCE);
        commodityUnits = unitsData;
        marginAdapter = new RawInventoryMarginAdapter(new ObservableArrayList<>(), true, true);
        // Attached in the constructor, before any material is set, so the observer is in place
        // when the first units list arrives.
        ExtUtilKt.observeOnce(this.commodityUnits, new RawInventoryObserver(marginAdapter, this));
    }
}
