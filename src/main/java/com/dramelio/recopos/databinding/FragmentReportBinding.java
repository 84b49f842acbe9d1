/*
 * Declares the view holder for the report screen: one final field for each view the layout
 * exposes, plus the bindable report view model. A subclass supplies the constructor arguments and
 * implements setViewModel, which stores the model that getViewModel returns. The view fields are
 * set once in the constructor and never reassigned.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMode3;

  @NonNull
  public final Button buttonMode1;

  @NonNull
  public final Button buttonMode2;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final ImageView buttonNextPage;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final ImageView buttonPreviousPage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final RecyclerView recyclerViewCriteria;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView textViewReset;

  @NonNull
  public final TextView textViewPage;

  /**
   * Filled from the view that the implementation finds by id through its id table. No binding
   * expression writes to it.
   */
  @NonNull
  public final TextView textViewUnused;

  @NonNull
  public final TextView textViewRange;

  /**
   * Written only through the implementation's setViewModel. It may be null, and every binding step
   * in the implementation checks for that before reading from it.
   */
  @Bindable
  protected ReportViewModel viewModel;

  /**
   * The three leading arguments go straight to the base binding. There, the local field count is
   * the number of LiveData slots the implementation can observe. Each view argument is stored as
   * passed, in the same order as the fields.
   */
  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMode3, Button buttonMode1, Button buttonMode2, EditText editTextFirst,
      EditText editTextSecond, ImageView buttonNextPage, ImageView imageViewEmpty,
      ImageView buttonPreviousPage, LinearLayout layoutContainer, TextView textViewHint,
      RecyclerView recyclerViewSummary, RecyclerView recyclerViewCriteria,
      RecyclerView recyclerViewDetail, RecyclerView recyclerViewOptions, TextView textViewReset,
      TextView textViewPage, TextView textViewUnused, TextView textViewRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMode3 = buttonMode3;
    this.buttonMode1 = buttonMode1;
    this.buttonMode2 = buttonMode2;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.buttonNextPage = buttonNextPage;
    this.imageViewEmpty = imageViewEmpty;
    this.buttonPreviousPage = buttonPreviousPage;
    this.layoutContainer = layoutContainer;
    this.textViewHint = textViewHint;
    this.recyclerViewSummary = recyclerViewSummary;
    this.recyclerViewCriteria = recyclerViewCriteria;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewReset = textViewReset;
    this.textViewPage = textViewPage;
    this.textViewUnused = textViewUnused;
    this.textViewRange = textViewRange;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any model has been set.
   */
  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }
}
