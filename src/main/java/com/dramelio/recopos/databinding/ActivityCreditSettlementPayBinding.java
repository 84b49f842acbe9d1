/*
 * Exposes the credit settlement payment screen's views and its view model to the code that drives
 * the screen. The concrete subclass supplies the views by position and implements setViewModel,
 * which records the model in mViewModel and schedules the bindings that read from it. getViewModel
 * just returns that field, so it is null until a model is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.CreditSettlementPayViewModel;

public abstract class ActivityCreditSettlementPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final NumericKeypadView keypadView;

  /**
   * Assign this through setViewModel, because writing the field directly does not mark the binding
   * dirty, so the views would not refresh.
   */
  @Bindable
  public CreditSettlementPayViewModel mViewModel;
  @NonNull
  public final CheckBox payCheckBox;
  @NonNull
  public final RecyclerView methodList;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView changeText;

  /**
   * Of the fourteen views passed, the two cards and four linear layouts are accepted but not kept
   * as fields.
   */
  public ActivityCreditSettlementPayBinding(Object bindingComponent, View root, int localFieldCount
      , TextView totalText, TextView discountText, CheckBox payCheckBox, CardView cardView
      , CardView cardView2, LinearLayout tabLayout, LinearLayout functionLayout
      , LinearLayout paymentLayout, LinearLayout amountLayout, NumericKeypadView keypadView
      , RecyclerView methodList, RecyclerView itemList, TextView amountText, TextView changeText) {
    super(bindingComponent, root, localFieldCount);
    this.totalText = totalText;
    this.discountText = discountText;
    this.payCheckBox = payCheckBox;
    this.keypadView = keypadView;
    this.methodList = methodList;
    this.itemList = itemList;
    this.amountText = amountText;
    this.changeText = changeText;
  }

  public abstract void setViewModel(@Nullable CreditSettlementPayViewModel vm);

  @Nullable
  public CreditSettlementPayViewModel getViewModel() {
    return mViewModel;
  }
}
