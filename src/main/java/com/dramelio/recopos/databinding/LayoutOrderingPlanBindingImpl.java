/*
 * Finds the ordering plan views under a LinearLayout root. mapBindings fills a seven-slot array
 * from sViewsWithIds, and the private constructor passes slots 5, 6, 4, 2, 3 and 1 in the order
 * the base constructor expects: two buttons, the button layout, two lists, then the summary text.
 * The layout has no variables, so setVariable accepts any id, executeBindings only clears
 * mDirtyFlags, and the single dirty bit just reports a pending rebind.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class LayoutOrderingPlanBindingImpl extends LayoutOrderingPlanBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers set here are reused by the constructor's casts; changing one means changing
    // the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summaryText, 1);
    sViewsWithIds.put(R.id.firstRecyclerView, 2);
    sViewsWithIds.put(R.id.secondRecyclerView, 3);
    sViewsWithIds.put(R.id.buttonLayout, 4);
    sViewsWithIds.put(R.id.firstButton, 5);
    sViewsWithIds.put(R.id.secondButton, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LayoutOrderingPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus the six mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutOrderingPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind; hasPendingBindings stays true until executeBindings clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
