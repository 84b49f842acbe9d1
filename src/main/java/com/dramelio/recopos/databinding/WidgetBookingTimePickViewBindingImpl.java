/*
 * Creates the time-picker binding from an inflated root. mapBindings fills a three-slot array with
 * the root at slot 0 and the wheels at the slots sViewsWithIds gives them, 1 for hours and 2 for
 * minutes. The constructor then hands the two wheels to the base class. Nothing is bound, so the
 * dirty flag only marks a pending pass.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class WidgetBookingTimePickViewBindingImpl extends WidgetBookingTimePickViewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wheel_hour, 1);
    sViewsWithIds.put(R.id.wheel_minute, 2);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public WidgetBookingTimePickViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two wheels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WidgetBookingTimePickViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView) bindings[1],
        (com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending; executeBindings only clears the flag, because no values are bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
