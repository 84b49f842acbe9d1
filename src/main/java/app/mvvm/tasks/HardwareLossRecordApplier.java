/*
 * Callback that prints the loss record given at construction for each hardware device it is called
 * with, through ReceiptPrinter.printLossRecord.
 */
package app.mvvm.tasks;

import app.print.ReceiptPrinter;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HardwareLossRecordApplier extends Lambda implements Function1 {
    public final LossRecordDto record;

    @Override
    public Object invoke(Object o) {
        invoke((HardwareDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(HardwareDto hardwareDto) {
        // A null device is rejected here with an exception before any printing is attempted.
        Intrinsics.checkNotNullParameter(hardwareDto, "it");
        ReceiptPrinter.printLossRecord(hardwareDto, this.record);
    }

    public HardwareLossRecordApplier(LossRecordDto lossRecordDto) {
        // Arity 1 marks the single-argument Kotlin function form, and the record stays fixed for
        // the life of this callback.
        super(1);
        this.record = lossRecordDto;
    }
}
