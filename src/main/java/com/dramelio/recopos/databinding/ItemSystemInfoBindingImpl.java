/*
 * Finds the title and content views by id through sViewsWithIds and stores them. With no
 * variables, a bind pass only clears the dirty bits.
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
import androidx.work.R;

public class ItemSystemInfoBindingImpl extends ItemSystemInfoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title id comes from the androidx.work R class and the content id from
    // androidx.preference. The layout's views must carry these same ids for mapBindings to fill
    // slots 1 and 2.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(androidx.preference.R.id.content, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemSystemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        sViewsWithIds));
  }

  private ItemSystemInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (content) is passed before slot 1 (title) to match the order of the base
    // constructor's parameters.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]
    );
    rootLayout = (android.widget.LinearLayout) bindings[0];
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
    // With nothing bound, clearing the bits only ends the pending state that hasPendingBindings
    // reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
