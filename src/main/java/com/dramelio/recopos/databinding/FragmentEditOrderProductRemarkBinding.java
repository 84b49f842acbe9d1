/*
 * Abstract data-binding class for the product-remark edit fragment, exposing the remark EditText,
 * two RecyclerViews and two TextViews as final fields; it declares no bindable variables.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditOrderProductRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The ConstraintLayout and CardView arguments are accepted but not stored, so callers cannot
   * reach them through this binding.
   */
  public FragmentEditOrderProductRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPopupRemark, CardView cardRemark,
      EditText remarkEdit, RecyclerView firstRecycler, RecyclerView secondRecycler,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
