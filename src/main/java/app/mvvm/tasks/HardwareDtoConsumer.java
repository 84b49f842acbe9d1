/*
 * Kotlin one-argument callback that, given a hardware entry, prints the material view model's
 * prepareList on it through ReceiptPrinter, using the application context.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageViewModel;

import app.core.BaseApplication;
import app.print.ReceiptPrinter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HardwareDtoConsumer extends Lambda implements Function1 {
    public final MaterialInStorageViewModel viewModel;

    public final void invoke(HardwareDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ReceiptPrinter.print(BaseApplication.appContext, it, viewModel.prepareList);
    }

    @Override
    public Object invoke(Object obj) {
        // This is the generic entry point for Kotlin callers. It casts the argument to
        // HardwareDto, so any other type throws ClassCastException, and it returns Unit.
        invoke((HardwareDto) obj);
        return Unit.INSTANCE;
    }

    public HardwareDtoConsumer(MaterialInStorageViewModel materialInStorageViewModel) {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.viewModel = materialInStorageViewModel;
    }
}
