/*
 * Abstract binding for a row made of a root linear layout and an icon view, holding one bindable
 * material of the prepare adapter's item type. Subclasses implement setMaterial to store the value
 * and refresh the views. getMaterial returns whatever was last stored, which is null until a value
 * is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;

public abstract class ItemMaterialRawInventoryPrepareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected RawInventoryPrepareAdapter.MaterialRawInventroyPrepare material;

  public ItemMaterialRawInventoryPrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  public abstract void setMaterial(@Nullable RawInventoryPrepareAdapter.MaterialRawInventroyPrepare material);

  @Nullable
  public RawInventoryPrepareAdapter.MaterialRawInventroyPrepare getMaterial() {
    return material;
  }
}
