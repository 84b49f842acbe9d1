/*
 * Holds the views of the VIP statement screen as final fields, several of which are second or
 * third names for the same view. A subclass resolves the views and passes them to the constructor,
 * which assigns each field once. Nothing here observes data, so the local field count is only
 * handed on to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityVipStatementBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;
  @NonNull
  public final Button btnSearch;
  @NonNull
  public final Button buttonCancel;
  @NonNull
  public final Button btnClear;
  @NonNull
  public final EditText inputAmount;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final FrameLayout flContainer;
  @NonNull
  public final LinearLayout linearLayoutStart;
  @NonNull
  public final LinearLayout llMemberType;
  @NonNull
  public final LinearLayout linearLayoutEnd;
  @NonNull
  public final LinearLayout llMenuType;
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final TextView memberTypeText;
  @NonNull
  public final TextView tvMemberType;
  @NonNull
  public final TextView textAmount;
  @NonNull
  public final TextView tvFilter;
  @NonNull
  public final TextView textLabel;
  @NonNull
  public final TextView menuTypeText;
  @NonNull
  public final TextView tvMenuType;

  /**
   * Each incoming view is stored under every one of its names. For example, btnSearch and
   * buttonConfirm are one Button, and etSearch and inputAmount are one EditText, so a change made
   * through one name shows through the others.
   */
  public ActivityVipStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, Button buttonCancel, CardView includeQuery,
      CardView includeResult, EditText inputAmount, FrameLayout frameContainer,
      LinearLayout linearLayoutStart, LinearLayout linearLayoutEnd, CustomToolbar toolbar,
      TextView textTitle, TextView textAmount, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.btnSearch = buttonConfirm;
    this.buttonCancel = buttonCancel;
    this.btnClear = buttonCancel;
    this.inputAmount = inputAmount;
    this.etSearch = inputAmount;
    this.frameContainer = frameContainer;
    this.flContainer = frameContainer;
    this.linearLayoutStart = linearLayoutStart;
    this.llMemberType = linearLayoutStart;
    this.linearLayoutEnd = linearLayoutEnd;
    this.llMenuType = linearLayoutEnd;
    // The toolbar is the only view kept under a single name.
    this.toolbar = toolbar;
    this.textTitle = textTitle;
    // Three names share textTitle, and three more share textLabel below.
    this.memberTypeText = textTitle;
    this.tvMemberType = textTitle;
    this.textAmount = textAmount;
    this.tvFilter = textAmount;
    this.textLabel = textLabel;
    this.menuTypeText = textLabel;
    this.tvMenuType = textLabel;
  }
}
