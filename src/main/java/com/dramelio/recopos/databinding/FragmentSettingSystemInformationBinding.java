/*
 * Abstract base for a binding with no variables that holds a RecyclerView and three TextViews.
 * They are stored as the subclass passes them, in the order list, first, second, third text. The
 * class exposes them only as public final fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingSystemInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView systemInfoList;

  @NonNull
  public final TextView firstInfoText;

  @NonNull
  public final TextView secondInfoText;

  @NonNull
  public final TextView thirdInfoText;

  public FragmentSettingSystemInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView systemInfoList, TextView firstInfoText,
      TextView secondInfoText, TextView thirdInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemInfoList = systemInfoList;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
  }
}
