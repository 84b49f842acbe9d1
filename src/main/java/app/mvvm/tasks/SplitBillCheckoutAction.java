/*
 * Zero-argument callback that refreshes the split orders of the percentage split-bill view model
 * and then runs the checkout callback given at construction.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplitBillCheckoutAction extends Lambda implements Function0 {
    public final SplitBillByPercentageViewModel viewModel;
    public final Function0<Unit> toCheckOut;

    @Override
    public Object invoke() {
        invokeCheckOut();
        return Unit.INSTANCE;
    }

    public final void invokeCheckOut() {
        // The refresh runs first, so by the time the checkout callback is invoked the view model's
        // split orders have already been rebuilt.
        this.viewModel.refreshSplitOrders();
        this.toCheckOut.invoke();
    }

    public SplitBillCheckoutAction(SplitBillByPercentageViewModel splitBillByPercentageViewModel, Function0<Unit> toCheckOut) {
        super(0);
        this.viewModel = splitBillByPercentageViewModel;
        this.toCheckOut = toCheckOut;
    }
}
