/*
 * Lists every material for a raw material count. The constructor reads the materials sorted by
 * name and turns each into a MaterialRawInventoryMaterial holding id, display name, measure name
 * and a count of 0.0. It submits that list to materialAdapter and creates prepareAdapter without
 * arguments.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;

import app.vip.model.MaterialModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RawInventoryViewModel extends ViewModel {

    public final MaterialModel materialModel = new MaterialModel();

    public final List<RawInventoryMaterialAdapter.MaterialRawInventoryMaterial> materials;
    public final RawInventoryMaterialAdapter materialAdapter;

    public final RawInventoryPrepareAdapter prepareAdapter;

    public RawInventoryViewModel() {
        Iterable materialDtos = materialModel.queryMaterials(RawInventoryNameOrder.INSTANCE);

        // collectionSizeOrDefault takes the source size when it is a Collection and 10 otherwise,
        // so the list is sized once.
        ArrayList<RawInventoryMaterialAdapter.MaterialRawInventoryMaterial> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materialDtos, 10));

        for (MaterialDto it : (Iterable<MaterialDto>) materialDtos) {
            String materialId = it.getMaterialId();
            // A material with a null id, display name or measure name throws here, and the view
            // model is not built.
            Intrinsics.checkNotNullExpressionValue(materialId, "it.materialId");
            String displayName = it.disPlayName();
            Intrinsics.checkNotNullExpressionValue(displayName, "it.disPlayName()");
            String measureName = it.getMeasureName();
            Intrinsics.checkNotNullExpressionValue(measureName, "it.measureName");
            // Every material starts at a counted quantity of 0.0.
            list.add(new RawInventoryMaterialAdapter.MaterialRawInventoryMaterial(materialId, displayName, measureName, 0.0));
        }

        // materials is the same list object later passed to submitList.
        this.materials = list;
        this.materialAdapter = new RawInventoryMaterialAdapter();

        this.materialAdapter.submitList(this.materials);
        this.prepareAdapter = new RawInventoryPrepareAdapter();
    }
}
