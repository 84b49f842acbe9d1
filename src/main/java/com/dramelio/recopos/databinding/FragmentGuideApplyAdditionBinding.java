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

/**
 * View handles for two edit texts, a label and three spinners. additionFlag and viewModel are the
 * bound variables.
 */
public abstract class FragmentGuideApplyAdditionBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  /**
   * This is a primitive, so it reads false until setAdditionFlag is called.
   */
  @Bindable
  public boolean mAdditionFlag;

  /**
   * It stays null until setViewModel is called, and subclasses must allow for that.
   */
  @Bindable
  public GuideApplyAdditionViewModel mViewModel;

  public FragmentGuideApplyAdditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEdit, EditText codeEdit, TextView labelText,
      Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.codeEdit = codeEdit;
    this.labelText = labelText;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }

  public abstract void setAdditionFlag(boolean additionFlag);

  public boolean getAdditionFlag() {
    return mAdditionFlag;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable GuideApplyAdditionViewModel viewModel);

  @Nullable
  public GuideApplyAdditionViewModel getViewModel() {
    return mViewModel;
  }
}
