/*
 * Finishes a table order once its outcome is known. In every case, the order is added to the
 * table's open-order data, the alternate session text buffer is reset, the table areas and orders
 * are refreshed, and the printing state is refreshed last. A true result also clears the order
 * options, clicks the settle button, and prints a bill from the stored order, using a saved
 * product split when one exists. It then drops the table's held order and queues sellout data for
 * upload.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.FragmentOrderingBinding;
import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.google.gson.reflect.TypeToken;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.BillPrintUtil;
import app.util.JsonUtil;
import app.vip.model.ProductListTypeToken;
import app.vip.model.OrderRepository;
import app.model.sync.upload.UploadSelloutQueue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class TableOrderConfirmAction implements Function1<Boolean, Void> {
    public final ShopTableOrderFragment fragment;
    public final OrderDto order;

    public TableOrderConfirmAction(ShopTableOrderFragment shopTableOrderFragment, OrderDto orderDto) {
        this.fragment = shopTableOrderFragment;
        this.order = orderDto;
    }

    @Override
    public Void invoke(Boolean bool) {
        ShopTableOrderFragment fragment = this.fragment;
        OrderDto order = this.order;
        Objects.requireNonNull(fragment);
        // The order is registered under its table UUID before the refresh below, so the refreshed
        // views already include it.
        ShopTableOpenOrdersLiveData.INSTANCE.addOrder(order.getTableUuid(), order);
        SessionState.textBufferAlt = "";
        ShopTableViewModel.getInstance(fragment.requireParentFragment()).refreshAreasAndOrders();
        if (bool.booleanValue()) {
            fragment.orderOptionAdapter.clearItems(false);
            ((FragmentOrderingBinding) fragment.binding).settleButton.performClick();
            // Loads the stored order by id and prints from the object returned by clone(),
            // replacing only its product list.
            OrderDto clone = OrderRepository.getInstance().loadOrder(order.getId()).clone();
            String id = order.getId();
            List<Product> products = order.getProducts();
            Intrinsics.checkNotNullParameter(id, "orderId");
            Intrinsics.checkNotNullParameter(id, "orderId");
            List list = null;
            // The preference key is built from the order id. For an id "A1" the key is
            // "split_line_order_by_id_A1".
            String sharedString = AppUtils.getSharedString(BaseApplication.appContext, "split_line_order_by_id_" + id);
            Intrinsics.checkNotNullExpressionValue(sharedString, "string");
            // The stored JSON is parsed only when non-empty, and the parsed list is used only when
            // it has at least one product.
            if (sharedString.length() > 0) {
                TypeToken typeToken = new ProductListTypeToken();
                List<Product> list2 = (List) JsonUtil.gson.fromJson(sharedString, typeToken.getType());
                if (!list2.isEmpty()) {
                    list = list2;
                }
            }
            // Falls back to the in-memory order's products when no usable saved split exists.
            if (list == null || list.isEmpty()) {
                list = products;
            }
            clone.setProducts(list);
            BillPrintUtil.dispatchPrintTask(clone, null, 1, null);
            // Removes the held-order entry for this table, so a printed order is no longer kept on
            // hold.
            fragment.onHoldOrderStore.remove(fragment.table.getTableUuid());
            UploadSelloutQueue.INSTANCE.enqueueDefault();
        }
        // Runs after both branches, so printing state is refreshed whether or not the order was
        // settled.
        PosHelper.refreshPrinting();
        return null;
    }
}
