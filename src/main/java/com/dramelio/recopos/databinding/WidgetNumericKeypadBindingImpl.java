/*
 * Creates the keypad binding from an inflated root. mapBindings fills a seven-slot array from
 * sViewsWithIds, and the constructor passes the slots, including the root in slot 0, to the base
 * class. No values are bound, so the dirty flag only records whether a pass is pending.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class WidgetNumericKeypadBindingImpl extends WidgetNumericKeypadBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 hold the mapped views; slot 0 is the layout root, hence the count of seven.
    sViewsWithIds.put(R.id.key_list, 1);
    sViewsWithIds.put(R.id.left_column, 2);
    sViewsWithIds.put(R.id.cardView4, 3);
    sViewsWithIds.put(R.id.display_text, 4);
    sViewsWithIds.put(R.id.cardView6, 5);
    sViewsWithIds.put(R.id.keypad_frame, 6);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public WidgetNumericKeypadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private WidgetNumericKeypadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the layout root, is the view passed as rightColumn, and the two card views come from
    // slots 3 and 5.
    super(bindingComponent, root, 0, (CardView) bindings[3], (CardView) bindings[5],
        (FrameLayout) bindings[6], (LinearLayout) bindings[2],
        (LinearLayout) bindings[0], (RecyclerView) bindings[1],
        (TextView) bindings[4]);
    // Because rightColumn holds the root, this clears the root's tag after mapping.
    this.rightColumn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the flag to 0x1, so hasPendingBindings reports true until executeBindings resets it
      // to zero.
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
