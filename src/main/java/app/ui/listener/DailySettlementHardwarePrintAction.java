/*
 * A Kotlin one-argument callback that prints a daily settlement on a given hardware device. The
 * activity, hardware and settlement are bound at construction, and the callback's own argument is
 * ignored.
 */
package app.ui.listener;

import app.print.ReceiptPrinter;

import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

import kotlin.jvm.functions.Function1;

public final class DailySettlementHardwarePrintAction implements Function1 {
    public final SettingDailySettlementDetailsActivity activity;
    public final DailySettlementDto dailySettlement;
    public final HardwareDto hardware;

    /**
     * The parameters come in the order activity, hardware, settlement, which is not the order the
     * fields are declared in.
     */
    public DailySettlementHardwarePrintAction(
            SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity,
            HardwareDto hardwareDto, DailySettlementDto dailySettlementDto) {
        this.activity = settingDailySettlementDetailsActivity;
        this.hardware = hardwareDto;
        this.dailySettlement = dailySettlementDto;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity = this.activity;
        HardwareDto hardwareDto = this.hardware;
        DailySettlementDto dailySettlementDto = this.dailySettlement;
        // Printing goes through ReceiptPrinter, using the Activity returned by the settings
        // activity's getActivity().
        ReceiptPrinter.printDailySettlement(settingDailySettlementDetailsActivity.getActivity(),
                hardwareDto, dailySettlementDto);
        // Returns null to the Kotlin caller where a Unit result would normally be.
        return null;
    }
}
