/*
 * Binds the header of an order detail item. The order-number text shows a source label from
 * resources followed by the name of the order's channel, and a full refresh turns off nested
 * scrolling for the items list. The channel name comes from a map of channel type to
 * LiveData<String>: each pass looks up the entry for the order's channelType and registers it as
 * observed slot 0. The order itself is an Observable in slot 1. Changes to either, and calls to
 * setOrder or setChannelLiveMap, set dirty bits that executeBindings reads and clears under the
 * instance lock.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemShopTableInfoOrderBindingImpl extends ItemShopTableInfoOrderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views are found by id and placed in slots 3 to 12; slots 0 to 2 are the tagged root
        // layout and the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.order_track, 3);
        sViewsWithIds.put(R.id.order_item_head, 4);
        sViewsWithIds.put(R.id.order_total_number, 5);
        sViewsWithIds.put(R.id.order_total_amount, 6);
        sViewsWithIds.put(R.id.order_item_discount, 7);
        sViewsWithIds.put(R.id.count_discount_amount, 8);
        sViewsWithIds.put(R.id.layout_merge, 9);
        sViewsWithIds.put(R.id.count_actual_pay_amount, 10);
        sViewsWithIds.put(R.id.count_payment_amount, 11);
        sViewsWithIds.put(R.id.count_change_amount, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemShopTableInfoOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one for each view the constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemShopTableInfoOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the channel LiveData and slot 1 for the order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderItemsView.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x1b and 0x10), so it redraws
                // the title and runs the nested-scrolling setup.
                mDirtyFlags = 0x10L;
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
        // Ids 17, 77 and 56 go to setFormat, setChannelLiveMap and setOrder; any other id returns
        // false.
        if (17 == variableId) {
            setFormat((java.text.DecimalFormat) variable);
        }
        else if (77 == variableId) {
            setChannelLiveMap((java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>>) variable);
        }
        else if (56 == variableId) {
            setOrder((com.dramelio.recopos.mvvm.model.dao.dto.OrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormat(@Nullable java.text.DecimalFormat Format) {
        this.mFormat = Format;
    }
    @Override
    public void setChannelLiveMap(@Nullable java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>> ChannelLiveMap) {
        this.mChannelLiveMap = ChannelLiveMap;
        synchronized(this) {
            // Bit 0x8 is set because a new map can change which LiveData the order's channel type
            // resolves to.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.OrderDto Order) {
        // Registers the order in observed slot 1 before storing it, so its property changes reach
        // onFieldChange with local field 1.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChannelLiveChanged(fieldId);
            case 1 :
                return onOrderChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the order dirty; other property ids return false and request nothing.
     */
    public final boolean onOrderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called when the channel LiveData in slot 0 changes; bit 0x1 makes executeBindings repeat the
     * lookup and reread the value.
     */
    public final boolean onChannelLiveChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>> channelLiveMap = mChannelLiveMap;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto order = mOrder;
        java.lang.String channelLabelResourcesGetStringRTStringOrderChannelOrderChannelLiveValue = null;
        androidx.lifecycle.LiveData<java.lang.String> channelLiveMapGetOrderOrderChannelChannelLive = null;
        int orderOrderChannelType = 0;
        java.lang.String channelLiveMapGetOrderOrderChannelChannelLiveValue = null;

        // Mask 0x1b covers the channel LiveData, the order, the map or a full refresh. A null
        // order leaves channelType at 0, so the map entry for 0 is used.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (order != null) {
                    // read order.channelType
                    orderOrderChannelType = order.getChannelType();
                }
                if (channelLiveMap != null) {
                    // read channelLiveMap.get(order.channelType)
                    channelLiveMapGetOrderOrderChannelChannelLive = channelLiveMap.get(orderOrderChannelType);
                }
                // Registered again on each pass through this branch, so slot 0 follows whichever
                // LiveData the current order and map select.
                updateLiveDataRegistration(0, channelLiveMapGetOrderOrderChannelChannelLive);


                if (channelLiveMapGetOrderOrderChannelChannelLive != null) {
                    // read channelLiveMap.get(order.channelType).getValue()
                    channelLiveMapGetOrderOrderChannelChannelLiveValue = channelLiveMapGetOrderOrderChannelChannelLive.getValue();
                }


                // label from resources, then the channel name
                channelLabelResourcesGetStringRTStringOrderChannelOrderChannelLiveValue = java.lang.String.format("%s:%s", orderNumber.getResources().getString(R.string.fragment_report_source), channelLiveMapGetOrderOrderChannelChannelLiveValue);
        }
        // Runs only on a full refresh (bit 0x10) and only on API 21 or later; later changes to the
        // order or map do not repeat it.
        if ((dirtyFlags & 0x10L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.orderItemsView.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The text follows the %s:%s pattern with the label first. A missing LiveData or a
            // null value appears after the colon as the word null, which is how String.format
            // renders a null argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, channelLabelResourcesGetStringRTStringOrderChannelOrderChannelLiveValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelLiveMap.get(order.channelType)
        flag 1 (0x2L): order
        flag 3 (0x8L): channelLiveMap
        flag 4 (0x10L): null
    flag mapping end*/
}
