/*
 * Maps a record id to its material operation record. It loads the record through the in-storage
 * model's DAO, submits the record's in-storage detail list to the view model's adapter, and
 * returns the record. The load runs synchronously inside apply.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageDetailViewModel;

import app.vip.model.MaterialInStorageModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecordLoader implements Function {
    public final MaterialInStorageDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        MaterialInStorageDetailViewModel materialInStorageDetailViewModel = this.viewModel;
        String recordId = (String) obj;
        Intrinsics.checkNotNullParameter(materialInStorageDetailViewModel, "this$0");
        MaterialInStorageModel materialInStorageModel = materialInStorageDetailViewModel.inStorageModel;
        // A null id fails here, before the DAO is touched.
        Intrinsics.checkNotNullExpressionValue(recordId, "it");
        Objects.requireNonNull(materialInStorageModel);
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        // If load returns null, the check that follows throws, and the adapter keeps its previous
        // list.
        Object load = materialInStorageModel.getMaterialOperationRecordDao().load(recordId);
        Intrinsics.checkNotNullExpressionValue(load, "opRecordDao.load(recordId)");
        MaterialOperationRecordDto materialOperationRecordDto = (MaterialOperationRecordDto) load;
        // The adapter is updated as a side effect of the mapping, before the record is returned to
        // the caller.
        materialInStorageDetailViewModel.adapter.submitList(materialOperationRecordDto.getInStorageDetailDtoList());
        return materialOperationRecordDto;
    }

    public RecordLoader(MaterialInStorageDetailViewModel materialInStorageDetailViewModel) {
        this.viewModel = materialInStorageDetailViewModel;
    }
}
