/*
 * Abstract base for a binding with no variables that only holds three LinearLayouts. They are
 * stored in the order the subclass passes them: autoSyncLayout, manualSyncLayout, then
 * syncStatusLayout. Nothing else is bound, so these fields are the only access the class gives to
 * the views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingSystemDataSyncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoSyncLayout;

  @NonNull
  public final LinearLayout manualSyncLayout;

  @NonNull
  public final LinearLayout syncStatusLayout;

  public FragmentSettingSystemDataSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autoSyncLayout, LinearLayout manualSyncLayout,
      LinearLayout syncStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSyncLayout = autoSyncLayout;
    this.manualSyncLayout = manualSyncLayout;
    this.syncStatusLayout = syncStatusLayout;
  }
}
