/*
 * A no-argument Kotlin action that starts saving the split bill. It calls the view model's
 * submitSplitBillInfo with a SplitBillSaveCallback built from the same view model and the
 * toCheckOut function. That callback refreshes the split orders before running toCheckOut.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplitBillSaveAction extends Lambda implements Function0 {
    public final Function1<SplitBillInfoTempDto, Unit> toCheckOut;
    public final SplitBillByProductViewModel splitBillByProductViewModel;

    /**
     * toCheckOut is stored through an unchecked cast from a wildcard Function1, so that it can be
     * passed on with exact types.
     */
    public SplitBillSaveAction(SplitBillByProductViewModel splitBillByProductViewModel, Function1<? super SplitBillInfoTempDto, Unit> function1) {
        super(0);
        this.splitBillByProductViewModel = splitBillByProductViewModel;
        this.toCheckOut = (Function1<SplitBillInfoTempDto, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        // Checkout runs only if submitSplitBillInfo later invokes this callback.
        this.splitBillByProductViewModel.submitSplitBillInfo(new SplitBillSaveCallback(this.splitBillByProductViewModel, this.toCheckOut));
    }
}
