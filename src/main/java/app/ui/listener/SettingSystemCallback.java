package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class SettingSystemCallback implements Function1 {
  public SettingSystemCallback(SettingSystemActivity activity) {
    this.activity = activity;
  }

  public final SettingSystemActivity activity;

  @Override
  public final Object invoke(Object obj) {
    // Loading is hidden first, then the list, picker labels and selection are set; listeners are
    // attached only after that.
    SettingSystemActivity activity = this.activity;
    activity.hideLoading();
    int currentValue = activity.currentValue;
    activity.valueAdapter.setList(Arrays.asList(activity.values));
    activity.picker.labels = activity.labels;
    // Find the index of the current value, falling back to the first entry
    int selected = 0;
    for (int i = 0; i < activity.values.length; i++) {
      if (activity.values[i].intValue() == currentValue) {
        selected = i;
        break;
      }
    }
    activity.valueAdapter.setSelection(selected);
    activity.picker.select(selected);
    // Snaps currentValue to an offered entry, e.g. values {5, 10} with 7 stored gives 5; values
    // must be non-empty.
    activity.currentValue = activity.values[selected];
    activity.setListeners();
    return null;
  }
}
