/*
 * Kotlin no-argument lambda that, when invoked, hands the captured takeaway scan order DTO to
 * BillPrintUtil.dispatchPrintTask, with 6 as the third argument and null as the first and fourth.
 */
package app.mvvm.tasks;

import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanTakeAwayOrderLambda extends Lambda implements Function0 {
    public final ScanTakeAwayOrderDto dto;

    public ScanTakeAwayOrderLambda(ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        super(0);
        this.dto = scanTakeAwayOrderDto;
    }

    @Override
    public Object invoke() {
        // Returns Unit, as Function0 requires.
        dispatchScanTakeAway();
        return Unit.INSTANCE;
    }

    public final void dispatchScanTakeAway() {
        BillPrintUtil.dispatchPrintTask(null, this.dto, 6, null);
    }
}
