/*
 * Abstract binding for an item with a single TextView, reasonText; inflate builds it from
 * R.layout.item_setting_quick_reason_text with the default binding component and returns it typed
 * as this class.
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

public abstract class ItemSettingBrabeViaTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonText;

  public ItemSettingBrabeViaTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final field: the binding keeps the text view it was built with, so each inflated row needs
    // its own binding.
    this.reasonText = reasonText;
  }

  @NonNull
  public static ItemSettingBrabeViaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingBrabeViaTextBinding>inflateInternal(inflater, R.layout.item_setting_quick_reason_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
