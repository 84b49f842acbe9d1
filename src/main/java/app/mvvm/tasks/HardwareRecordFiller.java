/*
 * A Kotlin one-argument callback that prints the captured list of semi-finished product make
 * records on whichever hardware device it is handed, through
 * ReceiptPrinter.printSemiFinishedRecords.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;

import app.print.ReceiptPrinter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HardwareRecordFiller extends Lambda implements Function1 {
    public final List<SemiFinishedProductMakeRecordDto> record;

    public HardwareRecordFiller(List<SemiFinishedProductMakeRecordDto> list) {
        super(1);
        this.record = list;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((HardwareDto) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(HardwareDto hardwareDto) {
        // A null device fails here with Kotlin's null-parameter exception, before any printing
        // starts.
        Intrinsics.checkNotNullParameter(hardwareDto, "it");
        ReceiptPrinter.printSemiFinishedRecords(hardwareDto, this.record);
    }
}
