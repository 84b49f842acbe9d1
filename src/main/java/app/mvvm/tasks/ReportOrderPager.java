/*
 * Returns the current page of the report's order list, ten orders per page, with page numbers
 * starting at 1. The incoming value is not read. Both the data and the page number come from the
 * report view model, and a missing page counts as page 1.
 */
package app.mvvm.tasks;

import java.util.Collections;
import android.os.Handler;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReportOrderPager implements Function<Integer, List<? extends ReportOrderInfo>> {
    public final ReportViewModel viewModel;

    @Override
    public final List<? extends ReportOrderInfo> apply(Integer it) {
        ReportViewModel reportViewModel = viewModel;
        Intrinsics.checkNotNullParameter(reportViewModel, "this$0");
        List<ReportOrderInfo> value = reportViewModel.getDataSource().getValue();
        List subList = null;
        if (value != null) {
            Integer page = (Integer) reportViewModel.getCurrentPage().getValue();
            int pageNumber = (page == null ? Integer.valueOf(1) : page).intValue();
            Handler handler = ExtUtilKt.mainHandler;
            Intrinsics.checkNotNullParameter(value, "<this>");
            // 每页 10 条，页码从 1 开始
            if (pageNumber > 0) {
                int fromIndex = (pageNumber - 1) * 10;
                int toIndex = fromIndex + 10;
                int size = value.size();
                // Example: page 3 of 25 orders gives indices 20 to 25, which is five orders. The
                // result is a view backed by the data source list, and a start past the end makes
                // subList throw.
                subList = value.subList(fromIndex, toIndex > size ? size : toIndex);
            } else {
                subList = Collections.emptyList();
            }
        }
        // When the data source has no value, the result is a new empty list.
        return subList == null ? new ArrayList<>() : subList;
    }

    public ReportOrderPager(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }
}
