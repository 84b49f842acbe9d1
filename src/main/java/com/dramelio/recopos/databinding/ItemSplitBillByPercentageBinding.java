/*
 * Declares the views and the SplitOrderByPercentageInfo variable of a split-bill-by-percentage
 * row; the static inflate builds the concrete binding from item_split_bill_by_percentage.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public abstract class ItemSplitBillByPercentageBinding extends ViewDataBinding {
  @NonNull
  public final NumberEditText percentEditText;
  @NonNull
  public final NumberEditText inputPercent;

  @NonNull
  public final FrameLayout percentFrameLayout;
  @NonNull
  public final FrameLayout flInputPercent;

  @NonNull
  public final LinearLayout percentRowLayout;

  @NonNull
  public final TextView percentTextView;
  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView nameTextView;

  /**
   * Assigned by setPercentageInfo in the concrete binding, which also schedules a rebind; writing
   * this public field directly does not refresh the views.
   */
  @Bindable
  public SplitOrderByPercentageInfo mPercentageInfo;

  public ItemSplitBillByPercentageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberEditText percentEditText, FrameLayout percentFrameLayout,
      View incPercentKeypad, LinearLayout percentRowLayout, TextView percentTextView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentEditText = percentEditText;
    // inputPercent, flInputPercent and tvErrorMsg are assigned the same objects as
    // percentEditText, percentFrameLayout and percentTextView, so a change made through either
    // name affects the same view, for example setting text on tvErrorMsg changes percentTextView.
    this.inputPercent = percentEditText;
    this.percentFrameLayout = percentFrameLayout;
    this.flInputPercent = percentFrameLayout;
    this.percentRowLayout = percentRowLayout;
    this.percentTextView = percentTextView;
    this.tvErrorMsg = percentTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setPercentageInfo(@Nullable SplitOrderByPercentageInfo percentageInfo);

  @Nullable
  public SplitOrderByPercentageInfo getPercentageInfo() {
    return mPercentageInfo;
  }

  @NonNull
  public static ItemSplitBillByPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding created for this layout typed as ViewDataBinding, hence
    // the cast.
    return (ItemSplitBillByPercentageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_split_bill_by_percentage, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
