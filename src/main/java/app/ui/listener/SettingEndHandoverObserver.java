/*
 * Swaps the cash list shown at end of handover when the observed type changes. The values 1, 2 and
 * 3 pick the first, second and third foreign lists, and any other value picks the default currency
 * list.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SettingEndHandoverActivity;

import java.util.Objects;

public final class SettingEndHandoverObserver implements Observer {
  public SettingEndHandoverObserver(SettingEndHandoverActivity activity) {
    this.activity = activity;
  }

  public final SettingEndHandoverActivity activity;

  @Override
  public final void onChanged(Object it) {
    SettingEndHandoverActivity activity = this.activity;
    Integer type = (Integer) it;
    Objects.requireNonNull(activity);
    if (type.intValue() == 1) {
      activity.cashPayAdapter.setItems(activity.handoverViewModel.firstForeignList);
      // Each branch resets the selection to -1, so no row stays chosen in the new list.
      activity.cashPayAdapter.setSelectedPosition(-1);
    } else if (type.intValue() == 2) {
      activity.cashPayAdapter.setItems(activity.handoverViewModel.secondForeignList);
      activity.cashPayAdapter.setSelectedPosition(-1);
    } else if (type.intValue() == 3) {
      activity.cashPayAdapter.setItems(activity.handoverViewModel.thirdForeignList);
      activity.cashPayAdapter.setSelectedPosition(-1);
    } else {
      activity.cashPayAdapter.setItems(activity.handoverViewModel.defaultCurrencyList);
      activity.cashPayAdapter.setSelectedPosition(-1);
    }
    // Runs after setItems, so cashPays publishes the list just shown and the totals are recomputed
    // from it.
    activity.handoverViewModel.cashPays.setValue(activity.cashPayAdapter.items);
    activity.handoverViewModel.updateTotals();
  }
}
