/*
 * Reads a daily settlement id from saved state under "id", loads that record through greenDAO and
 * keeps its average statistics. The database read is synchronous and runs during construction.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * 餐厅均值统计
 */
       
public final class SettingDailySettlementDetailsAverageStatisticsViewModel extends ViewModel {

    public final String dailySettlementId;

    public final AverageStatistics averageStatistics;

    public SettingDailySettlementDetailsAverageStatisticsViewModel(SavedStateHandle savedStateHandle) {

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        Object savedId = savedStateHandle.get("id");

        // A missing "id" entry throws here, so the view model cannot be built without one.
        Intrinsics.checkNotNull(savedId);

        String id = (String) savedId;

        this.dailySettlementId = id;

        // greenDAO's load returns null when no row has this id; getAverageStatistics would then
        // throw NullPointerException.
        this.averageStatistics = BaseDao.getDaoSession().getDailySettlementDtoDao().load(id).getAverageStatistics();
    }
}
