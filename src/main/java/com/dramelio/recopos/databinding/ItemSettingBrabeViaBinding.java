/*
 * Abstract binding that holds typed references to a RecyclerView and a TextView of one inflated
 * item layout. The subclass constructor supplies those views, and the static inflate builds the
 * binding from R.layout.item_setting_quick_reason with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public abstract class ItemSettingBrabeViaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView titleText;

  public ItemSettingBrabeViaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reasonList, TextView titleText) {
    // The super call records the root and the number of observed fields before the view fields are
    // set; both fields are final, so each binding stays tied to the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonList = reasonList;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemSettingBrabeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ItemSettingBrabeViaBinding>inflateInternal(inflater, R.layout.item_setting_quick_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
