/*
 * A Kotlin one-argument callback that prints the captured member card statement detail on the
 * hardware device it receives, through ReceiptPrinter.printMemberCardStatement.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.print.ReceiptPrinter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementApplier extends Lambda<Unit> implements Function1<HardwareDto, Unit> {
    public final VipStatement.StatementDetail statement;

    public StatementApplier(VipStatement.StatementDetail statementDetail) {
        super(1);
        this.statement = statementDetail;
    }

    @Override
    public Unit invoke(HardwareDto hardwareDto) {
        // A null device throws Kotlin's null-parameter exception, so nothing is printed.
        Intrinsics.checkNotNullParameter(hardwareDto, "it");
        ReceiptPrinter.printMemberCardStatement(hardwareDto, this.statement);
        return Unit.INSTANCE;
    }
}
