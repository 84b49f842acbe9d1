package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * There are no view fields. Only index and selected are bound, and their setters are left to the
 * implementation.
 */
public abstract class ViewGuideApplyHeadStepGroupBinding extends ViewDataBinding {
  @Bindable
  public int mIndex;

  @Bindable
  public boolean mSelected;

  public ViewGuideApplyHeadStepGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }
}
