/*
 * Runs after a table refund finishes: it queues a bill print for the view model's current order,
 * marks the order source as changed, then passes the success flag on to the caller's callback.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;
import kotlin.jvm.functions.Function1;

import app.report.settlement.BillPrintUtil;
import app.vip.model.OrderRepository;

public final class ShopTableRefundCallback implements Function1 {
  public final ShopTableRefundViewModel viewModel; // outer.this
  public final Function1 callback; // outer.callback

  public final Object invoke(Object input) {
     ShopTableRefundViewModel model = this.viewModel;
     Function1 next = this.callback;
     Boolean success = (Boolean)input;
     // The order is read from LiveData at call time, so the print uses whatever order is current
     // when the refund completes.
     BillPrintUtil.dispatchPrintTask(model.order.getValue(), null, 4, null);
     // postValue is used because it may be called off the main thread; observers see the new
     // timestamp once the main thread handles it.
     OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
     // The caller is notified last, after printing has been dispatched and the change has been
     // posted.
     next.invoke(success);
     return null;
  }

  public ShopTableRefundCallback(ShopTableRefundViewModel viewModel, Function1 callback) {
     this.viewModel = viewModel;
     this.callback = callback;
  }
}
