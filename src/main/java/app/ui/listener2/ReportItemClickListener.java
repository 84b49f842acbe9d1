/*
 * Forwards a click on a report row to the adapter's item click listener with the row binding, its
 * order info and its position.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemReportBinding;
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.view.adapter.ReportAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ReportItemClickListener implements View.OnClickListener {
    public final ReportAdapter adapter;
    public final ItemReportBinding binding;
    public final ReportOrderInfo orderInfo;
    public final int position;

    public ReportItemClickListener(ReportAdapter reportAdapter, ItemReportBinding itemReportBinding, ReportOrderInfo reportOrderInfo, int position) {
        this.adapter = reportAdapter;
        this.binding = itemReportBinding;
        this.orderInfo = reportOrderInfo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ReportAdapter reportAdapter = this.adapter;
        ItemReportBinding itemReportBinding = this.binding;
        ReportOrderInfo reportOrderInfo = this.orderInfo;
        int position = this.position;
        // These checks throw if the adapter, binding or order info is null, before the listener is
        // looked up.
        Intrinsics.checkNotNullParameter(reportAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemReportBinding, "$binding");
        Intrinsics.checkNotNullParameter(reportOrderInfo, "$orderInfo");
        // The listener is read at click time, so one set after the row was bound is still reached,
        // and when it is null the click does nothing.
        BaseRecyclerViewAdapter.ItemClickListener itemClickListener = reportAdapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is the one given at construction, not read again from a holder.
            itemClickListener.onItemClick(view, itemReportBinding, reportOrderInfo, position);
        }
    }
}
