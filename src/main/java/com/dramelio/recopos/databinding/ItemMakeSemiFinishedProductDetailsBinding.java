/*
 * Abstract data-binding class for the item_make_semi_finished_product_details layout, exposing a
 * make record and a MaterialModel that the subclass turns into text. inflate builds the view with
 * the default binding component and casts the result.
 * ItemMakeSemiFinishedProductDetailsBindingImpl implements the setters by storing the value and
 * scheduling a rebind, and the getters return the stored fields.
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
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;

import app.vip.model.MaterialModel;

public abstract class ItemMakeSemiFinishedProductDetailsBinding extends ViewDataBinding {
  @Bindable
  public SemiFinishedProductMakeRecordDto mRecord;
  @Bindable
  public MaterialModel mMaterialRepo;

  public ItemMakeSemiFinishedProductDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ItemMakeSemiFinishedProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return (ItemMakeSemiFinishedProductDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_make_semi_finished_product_details, viewGroup, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * In the subclass only the category name view depends on this value; the other texts come from
   * the record.
   */
  public abstract void setMaterialRepo(@Nullable MaterialModel materialRepo);

  @Nullable
  public MaterialModel getMaterialRepo() {
    return mMaterialRepo;
  }

  public abstract void setRecord(@Nullable SemiFinishedProductMakeRecordDto record);

  @Nullable
  public SemiFinishedProductMakeRecordDto getRecord() {
    return mRecord;
  }
}
