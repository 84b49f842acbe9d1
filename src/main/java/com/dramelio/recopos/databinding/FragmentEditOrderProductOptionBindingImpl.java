/*
 * Concrete binding for the option fragment that maps the inflated views into slots, tracks pending
 * work in a bit mask and pushes the adapter into the RecyclerView. setAdapter and invalidateAll
 * set bits and request a rebind. executeBindings later takes the mask under the lock, clears it,
 * and applies the adapter outside the lock when bit 0 or bit 1 is set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter;

public class FragmentEditOrderProductOptionBindingImpl extends FragmentEditOrderProductOptionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Slots 0 and 1 are absent from this map; the constructor reads them from the six-slot array
    // and clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutPopupOption, 2);
    sViewsWithIds.put(R.id.constraintPopupOption, 3);
    sViewsWithIds.put(R.id.hintText, 4);
    sViewsWithIds.put(R.id.firstText, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentEditOrderProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentEditOrderProductOptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The view with id firstText in slot 5 is passed as titleText, and the hintText view in slot 4
    // is passed as hintText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false and leaves state unchanged.
    if (2 == variableId) {
      setAdapter((EditOrderProductOptionAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable EditOrderProductOptionAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Example: after invalidateAll leaves 0x2, this makes 0x3; executeBindings sees 0x3 & 0x3 as
      // nonzero and sets the adapter once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditOrderProductOptionAdapter adapter = mAdapter;
    // bit 0: adapter changed, bit 1: full invalidation
    if ((dirtyFlags & 0x3L) != 0) {
        this.recyclerView.setAdapter(adapter);
    }
  }
}
