/*
 * Runs when a table order is submitted. It creates the order for the table through the view
 * model's data source, records the products in ProductCacheManager, prints a bill, removes the
 * table from orderingTables and queues a sellout upload. The bill uses a clone of the order whose
 * products may be replaced by a list saved under split_line_order_by_id_ plus the order id.
 */
package app.ui.listener3;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.AppLogger;
import app.response.util.FormatUtils;
import app.util.JsonUtil;
import app.vip.model.ProductListTypeToken;
import app.model.sync.upload.UploadSelloutQueue;
import app.vip.model.ProductCacheManager;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderViewModel;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ShopTableOrderSubmitCallback implements Function1 {
    public final ShopTableOrderFragment fragment;
    public final OrderDto order;

    public ShopTableOrderSubmitCallback(ShopTableOrderFragment shopTableOrderFragment, OrderDto orderDto) {
        this.fragment = shopTableOrderFragment;
        this.order = orderDto;
    }

    @Override
    public final Object invoke(Object o) {
        ShopTableOrderFragment fragment = this.fragment;
        OrderDto order = this.order;
        ShopTableOrderViewModel viewModel = fragment.viewModel2;
        ShopTableDto shopTable = fragment.table;
        // A table with zero people is only logged as an error; the order is still created.
        if (shopTable.getNumberOfPeople() == 0) {
            AppLogger.logError(FormatUtils.newBuilderString("订单房台人数异常: 主机执行下单时,被选房台人数为0 table:")
                    .append(JsonUtil.toJson(shopTable)).toString());
        }
        viewModel.dataSource.createOrder(order, shopTable, 1);
        ProductCacheManager.INSTANCE.addRecord(order.getProducts());
        OrderDto printOrder = order.clone();
        String id = order.getId();
        List<Product> products = order.getProducts();
        // a split settlement stored the full product list under the order id
        String s = AppUtils.getSharedString(BaseApplication.context, "split_line_order_by_id_" + id);
        List list;
        // A stored list goes on the printed copy only when the string is non-empty and parses to a
        // non-empty list; otherwise the order's own products are printed, and the order itself
        // keeps its products either way.
        if (s.length() > 0) {
            TypeToken token = new ProductListTypeToken();
            list = (List) JsonUtil.gson.fromJson(s, token.getType());
            if (list.isEmpty()) {
                list = null;
            }
        } else {
            list = null;
        }
        printOrder.setProducts(list != null && !list.isEmpty() ? list : products);
        BillPrintUtil.dispatchPrintTask(printOrder, null, 1, null);
        // The table's uuid leaves orderingTables only after printing is dispatched.
        fragment.orderingTables.remove(fragment.table.getTableUuid());
        UploadSelloutQueue.enqueueDefault();
        return null;
    }
}
