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
    // The menu list is set again, then the selection is restored; listeners are attached only at
    // the end.
    BasicSettingsActivity activity = this.activity;
    int currentValue = activity.selectedIndex;
    activity.optionAdapter.setItems(Arrays.asList(activity.menuIds));
    // Find the index of the current menu, falling back to the first entry
    int selected = 0;
    for (int i = 0; i < activity.menuIds.length; i++) {
      if (activity.menuIds[i].intValue() == currentValue) {
        selected = i;
        break;
      }
    }
    activity.optionAdapter.selectPosition(selected);
    activity.fragmentSwitcher.switchTo(selected);
    // Stores the matched menu id, or menuIds[0] when the stored one is not offered; menuIds must
    // be non-empty.
    activity.selectedIndex = activity.menuIds[selected];
    activity.setListeners();
    return null;
  }
}
