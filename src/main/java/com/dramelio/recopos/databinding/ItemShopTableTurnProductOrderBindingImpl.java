/*
 * Fills an order header row from an OrderDto: the clerk label with the user name, a device text
 * prefixed with "POS:", and the formatted creation time. It also turns off nested scrolling on the
 * inner order list. setOrder registers the order as local field 0, so a whole-object change
 * reported by the order reaches onFieldChange and sets the same bit as a new order.
 * executeBindings reads and clears the flags. When bit 0x1 or the full-invalidate bit 0x2 is set,
 * it recomputes and sets all three texts.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;

public class ItemShopTableTurnProductOrderBindingImpl extends ItemShopTableTurnProductOrderBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemShopTableTurnProductOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only table: all five views are located by layout tags, with the root in slot 0 and
        // the children in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemShopTableTurnProductOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed order. Slot 2 is the time text, slot 3 the name and
        // slot 4 the device.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderList.setTag(null);
        this.nameText.setTag(null);
        this.deviceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It alone triggers the nested-scrolling setup and
                // it also satisfies the 0x3 mask for the texts.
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
        // Accepts only the id that setOrder passes to notifyPropertyChanged; any other id returns
        // false.
        if (37 == variableId) {
            setOrder((OrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderDto Order) {
        // Registering before storing moves the observer from the previous order to this one; a
        // null order removes it.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so the next executeBindings rebuilds all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                OrderDto order = (OrderDto) object;
                return onOrderFieldChanged(fieldId);
            }
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    public final boolean onOrderFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change (field id 0) sets the same bit as setOrder does.
                        // Any other field id returns false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Read once, so all three texts come from the same order even if setOrder runs meanwhile.
        OrderDto order = mOrder;
        String orderUserName = null;
        String orderDeviceNameText = null;
        String orderUserNameText;
        String orderCreateTimeText;

        if ((dirtyFlags & 0x3L) != 0) {
                String orderDeviceName;
                long orderCreateTime;
                // With a null order, the user and device names stay null and the create time is 0,
                // which is what formatDateTime then receives.
                if (order != null) {
                    orderUserName = order.getUserName();
                    orderDeviceName = order.getDeviceName();
                    orderCreateTime = order.getCreateTime();
                } else {
                    orderCreateTime = 0;
                    orderDeviceName = null;
                }

                // The clerk label comes from a string resource and is joined to the user name with
                // a colon.
                orderUserNameText = nameText.getResources().getString(R.string.activity_report_details_clerk) + ":" + orderUserName;
                orderDeviceNameText = "POS:" + orderDeviceName;
                orderCreateTimeText = PosHelper.formatDateTime(orderCreateTime);
        } else {
                orderUserNameText = null;
                orderCreateTimeText = null;
        }
        // Only bit 0x2 triggers this, so nested scrolling is turned off on the first bind and
        // after invalidateAll, not for each new order. Below API 21 the call is skipped.
        if ((dirtyFlags & 0x2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.orderList.setNestedScrollingEnabled(false);
        }
        // This uses the same mask as the computation above, so these setters only ever apply
        // freshly computed texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, orderUserNameText);
            TextViewBindingAdapter.setText(this.deviceText, orderDeviceNameText);
            TextViewBindingAdapter.setText(this.timeText, orderCreateTimeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
