/*
 * Holds the date-pick dialog's two buttons, date picker and title, and inflates the
 * dialog_data_pick layout. No variable is bindable, so an instance only gives direct access to
 * these views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDataPickBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView titleText;

  /**
   * Confirm comes before cancel; swapping the arguments would swap the two button fields without
   * any error.
   */
  public DialogDataPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, DatePicker datePicker, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static DialogDataPickBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The root is created with no parent and must be attached by the caller.
    return androidx.databinding.ViewDataBinding.<DialogDataPickBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_data_pick, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
