/*
 * Concrete binding for the sell-out fragment that nests the layout_sellout binding and forwards
 * the spec adapter into it. Dirty bits are 0x1 when the nested binding reports that field 0
 * changed, 0x2 when the spec adapter is set, and 0x4 on full invalidation. invalidateAll, pending
 * checks and the lifecycle owner reach both this binding and the nested one. executeBindings runs
 * the nested binding right after handing it the adapter.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

public class FragmentEditOrderProductSelloutBindingImpl extends FragmentEditOrderProductSelloutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Declares a five-slot layout whose root at index 0 includes layout_sellout, with that binding
    // placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_sellout"},
        new int[] {1},
        new int[] {R.layout.layout_sellout});
    sViewsWithIds = new SparseIntArray();
    // The constraintPopupOption view fills the constraintPopupSellout argument, and the firstText
    // view in slot 4 becomes titleText.
    sViewsWithIds.put(R.id.constraintPopupOption, 2);
    sViewsWithIds.put(R.id.hintText, 3);
    sViewsWithIds.put(R.id.firstText, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentEditOrderProductSelloutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEditOrderProductSelloutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the nested binding, which setContainedBinding
    // registers so that its changes reach onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dramelio.recopos.databinding.LayoutSelloutBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutSellout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The nested binding is invalidated too, so one full rebind refreshes both levels.
    layoutSellout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutSellout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (78 == variableId) {
      setSpecAdapter((EditOrderProductSelloutSpecAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpecAdapter(@Nullable EditOrderProductSelloutSpecAdapter SpecAdapter) {
    this.mSpecAdapter = SpecAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSellout(fieldId);
    }
    return false;
  }

  public final boolean onChangeLayoutSellout(int fieldId) {
    // Example: nested field 0 changes, the mask gains 0x1 and returning true asks for a rebind.
    // executeBindings then sees 0x1 & 0x6 == 0, so it skips setSpecAdapter and only runs the
    // nested binding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    EditOrderProductSelloutSpecAdapter specAdapter = mSpecAdapter;
    // bit 1: spec adapter changed, bit 2: full invalidation
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutSellout.setSpecAdapter(specAdapter);
    }
    // Runs after the adapter is forwarded, so the nested binding applies it within the same pass.
    executeBindingsOn(layoutSellout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested layout observes with the same lifecycle owner.
    layoutSellout.setLifecycleOwner(lifecycleOwner);
  }
}
