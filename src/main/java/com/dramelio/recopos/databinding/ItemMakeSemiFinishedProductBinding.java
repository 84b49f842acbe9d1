/*
 * Abstract data-binding class for the item_make_semi_finished_product row layout, holding the
 * record, helper and row index that the layout reads. inflate creates the view through
 * ViewDataBinding.inflateInternal with the default binding component and casts the result. The
 * setters are left to the subclass, which stores each value and schedules a rebind, while the
 * getters return the stored fields.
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

import app.vip.model.SemiFinishedProductRepository;

public abstract class ItemMakeSemiFinishedProductBinding extends ViewDataBinding {
  @Bindable
  public SemiFinishedProductMakeRecordDto mRecord;
  @Bindable
  public SemiFinishedProductRepository mHelper;
  @Bindable
  public Integer mRowIndex;

  public ItemMakeSemiFinishedProductBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ItemMakeSemiFinishedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return (ItemMakeSemiFinishedProductBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_make_semi_finished_product, viewGroup, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented in ItemMakeSemiFinishedProductBindingImpl, where a new record recomputes the time,
   * amount, user and status texts.
   */
  public abstract void setRecord(@Nullable SemiFinishedProductMakeRecordDto record);

  @Nullable
  public SemiFinishedProductMakeRecordDto getRecord() {
    return mRecord;
  }

  public abstract void setHelper(@Nullable SemiFinishedProductRepository helper);

  @Nullable
  public SemiFinishedProductRepository getHelper() {
    return mHelper;
  }

  /**
   * A null row index is treated as 0 by the subclass, which gives the even-row background.
   */
  public abstract void setRowIndex(@Nullable Integer rowIndex);

  @Nullable
  public Integer getRowIndex() {
    return mRowIndex;
  }
}
