/*
 * Abstract binding base for the handover settings screen. It exposes a button, three ImageViews, a
 * LinearLayout, a RecyclerView and three TextViews as final fields, plus a nullable Boolean
 * bindable variable whose setter the generated subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingHandoverBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView footerText;

  /**
   * Read by the subclass's executeBindings, where a null value is unboxed to false; it is not
   * unboxed here.
   */
  @Bindable
  public Boolean mEnabled;

  public FragmentSettingHandoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage,
      LinearLayout contentLayout,
      RecyclerView recyclerView, TextView titleText,
      TextView summaryText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit and requests a rebind so the
   * views follow it.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
}
