/*
 * Binds one rider-status row: a text line made of the status update time and a delivery-status
 * message, plus a divider whose visibility flag is the inverse of hidden. Each setter stores its
 * value, marks a dirty bit under the lock and requests a rebind. executeBindings copies and clears
 * the bits, then writes only the views whose inputs changed: the divider on a hidden change or
 * full rebind (0x5), the text on a riderStatus change or full rebind (0x6). The constructor ends
 * with invalidateAll, so the first pass writes both views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.DeliveryStatusEnmu;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;

import app.bean.util.PosHelper;
import app.util.DateUtils;

import java.util.Calendar;

public class ItemTakeAwayRiderStatusBindingImpl extends ItemTakeAwayRiderStatusBinding  {

    // 0x1: hidden changed, 0x2: riderStatus changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * The layout has three bound views and no id-only views, so mapBindings gets no id table.
     */
    public ItemTakeAwayRiderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Slot 0 is the root LinearLayout, slot 1 the status text and slot 2 the divider. Tags are
     * cleared and invalidateAll runs last, so the first pass writes both views.
     */
    private ItemTakeAwayRiderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 33 goes to setHidden and id 37 to setRiderStatus, each with a cast; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setHidden((Boolean) variable);
        }
        else if (37 == variableId) {
            setRiderStatus((TakeAwayOrderRiderStatusDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRiderStatus(@Nullable TakeAwayOrderRiderStatusDto RiderStatus) {
        this.mRiderStatus = RiderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long riderStatusUpdateTime;
        // Copying and clearing under the lock lets changes made during binding set bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            riderStatusUpdateTime = 0L;
            mDirtyFlags = 0;
        }
        Boolean hidden = mHidden;
        TakeAwayOrderRiderStatusDto riderStatus = mRiderStatus;
        String statusTextValue = null;

        long hiddenDirtyFlags = dirtyFlags & 0x5L;
        // A null hidden unboxes to false, so the divider's visibility flag is true; only an
        // explicit true gives false.
        boolean dividerVisible = hiddenDirtyFlags != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hidden))) : false;
        long riderStatusDirtyFlags = dirtyFlags & 0x6L;
        if (riderStatusDirtyFlags != 0) {
            Calendar calendar = DateUtils.calendar;
            int riderStatusDeliveryStatus;
            // A null status leaves status 0 and update time 0L, and both are still formatted into
            // the text.
            if (riderStatus != null) {
                riderStatusDeliveryStatus = riderStatus.getDeliveryStatus();
                riderStatusUpdateTime = riderStatus.getUpdateTime();
            }
            else {
                riderStatusDeliveryStatus = 0;
            }
            String deliveryStatusMsg = DeliveryStatusEnmu.getDeliveryStatusMsg(riderStatusDeliveryStatus);
            // The formatted time and the message for the status code are joined with three spaces
            // between them.
            statusTextValue = String.format("%s   %s", DateUtils.format(riderStatusUpdateTime, "yyyy-MM-dd HH:mm:ss"), deliveryStatusMsg);
        }
        if (hiddenDirtyFlags != 0) {
            PosHelper.setVisibilityBinding(divider, dividerVisible);
        }
        if (riderStatusDirtyFlags != 0) {
            TextViewBindingAdapter.setText(statusText, statusTextValue);
        }
    }
}
