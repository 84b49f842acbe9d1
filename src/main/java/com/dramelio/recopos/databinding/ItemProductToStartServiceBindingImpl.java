/*
 * Shows an order's operator, POS device name and creation time in three TextViews and prepares the
 * nested item list. setOrder registers the OrderDto as observed field 0 and sets dirty bit 0, a
 * property change with field id 0 sets the same bit, and invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under the lock, builds the three strings when either bit is set, and
 * configures the list only for bit 1.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;

public class ItemProductToStartServiceBindingImpl extends ItemProductToStartServiceBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProductToStartServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, all found through layout tags because no id table is given: slot 0
        // is the root, 1 the list, 2 the time, 3 the name and 4 the device text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemProductToStartServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that setOrder uses for the
        // OrderDto.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        this.nameText.setTag(null);
        this.deviceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (37 == variableId) {
            setOrder((com.dramelio.recopos.mvvm.model.dao.dto.OrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.OrderDto Order) {
        // Moves the observer from any earlier order to this one, so property changes on the new
        // order reach onFieldChange as local field 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the order dirty; any other property id returns false and schedules no
     * rebind.
     */
    public final boolean onOrderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto order = mOrder;
        java.lang.String orderUserName = null;
        java.lang.String stringValueOfResourcesGetString8886407OrderUserName = null;
        java.lang.String orderDateCreateTimeJavaLangString = null;
        java.lang.String orderDeviceName = null;
        java.lang.String stringValueOfPOSOrderDeviceName = null;
        long orderCreateTime = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, the three values keep their defaults: null names and a create
                // time of 0.
                if (order != null) {
                    // read order.userName
                    orderUserName = order.getUserName();
                    // read order.deviceName
                    orderDeviceName = order.getDeviceName();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                }


                stringValueOfPOSOrderDeviceName = FormatUtils.concatStrings("POS:", orderDeviceName);
                // String concatenation turns a null user name into the text "null", so a missing
                // order shows the operator label followed by ":null".
                stringValueOfResourcesGetString8886407OrderUserName = nameText.getResources().getString(R.string.operator) + ":" + orderUserName;
                orderDateCreateTimeJavaLangString = PosHelper.formatDateTime(orderCreateTime);
            }
        // The list settings do not depend on the order, so they are applied once per invalidation
        // and not on order changes.
        if ((dirtyFlags & 0x2L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // The nested scrolling setter exists on View only from API 21.
                this.itemList.setNestedScrollingEnabled(false);
            }
            // A null animator makes list updates appear without change animations.
            this.itemList.setItemAnimator(null);
        }
        // Repeats the earlier mask so text is set only when the strings were just built; bit 1
        // alone, such as the flags 0x2, still passes because 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfResourcesGetString8886407OrderUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceText, stringValueOfPOSOrderDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderDateCreateTimeJavaLangString);
        }
    }
    // bit 0 (0x1L): order changed, bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
