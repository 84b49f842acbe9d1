/*
 * Keeps paging state for a record list, with totalPage and currentPage both starting at 1. The
 * constructor loads departments of types 2 and 3 once.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;

import app.vip.model.DepartmentQueries;

import java.util.List;

public final class LossRecordViewModel extends ViewModel {

    public final MutableLiveData<Integer> totalPage = new MutableLiveData<>(1);

    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>(1);

    public final MutableLiveData<List<LossRecordDto>> records = new MutableLiveData<>();

    public final List<DepartmentDto> departments;

    public LossRecordViewModel() {
        DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
        this.departments = DepartmentQueries.getDepartmentsByType(2, 3);
    }

    /**
     * Adds delta to currentPage, treating a null value as 1; from page 2, a delta of -1 gives 1.
     * The result is not compared with totalPage.
     */
    public final void changePage(int delta) {
        MutableLiveData<Integer> mutableLiveData = this.currentPage;
        Integer value = mutableLiveData.getValue();
        if (value == null) {
            value = 1;
        }
        mutableLiveData.setValue(Integer.valueOf(value.intValue() + delta));
    }
}
