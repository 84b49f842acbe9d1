/*
 * Refreshes the refund screen's order list whenever the observed settlement guid changes. Each
 * change loads the orders for that guid from the repository, wraps each in a ShopTableRefundOrder,
 * and replaces the adapter's contents before asking it to redraw.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;

import app.bean.util.PosHelper;
import app.vip.model.OrderRepository;

import java.util.List;

public final class RefundOrderListObserver implements Observer {
  public final ShopTableRefundViewModel viewModel; // outer.this
  public final OrderRepository orderSource; // outer.val

  public final void onChanged(Object guid) {
     ShopTableRefundViewModel model = this.viewModel;
     OrderRepository source = this.orderSource;
     ShopTableRefundOrderAdapter adapter = model.orderAdapter;
     // The repository passed in at construction is used, not looked up, so the observer keeps
     // reading from the source it was created with.
     List orders = PosHelper.mapList(source.loadOrdersForSettlement((String)guid), ShopTableRefundOrder::new);
     // Clearing before adding replaces the old list instead of appending to it;
     // notifyDataSetChanged must follow so the view redraws from the new contents.
     adapter.orders.clear();
     adapter.orders.addAll(orders);
     adapter.notifyDataSetChanged();
  }

  public RefundOrderListObserver(ShopTableRefundViewModel viewModel, OrderRepository orderSource) {
     this.viewModel = viewModel;
     this.orderSource = orderSource;
  }
}
