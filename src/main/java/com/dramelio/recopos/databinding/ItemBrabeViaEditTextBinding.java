/*
 * Exposes the title text, the two icons and the text input of an inflated item layout. It also
 * holds two reason variables: a LiveData of BrabeVia.Reason and a plain Reason. The concrete
 * subclass implements both setters, and the getters return the stored fields, which stay null
 * until those setters run.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

public abstract class ItemBrabeViaEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final EditText inputText;
  @NonNull
  public final EditText editText;

  @Bindable
  public LiveData<BrabeVia.Reason> mReasonData;

  @Bindable
  public BrabeVia.Reason mReason;

  public ItemBrabeViaEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconStart, ImageView iconEnd,
      EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.inputText = inputText;
    // Both fields receive the single inputText argument, so editText and inputText always refer to
    // the same view.
    this.editText = inputText;
  }

  public abstract void setReasonData(@Nullable LiveData<BrabeVia.Reason> reasonData);

  @Nullable
  public LiveData<BrabeVia.Reason> getReasonData() {
    return mReasonData;
  }

  public abstract void setReason(@Nullable BrabeVia.Reason reason);

  @Nullable
  public BrabeVia.Reason getReason() {
    return mReason;
  }

  @NonNull
  public static ItemBrabeViaEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation uses the default binding component from DataBindingUtil and returns the matching
    // concrete subclass.
    return ViewDataBinding.<ItemBrabeViaEditTextBinding>inflateInternal(inflater, R.layout.item_quick_reason_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
