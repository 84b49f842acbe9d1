/*
 * Holds typed references to the views of the credit report screen, so callers can reach them
 * without looking them up by id. A concrete subclass finds each view in the inflated layout and
 * hands the views to the constructor by position. This class keeps the ones it exposes as final
 * fields, so each is set once and never changes.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityCreditReportBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final LayoutStatisticsCardViewBinding statisticsCard;
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final RecyclerView reportList;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView summaryText;
  
  /**
   * Arguments are matched by position, not by name, so the caller must pass views in exactly this
   * order. The card, print image, menu layout, toolbar and split line are accepted but not stored
   * in fields.
   */
  public ActivityCreditReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, CheckBox agreeCheckBox, CardView cardView,
      TextView statusText, EditText searchEdit, LayoutStatisticsCardViewBinding statisticsCard,
      ImageView printImage, ImageView leftImage, ImageView rightImage, RelativeLayout contentLayout,
      LinearLayout headerLayout, LinearLayout menuLayout, LinearLayout footerLayout,
      RecyclerView reportList, CustomToolbar toolbar, TextView titleText,
      TextView summaryText, View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.agreeCheckBox = agreeCheckBox;
    this.statusText = statusText;
    this.searchEdit = searchEdit;
    this.statisticsCard = statisticsCard;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.reportList = reportList;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }
}
