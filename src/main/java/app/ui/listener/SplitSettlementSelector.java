/*
 * Handles the ids chosen in a split settlement selection on the report details screen. It takes
 * the first order in its list that OrderIdMatcher accepts for those ids, then looks up that
 * order's split cold orders. If there are some and at least one passes InvoicedOrderFilter4, a
 * split settlement dialog opens over all of them. If there are none, the cancel invoicing dialog
 * opens for the matched order itself.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.view.dialog.SelectSplitSettlementDialog;

import java.util.List;

import app.check.util.AppUtils;
import app.vip.model.OrderDtoKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 拆分结算选择回调
 */
public class SplitSettlementSelector implements Function1 {

    public final ReportDetailsNormalActivity activity;

    public final List orders;

    public SplitSettlementSelector(ReportDetailsNormalActivity activity, List orders) {
        this.activity = activity;
        this.orders = orders;
    }

    @Override
    public Object invoke(Object o) {
        List selectedIds = (List) o;
        // An empty selection, or one that matches no order, ends here without opening any dialog.
        if (AppUtils.isNotEmpty(selectedIds)) {
            OrderDto everyOrder = (OrderDto) CollectionsKt.firstOrNull(orders, new OrderIdMatcher(selectedIds));
            if (AppUtils.isNotEmpty(everyOrder)) {
                List noprintOrders = OrderDtoKt.findSplitColdOrders(everyOrder);
                if (AppUtils.isNotEmpty(noprintOrders)) {
                    // If split orders exist but none pass the filter, nothing is shown.
                    if (AppUtils.isNotEmpty(CollectionsKt.filter(noprintOrders, InvoicedOrderFilter4.instance)))
                        new SelectSplitSettlementDialog(activity, false, true, noprintOrders, new ReportDetailsDtoCallback(this, noprintOrders));
                } else {
                    ReportDetailsNormalActivity.showCancelInvoicingDialog(activity, everyOrder);
                }
            }
        }
        return null;
    }
}
