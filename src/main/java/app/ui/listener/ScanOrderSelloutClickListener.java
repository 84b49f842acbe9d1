/*
 * Handles the confirm button of a dialog for scanned take-away orders. It sums the amounts in the
 * check map and collects the products of all scanned orders into one list. When every product has
 * a map entry and those amounts total zero, an error toast is shown and the dialog stays open.
 * Otherwise the dialog closes and the scanned order list is emitted.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScanOrderSelloutClickListener implements View.OnClickListener {
   /**
    * Only the size and the numeric values of this map are read; its values must be Numbers, and
    * its keys are never looked at.
    */
   public final Map checkOrderMap;
   public final List scanOrders;
   public final TakeAwayDynamicDetailActivity activity;
   public final ViewDialog dialog;
   public final ObservableEmitter emitter;

   public ScanOrderSelloutClickListener(Map checkOrderMap, List scanOrders, TakeAwayDynamicDetailActivity activity, ViewDialog dialog, ObservableEmitter emitter) {
      this.checkOrderMap = checkOrderMap;
      this.scanOrders = scanOrders;
      this.activity = activity;
      this.dialog = dialog;
      this.emitter = emitter;
   }

   @Override
   public final void onClick(View view) {
      Map checkOrderMap = this.checkOrderMap;
      Iterable scanOrders = this.scanOrders;
      Activity activity = this.activity;
      ViewDialog dialog = this.dialog;
      Emitter emitter = this.emitter;
      Intrinsics.checkNotNullParameter(checkOrderMap, "$checkScanOrderSellout");
      Intrinsics.checkNotNullParameter(scanOrders, "$list");
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(emitter, "$emitter");
      Iterator iterator = checkOrderMap.values().iterator();
      double total = 0.0;
      while (iterator.hasNext()) {
         total += ((Number) iterator.next()).doubleValue();
      }
      ArrayList products = new ArrayList<>();
      // Each scanned order must have a non-null product list, or the null check throws before
      // anything is emitted.
      for (ScanTakeAwayOrderDto order : (Iterable<ScanTakeAwayOrderDto>) scanOrders) {
         List orderProducts = order.getProducts();
         Intrinsics.checkNotNullExpressionValue(orderProducts, "it.products");
         CollectionsKt.addAll(products, orderProducts);
      }
      // Every product is checked and the checked amounts add up to zero
      if (products.size() == checkOrderMap.size() && total == 0.0) {
         Context context = BaseApplication.context;
         ToastUtils.show(activity.getString(R.string.toast_receive_order_error_all_sellout));
      } else {
         dialog.dismiss();
         // The whole scanned order list is emitted unchanged, since the map is not applied to it
         // here.
         emitter.onNext(scanOrders);
      }
   }
}
