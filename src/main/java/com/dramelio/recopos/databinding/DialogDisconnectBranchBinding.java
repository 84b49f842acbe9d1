/*
 * Holds the disconnect-from-branch dialog's buttons, status icon and info text, plus a bindable
 * Device that a subclass renders into the info text. setDevice is left abstract, getDevice returns
 * whatever was last stored, and inflate builds an instance from the dialog_disconnect_branch
 * layout with no parent view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.lan.data.Device;

public abstract class DialogDisconnectBranchBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected Device device;

  /**
   * Argument order defines which view lands in which field; subclasses must follow it.
   */
  public DialogDisconnectBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton, ImageView statusIcon,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.statusIcon = statusIcon;
    this.infoText = infoText;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return device;
  }

  @androidx.annotation.NonNull
  public static DialogDisconnectBranchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return androidx.databinding.ViewDataBinding.<DialogDisconnectBranchBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_disconnect_branch, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
