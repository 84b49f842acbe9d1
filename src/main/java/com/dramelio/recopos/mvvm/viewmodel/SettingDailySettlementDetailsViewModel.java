/*
 * Loads the daily settlement record for the "id" in saved state and keeps both the id and the
 * record. Unlike the sibling statistics view models, it checks the loaded record before keeping
 * it.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDailySettlementDetailsViewModel extends ViewModel {

    public final String dailySettlementId;

    public final DailySettlementDto dailySettlement;

    public SettingDailySettlementDetailsViewModel(SavedStateHandle savedStateHandle) {

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        Object savedId = savedStateHandle.get("id");

        Intrinsics.checkNotNull(savedId);

        String id = (String) savedId;

        this.dailySettlementId = id;

        Object load = BaseDao.getDaoSession().getDailySettlementDtoDao().load(id);

        // If no record has this id, this throws with the expression text in the message, so
        // dailySettlement is never null afterwards.
        Intrinsics.checkNotNullExpressionValue(load, "getDaoSession().dailySettlementDtoDao.load(id)");

        this.dailySettlement = (DailySettlementDto) load;
    }
}
