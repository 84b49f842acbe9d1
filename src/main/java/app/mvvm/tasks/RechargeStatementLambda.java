/*
 * Kotlin one-argument lambda that prints the captured recharge statement detail on the hardware
 * device it receives, through ReceiptPrinter.printDepositStatement.
 */
package app.mvvm.tasks;

import app.print.ReceiptPrinter;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RechargeStatementLambda extends Lambda implements Function1 {
    /**
     * Captured at construction and printed again on every invocation.
     */
    public final VipStatement.StatementDetail rechargeStatement;

    public RechargeStatementLambda(VipStatement.StatementDetail statementDetail) {
        super(1);
        this.rechargeStatement = statementDetail;
    }

    @Override
    public Object invoke(Object obj) {
        // The bridge method casts to HardwareDto and returns Unit, as Function1 requires.
        invoke((HardwareDto) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(HardwareDto hardwareDto) {
        // A null device throws here, before anything is printed.
        Intrinsics.checkNotNullParameter(hardwareDto, "it");
        ReceiptPrinter.printDepositStatement(hardwareDto, this.rechargeStatement);
    }
}
