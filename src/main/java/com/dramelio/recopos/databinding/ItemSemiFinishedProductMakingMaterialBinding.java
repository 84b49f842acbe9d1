/*
 * Declares the binding for one formula material row, holding only the bindable material while the
 * views live in the subclass. The abstract setMaterial lets the subclass record the change and
 * schedule a rebind, and getMaterial returns the last stored value or null.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;

public abstract class ItemSemiFinishedProductMakingMaterialBinding extends ViewDataBinding {
  @Bindable
  public SemiFinishedProductFormulaMaterialMapperDto mMaterial;

  public ItemSemiFinishedProductMakingMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMaterial(@Nullable SemiFinishedProductFormulaMaterialMapperDto material);

  @Nullable
  public SemiFinishedProductFormulaMaterialMapperDto getMaterial() {
    return mMaterial;
  }

  @NonNull
  public static ItemSemiFinishedProductMakingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the material row layout and returns its binding through the default component;
    // passing attachToRoot true adds the row to root at once.
    return ViewDataBinding.<ItemSemiFinishedProductMakingMaterialBinding>inflateInternal(inflater, R.layout.item_semi_finished_product_making_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
