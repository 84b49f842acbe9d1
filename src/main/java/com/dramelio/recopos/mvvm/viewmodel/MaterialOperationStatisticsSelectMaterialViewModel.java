/*
 * Loads materials through a greenDAO query builder, filtered by the keyword when one is set, and
 * shows them through one adapter while a second adapter shows the user's picks. Both adapters are
 * built on the same selectedMaterials list. The list-change callback forwards range inserts and
 * removals on that list to the selected-materials adapter, so that view is told exactly which rows
 * changed. The constructor registers the callback and runs the first load, and onCleared
 * unregisters the callback.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.vip.model.MaterialModel;

import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.AllMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SelectedMaterialAdapter;
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public final class MaterialOperationStatisticsSelectMaterialViewModel extends ViewModel {

    public final MaterialModel materialRepository = new MaterialModel();

    /**
     * Only range inserts and removals are forwarded to the adapter; other kinds of change get only
     * the superclass handling.
     */
    public final SimpleListChangedCallback listChangeCallback = new SimpleListChangedCallback() {
        @Override
        public void onItemRangeInserted(ObservableList observableList, int positionStart, int itemCount) {
            super.onItemRangeInserted(observableList, positionStart, itemCount);
            selectedMaterialAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount) {
            super.onItemRangeRemoved(observableList, positionStart, itemCount);
            selectedMaterialAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    public final MutableLiveData<String> keyword = new MutableLiveData<>("");

    public final ObservableArrayList<SelectedMaterial> selectedMaterials = new ObservableArrayList<>();

    public final AllMaterialAdapter allMaterialAdapter = new AllMaterialAdapter(selectedMaterials);
    public final SelectedMaterialAdapter selectedMaterialAdapter = new SelectedMaterialAdapter(selectedMaterials);

    public final void reloadMaterials() {
        Iterable<MaterialDto> materials = materialRepository.queryMaterials(new Function1<QueryBuilder<MaterialDto>, QueryBuilder<MaterialDto>>() {
            @Override
            public QueryBuilder<MaterialDto> invoke(QueryBuilder<MaterialDto> tk) {
                String value = keyword.getValue();
                // Filter by either name when a keyword is entered
                if (value != null && value.length() != 0) {
                    // The keyword goes to SQL LIKE as typed, so any % wildcards must be in the
                    // keyword itself; without them, a row matches only when its first or second
                    // name equals the keyword in full.
                    tk.whereOr(MaterialDtoDao.Properties.MaterialName.like(value), MaterialDtoDao.Properties.MaterialSecondName.like(value));
                }
                return tk;
            }
        });

        // Capacity comes from the Kotlin helper: the collection's size when materials is a
        // Collection, otherwise 10.
        List<SelectedMaterial> anylist = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materials, 10));
        for (MaterialDto mDto : materials) {
            anylist.add(SelectedMaterial.Companion.createFromDto(mDto));
        }

        // The null submission comes first, so the adapter is emptied before it receives the new
        // list.
        allMaterialAdapter.submitList(null);
        allMaterialAdapter.submitList(anylist);
    }

    public MaterialOperationStatisticsSelectMaterialViewModel() {
        // Registered here and removed in onCleared, so the callback lives exactly as long as this
        // ViewModel.
        selectedMaterials.addOnListChangedCallback(listChangeCallback);
        reloadMaterials();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        selectedMaterials.removeOnListChangedCallback(listChangeCallback);
    }
}
