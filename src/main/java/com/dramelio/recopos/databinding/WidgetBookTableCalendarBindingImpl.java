/*
 * Builds the calendar binding from an inflated root. mapBindings finds the views listed in
 * sViewsWithIds and returns them in a nine-slot array whose slot 0 is the root, and the private
 * constructor hands them to the base class. No variables or expressions are bound, so the dirty
 * flag only records whether a pass is pending, and executeBindings just clears it.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class WidgetBookTableCalendarBindingImpl extends WidgetBookTableCalendarBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array mapBindings returns; slots run from 1 to 8, with
    // 0 left for the root.
    sViewsWithIds.put(R.id.previous_button, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.next_button, 3);
    sViewsWithIds.put(R.id.week_list, 4);
    sViewsWithIds.put(R.id.day_list, 5);
    sViewsWithIds.put(R.id.pick_layout, 6);
    sViewsWithIds.put(R.id.month_list, 7);
    sViewsWithIds.put(R.id.year_list, 8);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public WidgetBookTableCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine is one more than the highest slot used, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private WidgetBookTableCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the base constructor expects, and the argument's position, not
    // the slot number, decides which field gets the view.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (ImageView) bindings[3],
        (LinearLayout) bindings[6], (RecyclerView) bindings[8],
        (RecyclerView) bindings[5],
        (RecyclerView) bindings[7],
        (RecyclerView) bindings[4],
        (TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones initial value with 0x1, leaving one pass pending until
      // executeBindings clears it.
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
