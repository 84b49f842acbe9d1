/*
 * Ignores its argument and derives a page count from the size of the report view model's data
 * source, reading the current LiveData value directly.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;

import java.util.List;

public final class ReportPageCountMapper implements Function<List, Integer> {
    public final ReportViewModel reportViewModel;

    public ReportPageCountMapper(ReportViewModel reportViewModel) {
        this.reportViewModel = reportViewModel;
    }

    @Override
    public final Integer apply(List list) {
        ReportViewModel reportViewModel = this.reportViewModel;
        List<ReportOrderInfo> value = reportViewModel.getDataSource().getValue();
        int pageCount;
        // 10 records per page
        if ((value != null ? value.size() : 0) % 10 == 0) {
            List<ReportOrderInfo> value1 = reportViewModel.getDataSource().getValue();
            pageCount = (value1 != null ? value1.size() : 0) / 10;
        } else {
            List<ReportOrderInfo> value1 = reportViewModel.getDataSource().getValue();
            pageCount = (value1 != null ? value1.size() : 0) / 10 + 1;
        }
        return pageCount;
    }
}
