/*
 * UI-thread step that prints a finished daily settlement, then closes the print dialog and the
 * progress dialog. It prints on the first hardware entry in the session list that is marked
 * default and whose device id matches the current shop's. If no entry matches, nothing is printed,
 * but both dialogs still close.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.print.ReceiptPrinter;
import app.ui2.ViewDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportPrintTask extends Lambda implements Function1 {
    public final ReportFragment fragment;
    public final DailySettlementDto dailySettlement;
    public final ViewDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((ReportFragment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ReportFragment reportFragment) {
        Intrinsics.checkNotNullParameter(reportFragment, "it");
        
        // Find default hardware printer
        for (HardwareDto hardwareDto : SessionState.hardwareList) {
            // isDefault is compared with the integer 1, and device ids go through areEqual, so two
            // null ids count as a match.
            if (hardwareDto.getIsDefault() == 1 && 
                Intrinsics.areEqual(hardwareDto.getDeviceId(), SessionState.getShop().getDeviceId())) {
                ReceiptPrinter.printDailySettlement(fragment.requireActivity(), hardwareDto, dailySettlement);
                // Stopping at the first match keeps the settlement from printing twice when
                // several entries qualify.
                break;
            }
        }
        
        dialog.dismiss();
        PosHelper.dismissProgressDialog();
    }

    public ReportPrintTask(ReportFragment fragment, DailySettlementDto dailySettlement, ViewDialog dialog) {
        super(1);
        this.fragment = fragment;
        this.dailySettlement = dailySettlement;
        this.dialog = dialog;
    }
}
