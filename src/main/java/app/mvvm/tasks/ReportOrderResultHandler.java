package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;

import java.util.List;

public final class ReportOrderResultHandler extends i.u.c.k_2 implements i.u.b.l_2 {
    public final ReportViewModel viewModel;
    public final i.u.b.l_2<List<ReportOrderInfo>, i.n> onResult;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return i.n.a;
    }

    /**
     * The data source and the page reset to 1 happen before onResult, so the callback sees page 1
     * holding the new list.
     */
    public final void invoke(List<ReportOrderInfo> list) {
        i.u.c.j_2.h(list, "result");
        this.viewModel.dataSource.setValue(list);
        this.viewModel.currentPage.setValue(1);
        this.onResult.invoke(list);
    }

    public ReportOrderResultHandler(ReportViewModel reportViewModel, i.u.b.l_2<? super List<ReportOrderInfo>, i.n> callback) {
        super(1);
        this.viewModel = reportViewModel;
        this.onResult = (i.u.b.l_2<List<ReportOrderInfo>, i.n>) (i.u.b.l_2) callback;
    }
}
