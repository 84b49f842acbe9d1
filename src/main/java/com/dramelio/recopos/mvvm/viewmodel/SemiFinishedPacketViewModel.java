package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;

import java.util.List;

public final class SemiFinishedPacketViewModel extends ViewModel {
    /**
     * Tab index starts at 0, the first tab.
     */
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(Integer.valueOf(0));
    /**
     * -1 means no row is selected yet.
     */
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(Integer.valueOf(-1));
    /**
     * Left without an initial value, so observers get nothing until a list is posted.
     */
    public final MutableLiveData<List<CommodityUnitDto>> unitList;

    public SemiFinishedPacketViewModel() {
        MutableLiveData<List<CommodityUnitDto>> mutableLiveData = new MutableLiveData<>();
        this.unitList = mutableLiveData;
        BaseDao.getDaoSession().getMaterialDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
    }
}
