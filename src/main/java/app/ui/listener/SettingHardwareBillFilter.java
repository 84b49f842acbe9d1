/*
 * Predicate over bills for the hardware settings screen. It returns true when PrinterHelper gives
 * a non-empty type name, in the application context, for the bill's type.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.check.util.AppUtils;
import app.report.settlement.PrinterHelper;

import kotlin.jvm.functions.Function1;

public final class SettingHardwareBillFilter implements Function1 {
    public final SettingHardwareActivityNew activity;

    public SettingHardwareBillFilter(SettingHardwareActivityNew settingHardwareActivityNew) {
        this.activity = settingHardwareActivityNew;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final SettingHardwareActivityNew settingHardwareActivityNew = this.activity;
        // The argument is cast to Bill, so any other object throws ClassCastException.
        return Boolean.valueOf(AppUtils.isNotEmpty(PrinterHelper.getTypeName(settingHardwareActivityNew.getApplication(), ((Bill) obj).getType())));
    }
}
