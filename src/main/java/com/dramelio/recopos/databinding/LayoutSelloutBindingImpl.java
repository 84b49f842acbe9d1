/*
 * Binds the sellout layout under a NestedScrollView root, with a single variable: the spec
 * adapter. setSpecAdapter stores it, raises bit 0x1, notifies property 78 and asks for a rebind;
 * executeBindings then sets the adapter on thirdRecyclerView. Bit 0x2, set by invalidateAll, makes
 * the next bind also remove the item animators of all three lists. That step therefore runs once
 * per full invalidate, not on every adapter change.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

public class LayoutSelloutBindingImpl extends LayoutSelloutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the text views and the two LinearLayouts are listed here; slots 1 to 3, the recycler
    // views, are found through their view tags, which the constructor then clears.
    sViewsWithIds.put(R.id.paidSpecText, 4);
    sViewsWithIds.put(R.id.secondLayout, 5);
    sViewsWithIds.put(R.id.sharedPaidSpecText, 6);
    sViewsWithIds.put(R.id.firstLayout, 7);
    sViewsWithIds.put(R.id.freeSpecText, 8);
  }

  // views
  @NonNull
  public final NestedScrollView mboundView0;

  public LayoutSelloutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root plus the eight child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LayoutSelloutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match the base constructor: layouts 7 and 5, lists 3, 2 and 1, then
    // texts 8, 6 and 4; so firstRecyclerView is slot 3 and thirdRecyclerView is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.firstRecyclerView.setTag(null);
    this.secondRecyclerView.setTag(null);
    this.thirdRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; executeBindings tests 0x3 for the adapter, so a full invalidate also
        // reapplies the current adapter, even when it is null.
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
    // 78 is the binding variable id of the spec adapter
    if (78 == variableId) {
      // A value under id 78 that is not an EditOrderProductSelloutSpecAdapter throws
      // ClassCastException.
      setSpecAdapter((EditOrderProductSelloutSpecAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSpecAdapter(@Nullable EditOrderProductSelloutSpecAdapter SpecAdapter) {
    this.mSpecAdapter = SpecAdapter;
    synchronized(this) {
      // The OR keeps a pending 0x2, so a full invalidate is not lost when the adapter changes
      // first.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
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
      // Takes a snapshot of the flags and clears them under the lock; a setSpecAdapter during this
      // pass raises a new flag and triggers another bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditOrderProductSelloutSpecAdapter specAdapter = mSpecAdapter;

    // For example, the constructor's 0x2 runs both this block and the adapter block, while a later
    // setSpecAdapter alone gives 0x1, which skips this block and only resets the adapter.
    if ((dirtyFlags & 0x2L) != 0) {

      this.firstRecyclerView.setItemAnimator(null);
      this.secondRecyclerView.setItemAnimator(null);
      this.thirdRecyclerView.setItemAnimator(null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null adapter is passed straight through, leaving the list without an adapter.
      this.thirdRecyclerView.setAdapter(specAdapter);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): specAdapter
      flag 1 (0x2L): null
  flag mapping end*/
}
