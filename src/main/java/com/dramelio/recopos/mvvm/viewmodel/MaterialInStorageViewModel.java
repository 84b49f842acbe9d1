/*
 * Holds state for preparing material entries. An observable list of prepared entries backs
 * prepareAdapter, and a list-change callback keeps prepareCount equal to the list size after each
 * insert or removal. getPurchaseQuantity looks a material up in the optional purchaseRecord.
 * loadUnits fills topAdapter with a material's units found through the session cache.
 * removeMaterial deletes prepared entries through the list so that the callback sees each removal.
 * The callback is registered in the constructor and removed in onCleared.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.InStorageTopRvAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.vip.model.MaterialModel;
import app.vip.model.CommodityModel;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.check.util.AppUtils;

public final class MaterialInStorageViewModel extends ViewModel {

    public final MaterialModel materialModel = new MaterialModel();

    public DepartmentDto department;

    /**
     * While this is null, getPurchaseQuantity returns 0 for every material.
     */
    public MaterialOperationRecordDto purchaseRecord;

    public final ObservableArrayList<MaterialInStoragePrepare> prepareList;

    public final MaterialInStorageMaterialAdapter materialAdapter;

    public final InStorageTopRvAdapter topAdapter;

    public final MaterialInStoragePrepareAdapter prepareAdapter;

    public int currentIndex;

    /**
     * Mirrors prepareList.size(); after construction, only the list callback sets it.
     */
    public final MutableLiveData<Integer> prepareCount;
    public final SimpleListChangedCallback<ObservableList<MaterialInStoragePrepareAdapter.PrepareItem>> listChangeCallback;

    public MaterialInStorageViewModel() {
        ObservableArrayList<MaterialInStoragePrepare> observableArrayList = new ObservableArrayList<>();
        // Both handlers run the superclass handler first and then publish the new size. Only the
        // removal handler also tells prepareAdapter which range went away.
        SimpleListChangedCallback<ObservableList<MaterialInStoragePrepareAdapter.PrepareItem>> simpleListChangedCallback = new SimpleListChangedCallback<ObservableList<MaterialInStoragePrepareAdapter.PrepareItem>>() {
            @Override
            public void onItemRangeInserted(ObservableList<MaterialInStoragePrepareAdapter.PrepareItem> sender, int positionStart, int itemCount) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                super.onItemRangeInserted(sender, positionStart, itemCount);
                // sender.size() is read after the insertion, so the count includes the new items.
                MaterialInStorageViewModel.this.prepareCount.setValue(Integer.valueOf(sender.size()));
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MaterialInStoragePrepareAdapter.PrepareItem> sender, int positionStart, int itemCount) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                super.onItemRangeRemoved(sender, positionStart, itemCount);
                MaterialInStorageViewModel.this.prepareCount.setValue(Integer.valueOf(sender.size()));
                MaterialInStorageViewModel.this.prepareAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
        this.listChangeCallback = simpleListChangedCallback;
        this.prepareList = observableArrayList;
        MaterialInStorageMaterialAdapter materialInStorageMaterialAdapter = new MaterialInStorageMaterialAdapter();
        materialInStorageMaterialAdapter.mode = 1;
        this.materialAdapter = materialInStorageMaterialAdapter;
        this.topAdapter = new InStorageTopRvAdapter();
        // prepareAdapter gets the same list instance, so the adapter and prepareCount both follow
        // one shared list.
        this.prepareAdapter = new MaterialInStoragePrepareAdapter(observableArrayList);
        this.prepareCount = new MutableLiveData<>(0);
        // The callback is registered last, after prepareCount and prepareAdapter are assigned,
        // because it dereferences both.
        observableArrayList.addOnListChangedCallback(simpleListChangedCallback);
    }

    /**
     * Returns the purchase quantity of the first detail whose purchaseId equals materialId.
     * Returns 0 when there is no purchase record, when materialId fails the AppUtils.isEmptyValue check, or when
     * no detail matches.
     */
    public final double getPurchaseQuantity(String materialId) {
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        MaterialOperationRecordDto materialOperationRecordDto = this.purchaseRecord;
        if (materialOperationRecordDto != null) {
            Handler handler = ExtUtilKt.mainHandler;
            // A value that AppUtils.isEmptyValue rejects ends the lookup with 0.
            if (!AppUtils.isEmptyValue(materialId)) {
                MaterialOperationRecordDto materialOperationRecordDto2 = this.purchaseRecord;
                Intrinsics.checkNotNull(materialOperationRecordDto2);
                Iterable purchaseDetailsList = materialOperationRecordDto2.getPurchaseDetailsList();
                Intrinsics.checkNotNullExpressionValue(purchaseDetailsList, "purchaseRecord!!.purchaseDetailsList");
                Object matchingDetail = null;
                // A linear search that stops at the first detail whose purchaseId equals
                // materialId under Intrinsics.areEqual. Since materialId was checked non-null, a
                // null purchaseId never matches.
                for (Object detail : purchaseDetailsList) {
                    if (Intrinsics.areEqual(((PurchaseDetailDto) detail).getPurchaseId(), materialId)) {
                        matchingDetail = detail;
                        break;
                    }
                }
                PurchaseDetailDto purchaseDetailDto = (PurchaseDetailDto) matchingDetail;
                if (purchaseDetailDto == null) {
                    return 0.0d;
                }
                return purchaseDetailDto.getPurchaseQuantity();
            }
        }
        return 0.0d;
    }

    /** Drops every prepared entry of the material; removal goes through the list, so observers see it. */
    public final void removeMaterial(String materialId) {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        // With A, B, A at indexes 0 to 2 it removes 2 and then 0, whereas a forward loop would
        // skip the entry after each removal.
        for (int i = prepareList.size() - 1; i >= 0; i--) {
            if (Intrinsics.areEqual(prepareList.get(i).getMaterialId(), materialId)) {
                // Each remove fires the callback on its own, so prepareCount and the adapter
                // update once per removed entry.
                prepareList.remove(i);
            }
        }
    }

    public final void loadUnits(String materialId) {
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        // If the material is missing from SessionState's cache, the method returns without
        // touching topAdapter, which keeps its current list.
        MaterialDto materialDto = (MaterialDto) SessionState.getMaterialCache().get(materialId);
        if (materialDto == null) {
            return;
        }
        // Units are looked up by the cached DTO's own materialId, not by the argument.
        List<CommodityUnitDto> listListUnitsForMaterial = CommodityModel.instance.listUnitsForMaterial(materialDto.getMaterialId());
        this.topAdapter.submitList(listListUnitsForMaterial);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.prepareList.removeOnListChangedCallback(this.listChangeCallback);
    }
}
