/*
 * Holds typed references to one screen's views: a numeric keypad, two RecyclerViews and five text
 * labels, plus a bindable QuickOrderRefundViewModel that a subclass sets through setViewModel.
 * Fields are renamed from the constructor parameters, so the parameter list, not the field names,
 * decides which view each field holds.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.QuickOrderRefundViewModel;

public abstract class ActivityQuickOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public QuickOrderRefundViewModel mViewModel;

  @NonNull
  public final NumericKeypadView keypad;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView detailLineText;

  @NonNull
  public final TextView totalText;

  /**
   * The mapping is positional: detailLine01 and detailLine02 become firstText and secondText,
   * detailLine1 and detailLine2 become thirdText and detailLineText, totalLabel becomes totalText,
   * and recyclerView1 and recyclerView2 become firstList and secondList.
   */
  public ActivityQuickOrderRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailLine01, TextView detailLine02, CardView firstCard,
      CardView secondCard, LinearLayout llTopLeft, LinearLayout llTopRight, LinearLayout rlBottom,
      NumericKeypadView keypad, RecyclerView recyclerView1, RecyclerView recyclerView2,
      TextView detailLine1, TextView detailLine2, TextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = detailLine01;
    this.secondText = detailLine02;
    this.keypad = keypad;
    this.firstList = recyclerView1;
    this.secondList = recyclerView2;
    this.thirdText = detailLine1;
    this.detailLineText = detailLine2;
    this.totalText = totalLabel;
  }

  public abstract void setViewModel(@Nullable QuickOrderRefundViewModel viewModel);

  @Nullable
  public QuickOrderRefundViewModel getViewModel() {
    return mViewModel;
  }
}
