/*
 * Declares a three-text row bound to a kotlin Triple of strings. The subclass implements setItem
 * and writes the triple's parts to firstText, secondText and thirdText when bindings run.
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

import kotlin.Triple;

public abstract class LayoutVipStatementDetailsItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView firstText;

  /**
   * The property is exposed as item through getItem and setItem, while the field is named mData;
   * writing the field directly doesn't mark the binding dirty.
   */
  @Bindable
  public Triple<String, String, String> mData;

  public LayoutVipStatementDetailsItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImage, LinearLayout center, TextView secondText,
      TextView thirdText, TextView firstText, View fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  public abstract void setItem(@Nullable Triple<String, String, String> data);

  @Nullable
  public Triple<String, String, String> getItem() {
    return mData;
  }
}
