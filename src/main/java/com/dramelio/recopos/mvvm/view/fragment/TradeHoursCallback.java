package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;

import app.pos.core.module.model.PreOrderModel;

import i.Unit;
import i.u.b.Function2;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * Receives the start and end times chosen in the business-hours dialog and saves both together.
 * Nothing is saved when the setting is null.
 */
public final class TradeHoursCallback extends Lambda implements Function2 {
    public final SettingPreOrderFragment fragment;

    @Override
    public Object invoke(Object first, Object second) {
        // The generic entry point casts both arguments to String; any other type throws
        // ClassCastException.
        this.invoke((String)first, (String)second);
        return Unit.INSTANCE;
    }

    public final void invoke(String startDateStr, String endDateStr) {
        Intrinsics.h(startDateStr, "startDateStr");
        Intrinsics.h(endDateStr, "endDateStr");
        PreOrderSettingBean setting = fragment.preOrderSetting;
        if (setting != null) {
            setting.setTradeStartTime(startDateStr);
            setting.setTradeEndTime(endDateStr);
            PreOrderModel.instance.saveSetting(setting, true);
        }

    }

    public TradeHoursCallback(SettingPreOrderFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
