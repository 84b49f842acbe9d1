/*
 * The callback handed to submitSplitBillInfo: when the saved split bill info arrives, it refreshes
 * the view model's split orders and then passes that info on to toCheckOut.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitBillSaveCallback extends Lambda implements Function1 {
    public final Function1<SplitBillInfoTempDto, Unit> toCheckOut;
    public final SplitBillByProductViewModel splitBillByProductViewModel;

    public SplitBillSaveCallback(SplitBillByProductViewModel splitBillByProductViewModel, Function1<? super SplitBillInfoTempDto, Unit> function1) {
        super(1);
        this.splitBillByProductViewModel = splitBillByProductViewModel;
        this.toCheckOut = (Function1<SplitBillInfoTempDto, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SplitBillInfoTempDto) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SplitBillInfoTempDto splitBillInfoTempDto) {
        // A null save result throws here, so neither the refresh nor the checkout happens.
        Intrinsics.checkNotNullParameter(splitBillInfoTempDto, "save");
        this.splitBillByProductViewModel.refreshSplitOrders();
        // The call comes after refreshSplitOrders, so checkout sees the view model's post-save
        // state.
        this.toCheckOut.invoke(splitBillInfoTempDto);
    }
}
