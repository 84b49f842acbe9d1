/*
 * Declares the service charge row binding: the toggle switch view plus three bindable values, the
 * view model, the service charge and an enabled flag. Each setter is abstract so the subclass can
 * flag the change and rebind, while the getters return the stored fields directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel;

public abstract class ItemServiceChargeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSwitch switchToggle;

  @Bindable
  public ServiceChargeViewModel mViewModel;

  @Bindable
  public ServiceCharge mServiceCharge;

  /**
   * A primitive, so until setEnabled is called it reads false rather than null.
   */
  @Bindable
  public boolean mEnabled;

  public ItemServiceChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SimpleSwitch switchToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchToggle = switchToggle;
  }

  public abstract void setViewModel(@Nullable ServiceChargeViewModel viewModel);

  @Nullable
  public ServiceChargeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setServiceCharge(@Nullable ServiceCharge serviceCharge);

  @Nullable
  public ServiceCharge getServiceCharge() {
    return mServiceCharge;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }
}
