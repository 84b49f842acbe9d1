/*
 * Prints purchase details for the hardware item it receives, using the application context and the
 * purchase details held by its view model.
 */
package app.mvvm.tasks;

import app.core.BaseApplication;
import app.print.ReceiptPrinter;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.viewmodel.PurchaseMaterialViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseMaterialCallback extends Lambda implements Function1 {
    public final PurchaseMaterialViewModel viewModel;

    public PurchaseMaterialCallback(PurchaseMaterialViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(HardwareDto it) {
        // A null hardware item throws a NullPointerException here, before anything is printed.
        Intrinsics.checkNotNullParameter(it, "it");
        // purchaseDetails is read when the callback runs, not when it is built, so later changes
        // in the view model are printed.
        ReceiptPrinter.printPurchaseDetails(BaseApplication.appContext, it, this.viewModel.purchaseDetails);
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin calls this generic entry point. It casts the argument and returns Unit because
        // the typed overload returns nothing.
        this.invoke((HardwareDto) o);
        return Unit.INSTANCE;
    }
}
