/*
 * Holds the views of the connecting-to-master dialog and a bindable connecting flag, and inflates
 * dialog_connecting_master. The constructor stores messageText twice, as messageText and
 * statusText, so both fields refer to one view. connecting is public and has no setter here; the
 * subclass assigns it in setVariable.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConnectingMasterBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView detailText;

  @Bindable
  public Boolean connecting;

  /**
   * Argument order must match what subclasses pass; it differs from the field declaration order.
   */
  public DialogConnectingMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView statusIcon, TextView titleText, TextView messageText,
      TextView hintText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    // Same view as messageText, not a separate one.
    this.statusText = messageText;
    this.hintText = hintText;
    this.detailText = detailText;
  }

  @NonNull
  public static DialogConnectingMasterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return ViewDataBinding.<DialogConnectingMasterBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_connecting_master, null,
        false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
