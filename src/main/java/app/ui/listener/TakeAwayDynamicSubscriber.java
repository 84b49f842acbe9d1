/*
 * RxJava observer that receives scanned take-away orders for the dynamic detail screen. Only the
 * first order of each emitted list is used. If that order has timed out, a long toast reports it;
 * otherwise it is added to the screen's shared view model.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import app.business.AppHelper;
import app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TakeAwayDynamicSubscriber implements Observer {
   public final TakeAwayDynamicDetailActivity activity;

   public TakeAwayDynamicSubscriber(TakeAwayDynamicDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
      // Stream errors are only printed, and the screen shows no message for them.
      e.printStackTrace();
   }

   @Override
   public void onNext(Object value) {
      List orders = (List)value;
      Intrinsics.checkNotNullParameter(orders, "t");

      // Any exception in this block is caught and printed rather than passed to the stream;
      // examples are an empty list making get(0) fail or an unset view model.
      try {
         // an expired order is only reported, never saved
         if (((ScanTakeAwayOrderDto)orders.get(0)).isOutTime()) {
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.take_away_didi_timeout));
            return;
         }

         TakeAwayDynamicViewModel vm = TakeAwayDynamicDetailActivity.viewModel;
         if (vm != null) {
            vm.addOrder((ScanTakeAwayOrderDto)orders.get(0));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("vm");
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      throw null;
   }

   @Override
   public void onSubscribe(Disposable d) {
      Intrinsics.checkNotNullParameter(d, "d");
   }
}
