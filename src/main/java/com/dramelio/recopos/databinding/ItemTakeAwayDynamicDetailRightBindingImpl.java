/*
 * Finds the title, value and divider views by id through sViewsWithIds and exposes them as fields.
 * There are no variables, so a bind pass only clears the dirty bits.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public class ItemTakeAwayDynamicDetailRightBindingImpl extends ItemTakeAwayDynamicDetailRightBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.value_view, 2);
    // The three ids map to slots 1 to 3 of a four-slot array, and slot 0 holds the root layout.
    sViewsWithIds.put(R.id.divider_view, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemTakeAwayDynamicDetailRightBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        sViewsWithIds));
  }

  private ItemTakeAwayDynamicDetailRightBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the base constructor's order of divider, title, value, so slot 3 is
    // passed first and slots 1 and 2 after it.
    super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[1]
    , (TextView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
    // Nothing is stored, and true is returned for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing bound, clearing the bits only ends the pending state reported by
    // hasPendingBindings.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
