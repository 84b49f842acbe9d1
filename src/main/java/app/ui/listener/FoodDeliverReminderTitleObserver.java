/*
 * Sets the title text of the food delivery reminder screen from a Boolean LiveData. A value of
 * true shows the deselect-all string, and false shows the select-all string.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivityFoodDeliverReminderBinding;
import com.dramelio.recopos.mvvm.view.activity.FoodDeliverReminderActivity;

public final class FoodDeliverReminderTitleObserver implements Observer
{
    public final FoodDeliverReminderActivity activity;
    
    @Override
    public final void onChanged(final Object o) {
        final FoodDeliverReminderActivity activity = this.activity;
        // A null value would throw when it is unboxed below.
        final Boolean b = (Boolean)o;
        final int initial_INDEX = FoodDeliverReminderActivity.INITIAL_INDEX;
        // The string is resolved through the activity's resources, so it follows the activity's
        // current configuration.
        activity.Binding.titleText.setText(activity.getString(b.booleanValue() ? R.string.deselect_all : R.string.shop_table_refund_select_all));
    }
    
    public FoodDeliverReminderTitleObserver(final FoodDeliverReminderActivity activity) {
        this.activity = activity;
    }
}
