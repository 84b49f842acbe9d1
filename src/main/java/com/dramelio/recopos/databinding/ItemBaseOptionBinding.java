/*
 * Declares a CheckedTextView handle and two variables for the item_base_option layout: the option
 * this row shows and the observable list of options. The subclass sets the check state from
 * whether the list contains the option. Both setters are left to that subclass so it can mark each
 * change dirty and watch the list.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

public abstract class ItemBaseOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  @Bindable
  public OptionAdapter.OptionItem mSelectedOption;

  /**
   * An observable list, so the binding can listen for changes to its contents as well as to the
   * reference.
   */
  @Bindable
  public ObservableList<OptionAdapter.OptionItem> mOptions;

  public ItemBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  public abstract void setSelectedOption(@Nullable OptionAdapter.OptionItem selectedOption);

  @Nullable
  public OptionAdapter.OptionItem getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setOptions(@Nullable ObservableList<OptionAdapter.OptionItem> options);

  @Nullable
  public ObservableList<OptionAdapter.OptionItem> getOptions() {
    return mOptions;
  }

  @NonNull
  public static ItemBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBaseOptionBinding>inflateInternal(inflater, R.layout.item_base_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
