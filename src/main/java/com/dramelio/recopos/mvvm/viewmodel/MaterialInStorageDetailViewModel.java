/*
 * Derives the displayed record from recordId: Transformations.map hands each new id to a
 * RecordLoader built with this ViewModel, and record emits what it returns. loading starts false,
 * and each instance creates its own adapter and storage model.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageDetailAdapter;

import app.vip.model.MaterialInStorageModel;
import app.mvvm.tasks.RecordLoader;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialInStorageDetailViewModel extends ViewModel {

    public final MaterialInStorageModel inStorageModel = new MaterialInStorageModel();

    public final MutableLiveData<String> recordId = new MutableLiveData<>();

    public final MaterialInStorageDetailAdapter adapter = new MaterialInStorageDetailAdapter();

    public final LiveData<MaterialOperationRecordDto> record;

    public final MutableLiveData<Boolean> loading;

    public MaterialInStorageDetailViewModel() {
        // Field initializers run before this body, so recordId exists here. The map recomputes
        // only while record has an active observer.
        LiveData data = Transformations.map(recordId, new RecordLoader(this));
        Intrinsics.checkNotNullExpressionValue(data, "map(recordId) {\n        \u2026oList)\n        load\n    }");
        this.record = data;
        this.loading = new MutableLiveData<>(Boolean.FALSE);
    }
}
