/*
 * Declares the typed binding for a loss record row, holding a nullable LossRecordDto and a
 * nullable row index as bindable variables. The setters are abstract and left to a concrete
 * binding, and the getters return the last value set. inflate builds the binding from
 * item_loss_record through the data binding runtime with the default component.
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
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;

public abstract class ItemLossRecordBinding extends ViewDataBinding {
  @Bindable
  public LossRecordDto mLossRecord;

  @Bindable
  public Integer mRowIndex;

  public ItemLossRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLossRecord(@Nullable LossRecordDto lossRecord);

  @Nullable
  public LossRecordDto getLossRecord() {
    return mLossRecord;
  }

  public abstract void setRowIndex(@Nullable Integer rowIndex);

  @Nullable
  public Integer getRowIndex() {
    return mRowIndex;
  }

  @NonNull
  public static ItemLossRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed so that component-based binding
    // adapters apply to this layout.
    return ViewDataBinding.<ItemLossRecordBinding>inflateInternal(inflater, R.layout.item_loss_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
