/*
 * Two-argument callback for the business-hours dialog. It stores the chosen start and end times
 * into the pre-order settings held by SettingPreOrderFragment and saves them through
 * PreOrderModel.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;

import app.vip.pos.mvvm.model.PreOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeHoursCallback extends Lambda implements Function2 {
    public final SettingPreOrderFragment fragment;

    @Override
    public Object invoke(Object first, Object second) {
        this.invoke((String)first, (String)second);
        return Unit.INSTANCE;
    }

    public final void invoke(String startDateStr, String endDateStr) {
        // A null time throws before anything changes. A null setting on the fragment means the
        // times are dropped without saving.
        Intrinsics.checkNotNullParameter(startDateStr, "startDateStr");
        Intrinsics.checkNotNullParameter(endDateStr, "endDateStr");
        PreOrderSettingBean setting = fragment.preOrderSetting;
        if (setting != null) {
            setting.setTradeStartTime(startDateStr);
            setting.setTradeEndTime(endDateStr);
            PreOrderModel.INSTANCE.saveSetting(setting, true);
        }

    }

    public TradeHoursCallback(SettingPreOrderFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
