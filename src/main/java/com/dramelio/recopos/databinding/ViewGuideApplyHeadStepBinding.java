/*
 * Declares a step header binding with two CheckedTextViews and three bound values: hidden, text
 * and checked. The subclass implements the setters and applies the values to the views when
 * bindings run.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGuideApplyHeadStepBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView firstCheck;

  @NonNull
  public final CheckedTextView secondCheck;

  /**
   * Writing mHidden, mText or mChecked directly doesn't mark the binding dirty; only the setters
   * make the views change.
   */
  @Bindable
  public boolean mHidden;

  @Bindable
  public String mText;

  @Bindable
  public boolean mChecked;

  public ViewGuideApplyHeadStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView first2, CheckedTextView second2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheck = first2;
    this.secondCheck = second2;
  }

  public abstract void setHidden(boolean hidden);

  public boolean getHidden() {
    return mHidden;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }
}
