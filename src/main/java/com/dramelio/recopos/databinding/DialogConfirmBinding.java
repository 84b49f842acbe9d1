/*
 * Holds the four views of the confirm dialog, two buttons, a message and a title, and inflates the
 * dialog_confirm layout. There is no bindable variable, so an instance only offers direct access
 * to these views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Confirm comes before cancel in the argument list; swapping them at a call site would silently
   * swap the two button fields.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static DialogConfirmBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The root is not attached to any parent; the caller places it in the dialog.
    return androidx.databinding.ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_confirm, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
