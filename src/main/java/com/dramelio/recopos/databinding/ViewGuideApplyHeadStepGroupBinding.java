package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * There are no view fields. Only step and active are bound, and their setters are left to the
 * implementation.
 */
public abstract class ViewGuideApplyHeadStepGroupBinding extends ViewDataBinding {
  @Bindable
  public int mStep;

  @Bindable
  public boolean mActive;

  public ViewGuideApplyHeadStepGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStep(int step);

  public int getStep() {
    return mStep;
  }

  public abstract void setActive(boolean active);

  public boolean getActive() {
    return mActive;
  }
}
