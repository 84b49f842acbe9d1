/*
 * One-argument Kotlin callback that prints a stored loss record on whichever hardware device it is
 * given. The record is bound at construction and the device arrives at call time.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;

import app.print.ReceiptPrinter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HardwareRecordAttacher extends Lambda implements Function1 {
    public final LossRecordDto record;

    public HardwareRecordAttacher(LossRecordDto lossRecordDto) {
        super(1);
        this.record = lossRecordDto;
    }

    @Override
    public Object invoke(Object hardwareDto) {
        // The argument is cast to HardwareDto, so any other type fails with ClassCastException;
        // Unit is returned to satisfy Function1.
        invoke((HardwareDto) hardwareDto);
        return Unit.INSTANCE;
    }

    public final void invoke(HardwareDto hardwareDto) {
        ReceiptPrinter.printLossRecord(hardwareDto, this.record);
    }
}
