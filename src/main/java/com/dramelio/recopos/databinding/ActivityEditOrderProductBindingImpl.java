/*
 * Binds the product-editing layout: the toolbar title shows the product's display name followed by
 * its default spec in parentheses, and the menu list uses the supplied adapter. setAdapter and
 * setProduct each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * rebuilds only what those bits, or the full-rebind bit, call for. Nothing inside the product is
 * observed, so edits to it appear only after setProduct is called again or everything is
 * invalidated.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

import app.bean.util.PosHelper;

import java.util.List;

public class ActivityEditOrderProductBindingImpl extends ActivityEditOrderProductBinding {

  // view ids of the layout mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final CustomToolbar mboundView1;

  static {
    // Slots 1 and 2 (the toolbar and the menu list) have no id entry and are found through their
    // tags, like the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuLayout, 3);
    sViewsWithIds.put(R.id.optionMenuLayout, 4);
    sViewsWithIds.put(R.id.optionLayout, 5);
  }
  // dirty flags: 0x1 = adapter, 0x2 = product, 0x4 = full rebind
  public long mDirtyFlags = -1L;
  
  public ActivityEditOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the variable id of the adapter, 62 the one of the product
    if (48 == variableId) {
      setAdapter((com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter) variable);
    }
    else if (62 == variableId) {
      setProduct((com.dramelio.recopos.mvvm.model.bean.order.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 limits the next pass to reattaching the adapter; the title is left alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebuild the title without reattaching the adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because no observable field is registered, matching the
    // local field count of 0.
    return false;
  }
  
  private ActivityEditOrderProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[1];
    this.mboundView1.setTag(null);
    this.menuList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      // Take a snapshot and clear under the lock, so setter calls made during this pass mark bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter adapter = mAdapter;
    com.dramelio.recopos.mvvm.model.bean.order.Product product = mProduct;
    java.lang.String productDisPlayName = null;
    java.lang.String productSpecsSpecsDisplayName = null;
    List<Specs> productSpecs = null;
    com.dramelio.recopos.mvvm.model.bean.order.Specs productSpecsSpecs = null;
    java.lang.String java_lang_StringProductSpecsSpecsDisplayName = null;

    // 0x6 is the product bit or the full-rebind bit.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null product, both the name and the spec list stay null, and the null list is
        // still passed to PosHelper.getDefaultSpecs.
        if (product != null) {
          // read product.disPlayName
          productDisPlayName = product.getDisPlayName();
          // read product.specs
          productSpecs = product.getSpecs();
        }
        // read PosHelper.getDefaultSpecs(product.specs)
        productSpecsSpecs = PosHelper.getDefaultSpecs(productSpecs);
        // read PosHelper.getDefaultSpecs(product.specs).displayName
        productSpecsSpecsDisplayName = productSpecsSpecs != null ? productSpecsSpecs.getDisplayName() : null;
        // Java string concatenation prints null as the text null, so a missing name or spec still
        // yields a title. Example: name Latte with default spec Large gives Latte(Large); with no
        // default spec it gives Latte(null).
        java_lang_StringProductSpecsSpecsDisplayName = (productDisPlayName+("(")) + (productSpecsSpecsDisplayName);
        java_lang_StringProductSpecsSpecsDisplayName = java_lang_StringProductSpecsSpecsDisplayName+(")");
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Uses the same 0x6 test as the computation, so the title is written only when it was just
      // rebuilt.
      this.mboundView1.setTitle(java_lang_StringProductSpecsSpecsDisplayName);
    }
    // 0x5 is the adapter bit or the full-rebind bit. A null adapter is passed through as is, which
    // detaches any previous one from the RecyclerView.
    if ((dirtyFlags & 0x5L) != 0) {
      this.menuList.setAdapter(adapter);
    }
  }
}
