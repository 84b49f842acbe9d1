/*
 * Click handler for a report row that chooses between emailing orders and printing split orders.
 * Orders without split info, or clicks whose position lies outside the list, go to the email
 * dialog. Orders with split info go to the print selection dialog with their split cold orders.
 */
package app.ui.listener;

import android.view.View;

import app.check.util.AppUtils;
import app.vip.model.OrderDtoKt;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;

public final class ReportItemClickListener implements View.OnClickListener {
    public final ReportDetailsNormalActivity activity;
    public final int position;
    public final List<OrderDto> items;
    public final OrderDto order;

    public ReportItemClickListener(ReportDetailsNormalActivity activity, int position, List<OrderDto> list,OrderDto order) {
        this.activity = activity;
        this.position = position;
        this.items = list;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        List list = this.items;
        OrderDto order2 = this.order;
        /*获取子订单*/
        if (position >= list.size() || !OrderDtoKt.hasSplitInfo(order2)) {
            // Example: with three items, position 1 emails just the second order, while position 3
            // emails all three.
            if (position < list.size()) {
                activity.showEmailDialog(ExtUtilKt.toList((OrderDto) list.get(position)));
                return;
            }
            List<OrderDto> order3 = list;
            activity.showEmailDialog(order3);
            return;
        }
        List<OrderDto> splitColdOrders = OrderDtoKt.findSplitColdOrders(order2);
        // If no split cold orders are found, the click does nothing.
        if (AppUtils.isNotEmpty(splitColdOrders)) {
            activity.showPrintSelectDialog(splitColdOrders, true);
        }

    }
}
