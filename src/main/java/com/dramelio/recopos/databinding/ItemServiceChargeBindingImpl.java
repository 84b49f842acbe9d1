/*
 * Renders one service charge row and turns switch flips into view model updates. The setters for
 * view model, service charge and enabled set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings refreshes texts and switch state on 0x2 or 0x8, the overlay visibility on 0x4 or
 * 0x8, and attaches the switch listener only on 0x8. A new view model alone redraws nothing,
 * because it is read only when the switch callback runs.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

import app.binding.SwitchBindings;
import app.response.util.FormatUtils;
import app.bean.util.PosHelper;

public class ItemServiceChargeBindingImpl extends ItemServiceChargeBinding implements app.binding.service.ServiceChargeSwitchListener.SwitchCallback {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the content layout is found by id, in slot 7; the other seven slots, including the
    // switch in slot 5, are found by tag, giving eight in all.
    sViewsWithIds.put(R.id.layout_content, 7);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.view.View mboundView6;
  @Nullable
  public final com.dramelio.recopos.mvvm.view.widget.SimpleSwitch.OnCheckedChangeListener switchsimpleSwitch;

  public ItemServiceChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemServiceChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.switchToggle.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener exists when the first pass, driven by bit 0x8,
    // attaches it to the switch.
    this.switchsimpleSwitch = new app.binding.service.ServiceChargeSwitchListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (97 == variableId) {
      setViewModel((com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel) variable);
    }
    else if (16 == variableId) {
      setServiceCharge((com.dramelio.recopos.mvvm.model.bean.ServiceCharge) variable);
    }
    else if (40 == variableId) {
      // The cast unboxes the value, so a null passed for id 40 throws NullPointerException.
      setEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setServiceCharge(@Nullable com.dramelio.recopos.mvvm.model.bean.ServiceCharge ServiceCharge) {
    this.mServiceCharge = ServiceCharge;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dramelio.recopos.mvvm.model.bean.ServiceCharge serviceCharge = mServiceCharge;
    boolean enabled = mEnabled;
    double serviceChargeServiceChargeValue = 0.0;
    boolean notEnabled = false;
    int serviceChargeSettleTypeName = 0;
    int serviceChargeUseTypeName = 0;
    java.lang.String serviceChargeServiceChargeName = null;
    java.lang.String serviceChargeStatus = null;
    boolean stringEqualsStatus1 = false;
    java.lang.String appResponseUtilFormatUtilsConcatStringsStringValueOfserviceChargeServiceChargeValue = null;

    if ((dirtyFlags & 0xaL) != 0) {

        // With a null service charge the name and status stay null, the value stays 0.0 and both
        // type ids stay 0, so the switch comes out unchecked.
        if (serviceCharge != null) {
          // read serviceCharge.settleTypeName
          serviceChargeSettleTypeName = serviceCharge.getSettleTypeName();
          // read serviceCharge.useTypeName
          serviceChargeUseTypeName = serviceCharge.getUseTypeName();
          // read serviceCharge.status
          serviceChargeStatus = serviceCharge.getStatus();
          // read serviceCharge.serviceChargeName
          serviceChargeServiceChargeName = serviceCharge.getServiceChargeName();
          // read serviceCharge.serviceChargeValue
          serviceChargeServiceChargeValue = serviceCharge.getServiceChargeValue();
        }

        // read ("1").equals(status)
        stringEqualsStatus1 = ("1").equals(serviceChargeStatus);
        // read FormatUtils.concatStrings(String.valueOf(serviceChargeValue), "%")
        appResponseUtilFormatUtilsConcatStringsStringValueOfserviceChargeServiceChargeValue = FormatUtils.concatStrings(String.valueOf(serviceChargeServiceChargeValue), "%");
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // read !enabled
        notEnabled = !enabled;
    }
    // The value text is String.valueOf of the double joined with a percent sign, so 15 shows as
    // 15.0 before the sign; the type names are ints, so the int setText overload reads them as
    // string resource ids.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceChargeServiceChargeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appResponseUtilFormatUtilsConcatStringsStringValueOfserviceChargeServiceChargeValue);
      this.mboundView3.setText(serviceChargeUseTypeName);
      this.mboundView4.setText(serviceChargeSettleTypeName);
      // Checked only when status equals "1"; calling equals on the literal also treats a null
      // status as unchecked.
      SwitchBindings.setChecked(this.switchToggle, stringEqualsStatus1);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      PosHelper.setVisibilityBinding(this.mboundView6, notEnabled);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full invalidate, so data changes never re-register the listener.
      SwitchBindings.setCheckListener(this.switchToggle, null, switchsimpleSwitch);
    }
  }
  /**
   * Ignores sourceId; when a view model and a service charge are both bound, it forwards the
   * service charge with true sent as "1" and false as "0".
   */
  public final void _internalCallback(int sourceId , boolean callbackArg_0) {
    // localize variables for thread safety
    com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read into a local first, so a setViewModel on another thread cannot swap
    // it between this check and the call.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        // Status "1" is on, as read for the switch above.
        if (mServiceCharge != null) {
            viewModel.updateServiceCharge(mServiceCharge, callbackArg_0 ? "1" : "0");
        }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
