/*
 * Holds typed references to the root frame, title text and divider of one bill format setting row,
 * each assigned once in the constructor after the base binding is initialised.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingBillFormatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  public ItemSettingBillFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView tvTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }
}
