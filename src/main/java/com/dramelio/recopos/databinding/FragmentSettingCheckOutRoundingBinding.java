/*
 * Base binding for the checkout rounding settings layout. It exposes a drop-down, a switch, a
 * number field, two layouts and a text view. Three of the fields are second names for views
 * already held: etCardinality, layoutCardinality and tvRoundingHint. No bindable variables are
 * declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutRoundingBinding extends ViewDataBinding {

  @NonNull
  public final DropDownSelectBoxes dropDownSelectBoxes;

  @NonNull
  public final LinearLayout roundingLayout;

  @NonNull
  public final NumberEditText roundingValueEditText;
  @NonNull
  public final NumberEditText etCardinality;

  @NonNull
  public final SimpleSwitch roundingSwitch;

  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final LinearLayout layoutCardinality;

  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView tvRoundingHint;

  /**
   * The parameter order is fixed and the subclass's casts must match it. The second LinearLayout
   * argument becomes roundingLayout; the first, named layout, is not kept in a field.
   */
  public FragmentSettingCheckOutRoundingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropDownSelectBoxes dropDownSelectBoxes, LinearLayout layout,
      LinearLayout roundingLayout, NumberEditText roundingValueEditText, SimpleSwitch roundingSwitch,
      LinearLayout secondLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownSelectBoxes = dropDownSelectBoxes;
    this.roundingLayout = roundingLayout;
    this.roundingValueEditText = roundingValueEditText;
    // etCardinality is the same NumberEditText as roundingValueEditText, so a change made through
    // either name affects one view.
    this.etCardinality = roundingValueEditText;
    this.roundingSwitch = roundingSwitch;
    this.secondLayout = secondLayout;
    // layoutCardinality and secondLayout refer to one LinearLayout.
    this.layoutCardinality = secondLayout;
    this.textView = textView;
    // tvRoundingHint and textView refer to one TextView.
    this.tvRoundingHint = textView;
  }
}
