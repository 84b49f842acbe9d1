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
      activity.listAdapter.setList(activity.viewModel.typeOneItems);
      activity.listAdapter.setSelection(-1);
    } else if (type.intValue() == 2) {
      activity.listAdapter.setList(activity.viewModel.typeTwoItems);
      activity.listAdapter.setSelection(-1);
    } else if (type.intValue() == 3) {
      activity.listAdapter.setList(activity.viewModel.typeThreeItems);
      activity.listAdapter.setSelection(-1);
    } else {
      activity.listAdapter.setList(activity.viewModel.defaultItems);
      activity.listAdapter.setSelection(-1);
    }
    // Every branch clears the selection with -1 before the adapter's new items are published and
    // the view model refreshed.
    activity.viewModel.selectedItems.setValue(activity.listAdapter.items);
    activity.viewModel.refresh();
  }
}
