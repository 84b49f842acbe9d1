/*
 * Abstract data-binding class for one row of the in-storage prepare list. It holds the row's
 * PrepareItem and an int index, plus the icon, quantity, name and unit views that the subclass
 * constructor hands in. inflate builds the item_material_in_storage_prepare layout with the
 * default binding component and casts it, while setItem and setIndex are left to the subclass.
 */
package com.dramelio.recopos.databinding;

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

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;

public abstract class ItemMaterialInStoragePrepareBinding extends ViewDataBinding {
  /**
   * A primitive int, so it defaults to 0 and getIndex never returns null, unlike the Integer row
   * index of the make-record binding.
   */
  @Bindable
  public int mIndex;

  @Bindable
  public MaterialInStoragePrepareAdapter.PrepareItem mItem;

  // views
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView unitText;

  public ItemMaterialInStoragePrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView quantityText, TextView nameText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.quantityText = quantityText;
    this.nameText = nameText;
    this.unitText = unitText;
  }

  @NonNull
  public static ItemMaterialInStoragePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return (ItemMaterialInStoragePrepareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_material_in_storage_prepare, viewGroup, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable MaterialInStoragePrepareAdapter.PrepareItem item);

  @Nullable
  public MaterialInStoragePrepareAdapter.PrepareItem getItem() {
    return mItem;
  }

  /**
   * Left to the subclass, which decides how a new index reaches the views.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }
}
