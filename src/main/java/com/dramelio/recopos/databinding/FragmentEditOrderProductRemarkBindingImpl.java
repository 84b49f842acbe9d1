/*
 * Concrete binding for the remark fragment that only wires inflated views into fields. It has no
 * variables or expressions, so its dirty mask only drives the first rebind pass after construction
 * and is then cleared.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentEditOrderProductRemarkBindingImpl extends FragmentEditOrderProductRemarkBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Seven ids map to slots 1 to 7 of the eight-slot array that mapBindings fills; slot 0 holds
    // the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardRemark, 1);
    sViewsWithIds.put(R.id.secondRecycler, 2);
    sViewsWithIds.put(R.id.remarkEdit, 3);
    sViewsWithIds.put(R.id.firstRecycler, 4);
    sViewsWithIds.put(R.id.constraintPopupOption, 5);
    sViewsWithIds.put(R.id.hintText, 6);
    sViewsWithIds.put(R.id.firstText, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentEditOrderProductRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentEditOrderProductRemarkBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The constraintPopupOption view fills constraintPopupRemark, and cardRemark is slot 1,
    // remarkEdit slot 3, firstRecycler slot 4 and secondRecycler slot 2. The firstText and
    // hintText views become firstText and secondText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Reports any id as handled and stores nothing, since this binding holds no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Zeroing the mask is what lets hasPendingBindings turn false after the pass that invalidateAll
   * requested.
   */
  @Override
  public void executeBindings() {
    // no bound expressions; only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
