/*
 * Holds a typed handle to the pidText TextView of a hardware list row. The static inflate builds
 * the row from R.layout.item_hardware_add_pid with the default binding component. There are no
 * bindable variables, so callers set the text on pidText themselves.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemHardwareAddPidBinding extends ViewDataBinding {
  @NonNull
  public final TextView pidText;

  public ItemHardwareAddPidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pidText = pidText;
  }

  @NonNull
  public static ItemHardwareAddPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHardwareAddPidBinding>inflateInternal(inflater, R.layout.item_hardware_add_pid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
