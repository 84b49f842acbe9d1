/*
 * Keeps paging state for a record list, plus record and department LiveData that start with no
 * value; nothing in this class fills them.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;

import java.util.List;

public final class MakeSemiFinishedProductMainViewModel extends ViewModel {

    public final MutableLiveData<Integer> totalPage = new MutableLiveData<>(1);

    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>(1);

    public final MutableLiveData<List<SemiFinishedProductMakeRecordDto>> records = new MutableLiveData<>();

    public final MutableLiveData<List<DepartmentDto>> departments = new MutableLiveData<>();

    /**
     * Treats an unset page as 1, so a delta of 1 on an unset page gives 2; the result is not
     * checked against totalPage.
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
