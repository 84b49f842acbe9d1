package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class BasicSettingsCallback implements Function1 {
  public BasicSettingsCallback(BasicSettingsActivity activity) {
    this.activity = activity;
  }

  public final BasicSettingsActivity activity;

  @Override
  public final Object invoke(Object obj) {
    // Loading is hidden first, then the list, picker labels and selection are set; listeners are
    // attached only at the end.
    BasicSettingsActivity activity = this.activity;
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
    // Stores the matched value, or values[0] when the stored one is not offered; values must be
    // non-empty.
    activity.currentValue = activity.values[selected];
    activity.setListeners();
    return null;
  }
}
