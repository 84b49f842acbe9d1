/*
 * Declares the base of the making-details binding. It has three buttons and a status text as view
 * fields, plus four bindable adapters: one details adapter and three materials adapters that share
 * a type. Because those three share a type, which setter is called decides which list each adapter
 * reaches. The setters are abstract so the implementation can flag and schedule rebinding, while
 * the getters read the fields directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingMaterialsAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivitySemiFinishedProductMakingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView statusText;

  /**
   * Assign these through the setters. A direct write raises no dirty bit, so it is only applied on
   * a later pass that carries the matching bit or a full rebind.
   */
  @Bindable
  public SemiFinishedProductMakingDetailsAdapter mDetailsAdapter;

  /**
   * Has the same type as the primary and tertiary adapters, so swapped arguments among the three
   * still compile.
   */
  @Bindable
  public SemiFinishedProductMakingMaterialsAdapter mSecondaryMaterialsAdapter;

  @Bindable
  public SemiFinishedProductMakingMaterialsAdapter mPrimaryMaterialsAdapter;

  @Bindable
  public SemiFinishedProductMakingMaterialsAdapter mTertiaryMaterialsAdapter;

  /**
   * The buttons and the text view are stored in the order given. Three arguments share the Button
   * type, so the caller's argument order alone decides which button each field holds.
   */
  public ActivitySemiFinishedProductMakingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      TextView statusText, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.statusText = statusText;
  }

  public abstract void setDetailsAdapter(@Nullable SemiFinishedProductMakingDetailsAdapter adapter);

  @Nullable
  public SemiFinishedProductMakingDetailsAdapter getDetailsAdapter() {
    return mDetailsAdapter;
  }

  public abstract void setSecondaryMaterialsAdapter(@Nullable SemiFinishedProductMakingMaterialsAdapter adapter);

  @Nullable
  public SemiFinishedProductMakingMaterialsAdapter getSecondaryMaterialsAdapter() {
    return mSecondaryMaterialsAdapter;
  }

  public abstract void setTertiaryMaterialsAdapter(@Nullable SemiFinishedProductMakingMaterialsAdapter adapter);

  @Nullable
  public SemiFinishedProductMakingMaterialsAdapter getTertiaryMaterialsAdapter() {
    return mTertiaryMaterialsAdapter;
  }

  public abstract void setPrimaryMaterialsAdapter(@Nullable SemiFinishedProductMakingMaterialsAdapter adapter);

  @Nullable
  public SemiFinishedProductMakingMaterialsAdapter getPrimaryMaterialsAdapter() {
    return mPrimaryMaterialsAdapter;
  }
}
