/*
 * Builds the calendar binding from an inflated root. mapBindings returns a seven-slot array with
 * the root at slot 0 and the six views from sViewsWithIds after it, and the private constructor
 * passes them to the base class. No variables are bound, so the dirty flag only marks whether a
 * pass is pending.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class WidgetCalendarBindingImpl extends WidgetCalendarBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 6, with slot 0 kept for the root, hence the count of seven passed to
    // mapBindings.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.week_list, 2);
    sViewsWithIds.put(R.id.day_list, 3);
    sViewsWithIds.put(R.id.pick_layout, 4);
    sViewsWithIds.put(R.id.month_list, 5);
    sViewsWithIds.put(R.id.year_list, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public WidgetCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private WidgetCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order of the base constructor, not the slot number, decides which field
    // receives each view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4],
        (RecyclerView) bindings[6], (RecyclerView) bindings[3],
        (RecyclerView) bindings[5], (RecyclerView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1, so hasPendingBindings reports true until executeBindings clears it.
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
