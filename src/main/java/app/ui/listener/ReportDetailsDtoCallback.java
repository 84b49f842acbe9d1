package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class ReportDetailsDtoCallback implements Function1<List<OrderDto>, Object> {
    public final List orderList;
    public final SplitSettlementSelector host;


    public ReportDetailsDtoCallback(SplitSettlementSelector host, List orderList) {
        this.host = host;
        this.orderList = orderList;
    }

    @Override
    public Object invoke(List<OrderDto> orderDtos) {
        if (AppUtils.isNotEmpty(orderDtos)) {
            OrderDto orderDto = (OrderDto) CollectionsKt.firstOrNull(orderList, new OrderLocalStore(orderDtos));
            ReportDetailsNormalActivity.showInvoiceDialog(host.activity, orderDto);
        }
        return null;
    }
}
