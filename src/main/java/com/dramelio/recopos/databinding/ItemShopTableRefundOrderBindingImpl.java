/*
 * Binds a refund order row: from the order's OrderDto it builds a clerk line, a POS device line
 * and a formatted creation time. setOrder marks bit 0x2. executeBindings then re-registers slot 0
 * on the current OrderDto, so a change to that DTO marks bit 0x1 and brings another pass. Each
 * pass recomputes all three texts, while the order list is configured only on a full rebind.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;

public class ItemShopTableRefundOrderBindingImpl extends ItemShopTableRefundOrderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the header text view is found by id, at slot 5; the other views come from their
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemShopTableRefundOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemShopTableRefundOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the OrderDto in slot 0. Slots are 1 order list, 5 header, 3 user, 4
        // device and 2 time.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderList.setTag(null);
        this.userView.setTag(null);
        this.deviceView.setTag(null);
        this.timeView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the order; any other id returns false.
        if (37 == variableId) {
            setOrder((ShopTableRefundOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ShopTableRefundOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderOrderDto(fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderOrderDto(int fieldId) {
        // Only change id 0 sets bit 0x1; notifications with any other id return false and leave
        // the texts as they are.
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
        com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder order = mOrder;
        java.lang.String orderOrderDtoDeviceName = null;
        java.lang.String orderOrderDtoUserName = null;
        java.lang.String deviceView = null;
        java.lang.String userViewResourcesGetStringUserViewCom2 = null;
        java.lang.String timeView = null;
        long orderOrderDtoCreateTime = 0;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto orderOrderDto = null;

        // Bits 0x1, 0x2 and 0x4 all lead to the same full recomputation of the three strings.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no order the DTO stays null, the slot-0 listener is dropped, and the texts
                // are built from a null device name, a null user name and a creation time of 0.
                if (order != null) {
                    // read order.orderDto
                    orderOrderDto = order.getOrderDto();
                }
            // Registering on each pass makes the listener follow a replaced OrderDto to whichever
            // DTO the order holds now.
            updateRegistration(0, orderOrderDto);


                // Example: userName u1 with device name D gives the clerk label followed by :u1 in
                // the user view, and FormatUtils.concatStrings("POS:", D) in the device view.
                if (orderOrderDto != null) {
                    // read order.orderDto.deviceName
                    orderOrderDtoDeviceName = orderOrderDto.getDeviceName();
                    // read order.orderDto.createTime
                    orderOrderDtoCreateTime = orderOrderDto.getCreateTime();
                    // read order.orderDto.userName
                    orderOrderDtoUserName = orderOrderDto.getUserName();
                }


                // read the user label string
                userViewResourcesGetStringUserViewCom2 = userView.getResources().getString(R.string.activity_report_details_clerk);


                // read FormatUtils.concatStrings("POS:", order.orderDto.deviceName)
                deviceView = FormatUtils.concatStrings("POS:", orderOrderDtoDeviceName);
                // read PosHelper.formatDateTime(order.orderDto.createTime)
                timeView = PosHelper.formatDateTime(orderOrderDtoCreateTime);
                // read user label + ":" + order.orderDto.userName
                userViewResourcesGetStringUserViewCom2 = (userViewResourcesGetStringUserViewCom2) + (":");
                // read user label + ":" + order.orderDto.userName
                userViewResourcesGetStringUserViewCom2 = (userViewResourcesGetStringUserViewCom2) + (orderOrderDtoUserName);
        }
        // Nested scrolling is turned off for the inner list only on a full rebind, and only from
        // API 21, where View.setNestedScrollingEnabled first exists.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 21) {
                    this.orderList.setNestedScrollingEnabled(false);
            }
        }
        // The locals deviceView and timeView are strings that shadow the view fields, hence the
        // this. prefix on the targets.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userView, userViewResourcesGetStringUserViewCom2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceView, deviceView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order.orderDto
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
