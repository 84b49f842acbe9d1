/*
 * Declares a two-text row whose bound data is a kotlin Pair of strings, with the two TextViews it
 * fills. The subclass implements setData and copies the pair's parts into the views when bindings
 * run.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

public abstract class LayoutVipStatementDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  /**
   * Assigning mData directly doesn't mark the binding dirty, so the views change only through
   * setData.
   */
  @Bindable
  public Pair<String, String> mData;

  public LayoutVipStatementDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImage, LinearLayout center, TextView secondText,
      TextView firstText, View fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondText = secondText;
    this.firstText = firstText;
  }

  public abstract void setData(@Nullable Pair<String, String> data);

  @Nullable
  public Pair<String, String> getData() {
    return mData;
  }
}
