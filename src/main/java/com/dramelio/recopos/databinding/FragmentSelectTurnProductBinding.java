/*
 * Declares the view holder for the product transfer picker: the product list, the selected and
 * total text views, and the shared TransferTableAndProductViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

public abstract class FragmentSelectTurnProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView textViewSelected;

  @NonNull
  public final TextView textViewTotal;

  @Bindable
  protected TransferTableAndProductViewModel viewModel;

  /**
   * Passes the component, root and LiveData slot count to the base binding, then stores the three
   * views as passed.
   */
  public FragmentSelectTurnProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewProducts, TextView textViewSelected,
      TextView textViewTotal, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProducts = recyclerViewProducts;
    this.textViewSelected = textViewSelected;
    this.textViewTotal = textViewTotal;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TransferTableAndProductViewModel viewModel);

  @Nullable
  public TransferTableAndProductViewModel getViewModel() {
    return viewModel;
  }
}
