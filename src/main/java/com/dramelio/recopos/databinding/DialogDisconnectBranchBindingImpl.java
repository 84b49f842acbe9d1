/*
 * Binds the disconnect-from-branch dialog layout: it maps views into a 5-slot array, passes four
 * of them to DialogDisconnectBranchBinding and keeps a Device as its only variable. setVariable
 * with id 19, or setDevice, stores the device, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance lock
 * and, when either bit is set, formats the disconnect_with_branch string with the device name and
 * serial number into the info text.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.mvvm.model.lan.data.Device;

public class DialogDisconnectBranchBindingImpl extends DialogDisconnectBranchBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusIcon, 2);
    sViewsWithIds.put(R.id.confirmButton5, 3);
    sViewsWithIds.put(R.id.cancelButton3, 4);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public DialogDisconnectBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogDisconnectBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, id confirmButton5, becomes confirmButton and slot 4, id cancelButton3, cancelButton.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
    // Bit 0x2 forces one pass that writes the info text even before any device is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs; both bits share the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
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
    // 19 is the id for device; other ids return false with no change.
    if (19 == variableId) {
      setDevice((Device) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDevice(@Nullable Device Device) {
    // Stored outside the lock; only the dirty bit is updated under synchronization.
    this.device = Device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step keeps a device set during this pass from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dramelio.recopos.mvvm.model.lan.data.Device device = this.device;
    java.lang.String devicegetDeviceNameDeviceGetSnJavaLangString = null;
    java.lang.String devicegetDeviceNameJavaLangString = null;
    java.lang.String infoTextResources = null;
    java.lang.String deviceGetSnJavaLangString = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // The format string is loaded on every pass that has a dirty bit, whether or not a
            // device is set.
            infoTextResources = infoText.getResources().getString(R.string.disconnect_with_branch);


        if((dirtyFlags & 0x3L) != 0) {
                // With a null device both arguments stay null and are passed to String.format as
                // nulls; a %s specifier renders each as the text null.
                if(device != null) {
                        // read device.getDeviceName()
                        devicegetDeviceNameJavaLangString = device.getDeviceName();
                        // read device.getSn()
                        deviceGetSnJavaLangString = device.getSn();
                }
        }
            // format the message with the device name and serial number
            devicegetDeviceNameDeviceGetSnJavaLangString = java.lang.String.format(infoTextResources, devicegetDeviceNameJavaLangString, deviceGetSnJavaLangString);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: after setDevice with a device, the info text shows the string filled in with
        // its name and serial number; after setDevice(null) it shows the null-filled form.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, devicegetDeviceNameDeviceGetSnJavaLangString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
