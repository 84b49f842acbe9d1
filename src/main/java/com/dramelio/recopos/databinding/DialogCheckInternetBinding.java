/*
 * Declares the view fields and the bindable online flag for the internet-check dialog, leaving
 * setOnline to a subclass. The constructor takes seven views from its caller and stores them, and
 * stores retryButton, statusIcon and closeButton a second time under primaryButton, iconView and
 * secondaryButton, so each of those pairs refers to one view. loadingView and tvProgress are
 * instead looked up under the root by id. inflate builds an instance from the
 * dialog_check_internet layout with no parent view and the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCheckInternetBinding extends ViewDataBinding {
  public static final int connectedId = 0;

  @NonNull
  public final Button closeButton;
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button retryButton;
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.widget.TextView tvProgress;

  @Bindable
  protected Boolean online;

  /**
   * The argument order here is the order subclasses must pass the views in, not the order the
   * fields are declared.
   */
  public DialogCheckInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, ImageView statusIcon, Button closeButton, Button settingsButton,
      RecyclerView deviceList, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.primaryButton = retryButton;
    this.statusIcon = statusIcon;
    this.iconView = statusIcon;
    this.closeButton = closeButton;
    this.secondaryButton = closeButton;
    this.settingsButton = settingsButton;
    this.deviceList = deviceList;
    this.titleText = titleText;
    this.messageText = messageText;
    // findViewById returns null when no view with that id is under the root, so these two depend
    // on the layout containing both ids.
    this.loadingView = _root.findViewById(com.dramelio.recopos.R.id.loadingView);
    this.tvProgress = _root.findViewById(com.dramelio.recopos.R.id.tvProgress);
  }

  public abstract void setOnline(@Nullable Boolean online);

  @Nullable
  public Boolean getOnline() {
    return online;
  }

  @androidx.annotation.NonNull
  public static DialogCheckInternetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the caller must add the root view
    // to a dialog or container itself.
    return androidx.databinding.ViewDataBinding.<DialogCheckInternetBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_check_internet, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
