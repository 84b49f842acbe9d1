/*
 * A LiveData observer for the delivery reminder screen: each emitted list of reminders goes to the
 * view model's adapter through the submitListWithCallback extension, so the shown list follows the
 * latest emission.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.FoodDeliverReminderActivity;
import com.dramelio.recopos.mvvm.view.adapter.FoodDeliverReminderAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

public final class FoodDeliverReminderObserver implements Observer {
   public final FoodDeliverReminderActivity activity;

   public FoodDeliverReminderObserver(FoodDeliverReminderActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      FoodDeliverReminderActivity activity = this.activity;
      // The emitted value is assumed to be a List; any other type fails this cast.
      List reminders = (List)value;
      FoodDeliverReminderAdapter adapter = activity.getViewModel().adapter;
      ExtUtilKt.submitListWithCallback(adapter, reminders);
   }
}
