/*
 * Declares the typed binding for the in-storage top list item layout. It exposes the layout's
 * single text view under two field names and inflates the layout through the data binding runtime
 * with the default component.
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

public abstract class ItemInStorageTopRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView tvMainMaterial;

  public ItemInStorageTopRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    // Both fields hold the same TextView, so callers can use either name for that one view.
    this.tvMainMaterial = textView;
  }

  @NonNull
  public static ItemInStorageTopRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemInStorageTopRvBinding>inflateInternal(inflater, R.layout.item_in_storage_top_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
