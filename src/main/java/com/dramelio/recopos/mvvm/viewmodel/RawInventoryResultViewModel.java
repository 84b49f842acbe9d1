/*
 * Shows the outcome of a raw material count: getMaterialInventoryResult loads records into
 * resultAdapter, and recordDao gives access to stored count records through the shared DAO
 * session.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * (原料)盘点->盘点结果
 */
public final class RawInventoryResultViewModel extends ViewModel {

    public final RawInventoryResultAdapter resultAdapter = new RawInventoryResultAdapter();
    public final RawInventoryMaterialRecordDtoDao recordDao = BaseDao.getDaoSession().getRawInventoryMaterialRecordDtoDao();

    /** Shows the records computed from the user's stock count (saved later by saveData). */
    public final void getMaterialInventoryResult(List<RawInventoryMaterialRecordDto> records) {
        // Copies the list so later changes to the caller's list leave the adapter's items alone;
        // the record objects themselves are shared.
        resultAdapter.setItems(new ArrayList<>(records));
    }
}
