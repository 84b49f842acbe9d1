/*
 * Base binding for the sellout layout. It exposes two LinearLayouts and three RecyclerViews,
 * several of them under more than one field name that share one object, plus a bindable spec
 * adapter that the subclass sets into the third list. The subclass implements setSpecAdapter to
 * store the adapter and schedule a rebind, and getSpecAdapter returns the last value stored. The
 * three TextViews passed to the constructor are not kept.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

public abstract class LayoutSelloutBinding extends ViewDataBinding {
  /**
   * executeBindings reads this field; assigning it directly skips the dirty flag, so use
   * setSpecAdapter to get the list updated.
   */
  @Bindable
  public EditOrderProductSelloutSpecAdapter mSpecAdapter;

  @NonNull
  public final LinearLayout firstLayout;
  @NonNull
  public final LinearLayout materialLayout;

  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;
  @NonNull
  public final RecyclerView materialList;
  @NonNull
  public final RecyclerView materialRecycler;

  @NonNull
  public final RecyclerView secondRecyclerView;
  @NonNull
  public final RecyclerView optionList;
  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  public LayoutSelloutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout1, RecyclerView recyclerView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = linearLayout;
    // materialLayout and firstLayout are one object, as are optionLayout and secondLayout.
    this.materialLayout = firstLayout;
    this.secondLayout = linearLayout1;
    this.optionLayout = secondLayout;
    this.firstRecyclerView = recyclerView;
    this.materialList = firstRecyclerView;
    // materialList, materialRecycler and firstRecyclerView all name the same RecyclerView;
    // likewise optionList, optionRecycler and secondRecyclerView.
    this.materialRecycler = firstRecyclerView;
    this.secondRecyclerView = recyclerView1;
    this.optionList = secondRecyclerView;
    this.optionRecycler = secondRecyclerView;
    // thirdRecyclerView has no alias; it is the list that receives the spec adapter.
    this.thirdRecyclerView = recyclerView2;
  }

  public abstract void setSpecAdapter(@Nullable EditOrderProductSelloutSpecAdapter specAdapter);

  @Nullable
  public EditOrderProductSelloutSpecAdapter getSpecAdapter() {
    return mSpecAdapter;
  }
}
