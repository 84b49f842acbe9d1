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
    // The tab list is set again, then the selection is restored; listeners are attached only at
    // the end.
    SettingSystemActivity activity = this.activity;
    int currentValue = activity.mIndex;
    activity.optionAdapter.setItems(Arrays.asList(activity.mTitleResIds));
    // Find the index of the current tab, falling back to the first entry
    int selected = 0;
    for (int i = 0; i < activity.mTitleResIds.length; i++) {
      if (activity.mTitleResIds[i].intValue() == currentValue) {
        selected = i;
        break;
      }
    }
    activity.optionAdapter.selectPosition(selected);
    activity.fragmentAdapter.switchTo(selected);
    // Stores the matched title id, or mTitleResIds[0] when the stored one is not offered.
    activity.mIndex = activity.mTitleResIds[selected];
    activity.setListeners();
    return null;
  }
}
