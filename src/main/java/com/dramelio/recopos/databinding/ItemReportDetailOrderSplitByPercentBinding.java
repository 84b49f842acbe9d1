/*
 * Exposes the four TextViews of an order-split-by-percent row under two names each. The
 * constructor points each pair of fields at the same view, so writing through either name updates
 * the same widget. inflate builds the row from item_report_detail_order_split_by_percent with the
 * default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemReportDetailOrderSplitByPercentBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView valueView;
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView ratioView;
  @NonNull
  public final TextView tvSplitName;

  @NonNull
  public final TextView totalView;
  @NonNull
  public final TextView tvAmount;

  public ItemReportDetailOrderSplitByPercentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, TextView valueView, TextView ratioView,
      TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    // tvCloseTime refers to the same TextView as labelView. The same pairing holds for valueView
    // with tvUserName, ratioView with tvSplitName, and totalView with tvAmount.
    this.tvCloseTime = labelView;
    this.valueView = valueView;
    this.tvUserName = valueView;
    this.ratioView = ratioView;
    this.tvSplitName = ratioView;
    this.totalView = totalView;
    this.tvAmount = totalView;
  }

  @NonNull
  public static ItemReportDetailOrderSplitByPercentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root immediately; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemReportDetailOrderSplitByPercentBinding>inflateInternal(inflater, R.layout.item_report_detail_order_split_by_percent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
