/*
 * Abstract binding for a raw inventory margin row. It holds a checked text view, a name text and
 * two bindable values: the row's MarginData and an observable list whose membership decides the
 * checked state. The getters return the stored fields. The setters are abstract, so the subclass
 * can set its dirty bits and observer registrations as it stores each value.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter;

public abstract class ItemSettingRawInventroyEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedView;

  @NonNull
  public final TextView nameText;

  /**
   * Bindable fields should be written only through the subclass setters, which also mark dirty
   * bits; writing them directly skips the rebind.
   */
  @Bindable
  public RawInventoryMarginAdapter.MarginData mItem;

  /**
   * An ObservableList, so additions and removals can be observed and the checked state recomputed
   * without a new setItems call.
   */
  @Bindable
  public ObservableList<RawInventoryMarginAdapter.MarginData> mItems;

  public ItemSettingRawInventroyEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, CheckedTextView checkedView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable RawInventoryMarginAdapter.MarginData item);

  @Nullable
  public RawInventoryMarginAdapter.MarginData getItem() {
    return mItem;
  }

  public abstract void setItems(@Nullable ObservableList<RawInventoryMarginAdapter.MarginData> items);

  @Nullable
  public ObservableList<RawInventoryMarginAdapter.MarginData> getItems() {
    return mItems;
  }

  @NonNull
  public static ItemSettingRawInventroyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingRawInventroyEditBinding>inflateInternal(inflater, R.layout.item_setting_raw_inventroy_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
