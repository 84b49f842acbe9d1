/*
 * Abstract binding for a raw-inventory material item. It holds the item's CardView and a bindable
 * material value, leaves setMaterial to a subclass, and getMaterial returns whatever is in
 * mMaterial.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;

public abstract class ItemMaterialRawInventoryMaterialBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  // variables
  @Bindable
  public RawInventoryMaterialAdapter.MaterialRawInventoryMaterial mMaterial;

  public ItemMaterialRawInventoryMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Abstract, so a subclass decides whether a new material updates mMaterial and how it reaches
   * the views.
   */
  public abstract void setMaterial(@Nullable RawInventoryMaterialAdapter.MaterialRawInventoryMaterial material);

  @Nullable
  public RawInventoryMaterialAdapter.MaterialRawInventoryMaterial getMaterial() {
    return mMaterial;
  }
}
