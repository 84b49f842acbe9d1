/*
 * Function1 adapter that prints the captured vip statement detail on whichever HardwareDto it is
 * invoked with, through ReceiptPrinter.printStatement.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.print.ReceiptPrinter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HardwareStatementHandler extends Lambda implements Function1 {
    public final VipStatement.StatementDetail statementArg;

    public HardwareStatementHandler(VipStatement.StatementDetail statementDetail) {
        super(1);
        this.statementArg = statementDetail;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts to HardwareDto, so a value of another type throws
        // ClassCastException, and it always returns Unit.
        invoke((HardwareDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(HardwareDto hardwareDto) {
        // A null device is rejected here, before printing.
        Intrinsics.checkNotNullParameter(hardwareDto, "it");
        ReceiptPrinter.printStatement(hardwareDto, this.statementArg);
    }
}
