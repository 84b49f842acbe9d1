package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;

public final class SplitBillCheckoutAction extends i.u.c.k_2 implements i.u.b.a {
    public final SplitBillByPercentageViewModel viewModel;
    public final i.u.b.a<i.n> toCheckOut;

    @Override
    public Object invoke() {
        invokeCheckOut();
        return i.n.a;
    }

    /**
     * The split orders are refreshed first, so toCheckOut runs only after the percentage split is
     * current.
     */
    public final void invokeCheckOut() {
        this.viewModel.refreshSplitOrders();
        this.toCheckOut.invoke();
    }

    public SplitBillCheckoutAction(SplitBillByPercentageViewModel splitBillByPercentageViewModel, i.u.b.a<i.n> toCheckOut) {
        super(0);
        this.viewModel = splitBillByPercentageViewModel;
        this.toCheckOut = toCheckOut;
    }
}
