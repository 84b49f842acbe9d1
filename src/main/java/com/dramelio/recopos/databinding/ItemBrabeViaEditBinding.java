/*
 * Exposes a RecyclerView and a title TextView from an inflated item layout, along with a
 * BrabeVia.Scene value. inflate returns the concrete subclass, whose setScene stores the scene
 * that getScene returns.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import androidx.databinding.Bindable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

public abstract class ItemBrabeViaEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  public ItemBrabeViaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.titleText = titleText;
  }

  /**
   * The field is protected, so code outside the package and subclasses reads it only through
   * getScene; it is null until setScene runs.
   */
  @Bindable
  protected BrabeVia.Scene mScene;

  public abstract void setScene(@Nullable BrabeVia.Scene scene);

  @Nullable
  public BrabeVia.Scene getScene() {
    return mScene;
  }

  @NonNull
  public static ItemBrabeViaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the default binding component from DataBindingUtil and returns the
    // matching concrete subclass.
    return ViewDataBinding.<ItemBrabeViaEditBinding>inflateInternal(inflater, R.layout.item_quick_reason_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
