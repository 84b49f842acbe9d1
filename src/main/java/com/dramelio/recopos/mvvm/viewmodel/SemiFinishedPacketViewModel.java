/*
 * Backs a semi-finished packet screen. It holds the selected tab and list position and publishes
 * the commodity units that match a search key.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public final class SemiFinishedPacketViewModel extends ViewModel {
    /**
     * Starts at tab 0.
     */
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(Integer.valueOf(0));
    /**
     * Starts at -1, which is below every list index.
     */
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(Integer.valueOf(-1));
    public final MutableLiveData<List<CommodityUnitDto>> unitList;

    public SemiFinishedPacketViewModel() {
        MutableLiveData<List<CommodityUnitDto>> mutableLiveData = new MutableLiveData<>();
        this.unitList = mutableLiveData;
        BaseDao.getDaoSession().getMaterialDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
    }

    /** Posts the units of the commodities whose bar code or name contains key (the search result list). */
    public final void setCommodityList(String key) {
        QueryBuilder<CommodityDto> qb = BaseDao.getDaoSession().getCommodityDtoDao().queryBuilder();
        // Wrapping key in % makes both LIKE conditions substring matches, joined by OR. For
        // example, key "12" matches bar code "A123" or any name containing "12". A % or _ inside
        // key also acts as a LIKE wildcard.
        qb.whereOr(CommodityDtoDao.Properties.BarCode.like("%" + key + "%"), CommodityDtoDao.Properties.CommodityName.like("%" + key + "%"));
        List<CommodityUnitDto> units = new ArrayList<>();
        for (CommodityDto commodity : qb.list()) {
            // Flattens the unit lists of all matching commodities, in query order, into one list.
            units.addAll(commodity.getUnitList());
        }
        // setValue must run on the main thread, so this method has to be called from there.
        unitList.setValue(units);
    }
}
