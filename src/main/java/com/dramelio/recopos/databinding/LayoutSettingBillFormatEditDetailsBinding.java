/*
 * Holds the views of the bill format edit details layout: one button, an icon image, two
 * LinearLayouts, a RecyclerView and a title text. Each is stored under one field name exactly as
 * passed to the constructor. The class declares no bindable variables, so a subclass only needs to
 * locate these views and pass them in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSettingBillFormatEditDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public LayoutSettingBillFormatEditDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView imageView, LinearLayout linearLayout,
      LinearLayout linearLayout1, RecyclerView recyclerView, TextView textView) {
    // The argument order is the contract with the subclass; swapping two views of the same type,
    // such as the two LinearLayouts, would still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = button;
    this.iconImage = imageView;
    this.firstLayout = linearLayout;
    this.secondLayout = linearLayout1;
    this.recyclerView = recyclerView;
    this.titleText = textView;
  }
}
