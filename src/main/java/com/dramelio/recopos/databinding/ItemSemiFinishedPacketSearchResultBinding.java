/*
 * Exposes the title, icon, price and unit views of a semi-finished packet search result row, and
 * provides a static inflate that builds the binding from its layout resource with the default
 * binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemSemiFinishedPacketSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  public ItemSemiFinishedPacketSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, ImageView ivIcon, TextView tvPrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemSemiFinishedPacketSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemSemiFinishedPacketSearchResultBinding>inflateInternal(inflater, R.layout.item_semi_finished_packet_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
