/*
 * Declares the binding for a recharge-mode option row: one CheckedTextView, the option shown in
 * the row and the observable list of options. The setters are abstract so the implementing class
 * can set dirty bits and request a rebind. inflate creates the row from item_recharge_mode_option
 * with the default binding component.
 */
package com.dramelio.recopos.databinding;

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

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter;

public abstract class ItemRechargeModeOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedView;

  /**
   * Assign this through setItem so that the dirty bit is set and a rebind is requested.
   */
  @Bindable
  public RechargeModeOptionAdapter.ModeOption mSelectedOption;

  /**
   * Read by the implementation when deciding the checked state. Assign it through setOptions so
   * that the list listener is registered as well.
   */
  @Bindable
  public ObservableList<RechargeModeOptionAdapter.ModeOption> mOptions;

  public ItemRechargeModeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
  }

  /**
   * The implementation also notifies property id 37 and schedules a rebind.
   */
  public abstract void setItem(@Nullable RechargeModeOptionAdapter.ModeOption selectedOption);

  @Nullable
  public RechargeModeOptionAdapter.ModeOption getItem() {
    return mSelectedOption;
  }

  /**
   * The implementation registers the list for change callbacks before storing it.
   */
  public abstract void setOptions(@Nullable ObservableList<RechargeModeOptionAdapter.ModeOption> options);

  @Nullable
  public ObservableList<RechargeModeOptionAdapter.ModeOption> getOptions() {
    return mOptions;
  }

  @NonNull
  public static ItemRechargeModeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated row to root right away; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemRechargeModeOptionBinding>inflateInternal(inflater, R.layout.item_recharge_mode_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
