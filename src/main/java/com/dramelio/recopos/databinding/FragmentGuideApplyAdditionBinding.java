/*
 * Abstract data-binding class for the guide application addition fragment. It exposes an address
 * field, a shop-count field, a label and province, city and district spinners. It holds two
 * bindable variables, a boolean flag and a GuideApplyAdditionViewModel, whose setters a concrete
 * subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel;

public abstract class FragmentGuideApplyAdditionBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText edShopCount;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final Spinner provinceSpinner;

  /**
   * Being a primitive, it reads false until setAdditionFlag is called.
   */
  @Bindable
  public boolean mAdditionFlag;

  /**
   * Null until setViewModel is called; getViewModel returns this field as is.
   */
  @Bindable
  public GuideApplyAdditionViewModel mViewModel;

  /**
   * Every view argument here is kept in its own final field, with no layout-only arguments
   * dropped.
   */
  public FragmentGuideApplyAdditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressEdit, EditText edShopCount, TextView labelText,
      Spinner citySpinner, Spinner districtSpinner, Spinner provinceSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.edShopCount = edShopCount;
    this.labelText = labelText;
    this.citySpinner = citySpinner;
    this.districtSpinner = districtSpinner;
    this.provinceSpinner = provinceSpinner;
  }

  public abstract void setAdditionFlag(boolean additionFlag);

  public boolean getAdditionFlag() {
    return mAdditionFlag;
  }

  public abstract void setViewModel(@Nullable GuideApplyAdditionViewModel viewModel);

  @Nullable
  public GuideApplyAdditionViewModel getViewModel() {
    return mViewModel;
  }
}
