/*
 * Binds the food delivery reminder layout, whose only binding work is turning off the item list's
 * animations on a full rebind. The public constructor gathers nine view slots. The private
 * constructor casts them into the parent by position and then calls invalidateAll, so the first
 * executeBindings pass sets the item animator to null. Setting the view model just stores it and
 * schedules nothing.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityFoodDeliverReminderBindingImpl extends ActivityFoodDeliverReminderBinding {

  // view ids of the layout mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    // Slot 1, the item list, has no id entry and is found through its tag, like the root in slot
    // 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.priceText, 3);
    sViewsWithIds.put(R.id.remarkText, 4);
    sViewsWithIds.put(R.id.submitBtn, 5);
    sViewsWithIds.put(R.id.llOptional, 6);
    sViewsWithIds.put(R.id.chooseBtn, 7);
    sViewsWithIds.put(R.id.clearBtn, 8);
  }
  // dirty flags: 0x2 = full rebind
  public long mDirtyFlags = -1L;
  
  public ActivityFoodDeliverReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 97 is the variable id of the view model
    if (97 == variableId) {
      setViewModel((com.dramelio.recopos.mvvm.viewmodel.FoodDeliverReminderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  // the view model is not used by any binding expression
  @Override
  public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.FoodDeliverReminderViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, so this call alone leaves hasPendingBindings
    // unchanged.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  private ActivityFoodDeliverReminderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // By position, titleText receives the submitBtn view (slot 5), extraTitleText receives
    // chooseBtn (slot 7) and editButton receives clearBtn (slot 8).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.itemList.setTag(null);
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets a later invalidateAll mark a fresh pass
      // instead of being swallowed by this one.
      mDirtyFlags = 0;
    }
    // 0x2 is the full-rebind bit set by invalidateAll, so the animator is cleared each time the
    // binding is fully invalidated.
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemList.setItemAnimator(null);
    }
  }
}
