/*
 * Abstract binding for a material row in the operation-statistics selection list. It holds an icon
 * view and a text view, bindable material and position values, and an inflate factory for
 * item_material_op_statistics_select_material. The subclass implements the setters, and the
 * getters return the stored fields.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;

public abstract class ItemMaterialOpStatisticsSelectMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;
  /**
   * An alias: the constructor assigns it the same TextView as nameView, and both fields are final,
   * so they keep referring to one view.
   */
  @NonNull
  public final TextView materialName;

  // variables
  @Bindable
  public SelectedMaterial mMaterial;
  /**
   * Primitive, so a position that was never set reads as 0.
   */
  @Bindable
  public int mPosition;

  public ItemMaterialOpStatisticsSelectMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.materialName = nameView;
  }

  @NonNull
  public static ItemMaterialOpStatisticsSelectMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemMaterialOpStatisticsSelectMaterialBinding)inflateInternal(inflater, R.layout.item_material_op_statistics_select_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setMaterial(@Nullable SelectedMaterial material);

  @Nullable
  public SelectedMaterial getMaterial() {
    return mMaterial;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
