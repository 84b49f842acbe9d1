/*
 * Holds the binding for one FrameLayout container and a nullable LiveData of BrabeVia.Reason. The
 * static inflate method returns the concrete subclass that the data binding library picks for the
 * layout, and callers pass the reason in through setReason.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

public abstract class ItemBrabeViaEditAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass's setReason stores this field and getReason only returns it, so it stays null
   * until setReason runs.
   */
  @Bindable
  public LiveData<BrabeVia.Reason> mReason;

  public ItemBrabeViaEditAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setReason(@Nullable LiveData<BrabeVia.Reason> reason);

  @Nullable
  public LiveData<BrabeVia.Reason> getReason() {
    return mReason;
  }

  @NonNull
  public static ItemBrabeViaEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies
    // here.
    return ViewDataBinding.<ItemBrabeViaEditAddBinding>inflateInternal(inflater, R.layout.item_quick_reason_edit_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
