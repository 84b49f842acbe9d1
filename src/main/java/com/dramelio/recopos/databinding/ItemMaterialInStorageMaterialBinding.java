/*
 * Abstract data-binding class for a material card in the in-storage material list, holding one
 * MaterialItem and the title TextView that the subclass finds by view id and passes to the
 * constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;

public abstract class ItemMaterialInStorageMaterialBinding extends ViewDataBinding {
  @Bindable
  public MaterialInStorageMaterialAdapter.MaterialItem mItem;
  // views
  @NonNull
  public final TextView titleText;

  public ItemMaterialInStorageMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Implemented in ItemMaterialInStorageMaterialBindingImpl as a plain store, with no rebind.
   */
  public abstract void setItem(@Nullable MaterialInStorageMaterialAdapter.MaterialItem item);

  @Nullable
  public MaterialInStorageMaterialAdapter.MaterialItem getItem() {
    return mItem;
  }
}
