/*
 * Abstract binding for an in-storage result row. It holds four TextView references passed in by
 * the generated subclass, plus bindable prepare and position values. inflate builds it from
 * item_material_in_storage_result through the default binding component. The setters are left to
 * the subclass, and the getters return the stored fields.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;

public abstract class ItemMaterialInStorageResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView dateView;

  // variables
  @Bindable
  public MaterialInStoragePrepare mPrepare;
  @Bindable
  public int mPosition;

  /**
   * The subclass decides which layout view fills each TextView parameter; the parameter names do
   * not fix that.
   */
  public ItemMaterialInStorageResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, TextView countView, TextView unitView,
      TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.countView = countView;
    this.unitView = unitView;
    this.dateView = dateView;
  }

  @NonNull
  public static ItemMaterialInStorageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with this layout id, then casts its result to this type.
    return (ItemMaterialInStorageResultBinding)inflateInternal(inflater, R.layout.item_material_in_storage_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPrepare(@Nullable MaterialInStoragePrepare prepare);

  @Nullable
  public MaterialInStoragePrepare getPrepare() {
    return mPrepare;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
