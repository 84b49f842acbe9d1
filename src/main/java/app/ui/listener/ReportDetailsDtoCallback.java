/*
 * Receives a list of order ids. When the list is non-empty, it finds the first order in the stored
 * list that OrderIdMatcher accepts and opens the cancel-invoicing dialog for it on the host's
 * activity.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.check.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class ReportDetailsDtoCallback implements Function1<List<String>, Unit> {
    public final List orderList;
    public final SplitSettlementSelector host;


    public ReportDetailsDtoCallback(SplitSettlementSelector host, List orderList) {
        this.host = host;
        this.orderList = orderList;
    }

    @Override
    public Unit invoke(List<String> orderIds) {
        // An id list that AppUtils counts as empty opens nothing; Unit is still returned.
        if (AppUtils.isNotEmpty(orderIds)) {
            // firstOrNull yields null when no order matches, and that null is passed on to the
            // dialog.
            OrderDto orderDto = (OrderDto) CollectionsKt.firstOrNull(orderList, new OrderIdMatcher(orderIds));
            ReportDetailsNormalActivity.showCancelInvoicingDialog(host.activity, orderDto);
        }
        return Unit.INSTANCE;
    }
}
