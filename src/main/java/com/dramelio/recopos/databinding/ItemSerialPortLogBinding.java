/*
 * Holds the time and message text views of a serial port log row and offers a static inflate that
 * builds the row from its layout with the default binding component. Both fields are final and set
 * once, in the constructor, after the base binding is initialised.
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

public abstract class ItemSerialPortLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMessage;

  public ItemSerialPortLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemSerialPortLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSerialPortLogBinding>inflateInternal(inflater, R.layout.item_serial_port_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
