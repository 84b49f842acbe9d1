/*
 * Ignores its list input. Each refund product proxy in refundProductList is updated through
 * orderRefundPrice against the current settlementOrder. The function then returns the order's
 * settlementSum passed through PosHelper.roundAmount. settlementOrder must hold an order: it is
 * checked for each proxy and again before the return, so a null order throws even when the proxy
 * list is null or empty.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VipRefundPriceFunction implements Function {
   public final ScanOrderVipRefundViewModel scanOrderVipRefundViewModel;

   public VipRefundPriceFunction(ScanOrderVipRefundViewModel scanOrderVipRefundViewModel) {
      this.scanOrderVipRefundViewModel = scanOrderVipRefundViewModel;
   }

   @Override
   public final Object apply(Object obj) {
      ScanOrderVipRefundViewModel viewModel = this.scanOrderVipRefundViewModel;
      List list = (List) obj;
      Iterable refundProducts = (List<ShopTableRefundProductProxy>) viewModel.refundProductList.getValue();
      // A null proxy list skips the updates, and the rounded sum is still returned.
      if (refundProducts != null) {
         for (ShopTableRefundProductProxy proxy : (Iterable<ShopTableRefundProductProxy>) refundProducts) {
            Object order = viewModel.settlementOrder.getValue();
            Intrinsics.checkNotNull(order);
            proxy.orderRefundPrice((OrderDto) order);
         }
      }

      Object order = viewModel.settlementOrder.getValue();
      Intrinsics.checkNotNull(order);
      return PosHelper.roundAmount(((OrderDto) order).getSettlementSum());
   }
}
