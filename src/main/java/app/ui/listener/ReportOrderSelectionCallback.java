/*
 * Receives a list of order ids. When that list is not empty, it opens the cancel-invoicing dialog
 * for the first held order accepted by an OrderIdMatchPredicate built from the list. When no order
 * is accepted, null is passed.
 */
package app.ui.listener;

import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ReportOrderSelectionCallback implements Function1 {
    public final ReportDetailsNormalActivity activity;
    public final List orders;

    public ReportOrderSelectionCallback(ReportDetailsNormalActivity reportDetailsNormalActivity, List list) {
        this.activity = reportDetailsNormalActivity;
        this.orders = list;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null or empty id list opens no dialog.
        if (AppUtils.isNotEmpty(list)) {
            ReportDetailsNormalActivity.showCancelInvoicingDialog(this.activity, (OrderDto) CollectionsKt.firstOrNull(this.orders, new OrderIdMatchPredicate(list)));
        }
        // Returns null rather than Unit to the caller.
        return null;
    }
}
