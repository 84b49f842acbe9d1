/*
 * Holds the state of the consumable purchase screen. materialAdapter shows every material from
 * MaterialModel sorted by name, and purchaseDetails is the purchase list the screen edits.
 * listChangeCallback watches purchaseDetails and copies its size into countLiveData on inserts and
 * removals. On removals it also passes the removed range to prepareAdapter, which is built on the
 * same list. The callback is registered in the constructor and removed in onCleared, so it stays
 * attached for the view model's lifetime.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialPurchasePrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback;

import app.vip.model.MaterialModel;

import java.util.List;

/**
 * (耗材)采购单视图模型
 *
 */

public final class PurchaseMaterialViewModel extends ViewModel {

    public final MaterialModel materialModel = new MaterialModel();

    public DepartmentDto department;

    public final MaterialInStorageMaterialAdapter materialAdapter = new MaterialInStorageMaterialAdapter();
    /**
     * Refers to countLiveData and prepareAdapter, which are declared later; it only runs on list
     * changes, after the constructor has set both.
     */
    public final SimpleListChangedCallback<ObservableList<PurchaseDetailDto>> listChangeCallback = new SimpleListChangedCallback<ObservableList<PurchaseDetailDto>>() {

        @Override
        public void onItemRangeInserted(ObservableList<PurchaseDetailDto> sender, int positionStart, int itemCount) {
            super.onItemRangeInserted(sender, positionStart, itemCount);
            // Publishes the full size, not itemCount: inserting 3 rows into a list of 2 sets 5.
            countLiveData.setValue(sender.size());
        }

        @Override
        public void onItemRangeRemoved(ObservableList<PurchaseDetailDto> sender, int positionStart, int itemCount) {
            super.onItemRangeRemoved(sender, positionStart, itemCount);
            countLiveData.setValue(sender.size());
            // Passes the same range on so prepareAdapter drops exactly the removed rows.
            prepareAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    /**
     * 采购清单数据
     */
    public final ObservableArrayList<PurchaseDetailDto> purchaseDetails = new ObservableArrayList<>();
    /**
     * 采购数量
     */
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);

    public final MaterialPurchasePrepareAdapter prepareAdapter;

    public PurchaseMaterialViewModel() {
        materialAdapter.mode = 0;
        // Sorted by material name through PurchaseMaterialNameOrder; the raw List cast lets the
        // query result reach submitList.
        materialAdapter.submitList((List) materialModel.queryMaterials(PurchaseMaterialNameOrder.INSTANCE));

        purchaseDetails.addOnListChangedCallback(listChangeCallback);

        // Built on purchaseDetails itself, so the adapter and the callback see one list.
        prepareAdapter = new MaterialPurchasePrepareAdapter(purchaseDetails);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters the callback so the list no longer holds it, since it refers back to this
        // view model.
        purchaseDetails.removeOnListChangedCallback(listChangeCallback);
    }
}
