package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivityFoodDeliverReminderBinding;
import com.dramelio.recopos.mvvm.view.activity.FoodDeliverReminderActivity;

/**
 * Watches a Boolean value and switches the title text between two string resources. A null value
 * would throw when it is unboxed.
 */
public final class FoodDeliverReminderObserver2 implements Observer
{
    public final FoodDeliverReminderActivity activity;
    
    @Override
    public final void onChanged(final Object o) {
        final FoodDeliverReminderActivity activity = this.activity;
        final Boolean b = (Boolean)o;
        final int initial_INDEX = FoodDeliverReminderActivity.INITIAL_INDEX;
        activity.Binding.titleText.setText(activity.getString(b.booleanValue() ? 2131886857 : 2131887789));
    }
    
    public FoodDeliverReminderObserver2(final FoodDeliverReminderActivity activity) {
        this.activity = activity;
    }
}
