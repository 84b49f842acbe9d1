package app.mvvm.tasks;

import app.print.ReceiptPrinter;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;

/**
 * Prints the same loss record on each hardware entry it is invoked with, so one instance can serve
 * many devices.
 */
public final class HardwareLossRecordApplier extends i.u.c.k_2 implements i.u.b.l_2 {
    public final LossRecordDto record;

    @Override
    public Object invoke(Object o) {
        invoke((HardwareDto) o);
        return i.n.a;
    }

    public final void invoke(HardwareDto hardwareDto) {
        i.u.c.j_2.h(hardwareDto, "it");
        ReceiptPrinter.printLossRecord(hardwareDto, this.record);
    }

    public HardwareLossRecordApplier(LossRecordDto lossRecordDto) {
        super(1);
        this.record = lossRecordDto;
    }
}
