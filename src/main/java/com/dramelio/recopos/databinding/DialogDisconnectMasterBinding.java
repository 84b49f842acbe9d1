/*
 * Holds the disconnect-from-master dialog's confirm, cancel and retry buttons and its status icon,
 * and inflates the dialog_disconnect_master layout. The constructor receives an info TextView as
 * its last argument but keeps only the four views above as fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDisconnectMasterBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Subclasses must pass the views in this order; the final infoText argument is accepted but not
   * assigned to a field.
   */
  public DialogDisconnectMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, Button retryButton, ImageView statusIcon,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.statusIcon = statusIcon;
  }

  @androidx.annotation.NonNull
  public static DialogDisconnectMasterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The root is inflated with no parent, so the caller has to attach it.
    return androidx.databinding.ViewDataBinding.<DialogDisconnectMasterBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_disconnect_master, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
