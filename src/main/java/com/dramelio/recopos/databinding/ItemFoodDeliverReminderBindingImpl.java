/*
 * Binds the reminder row. setOrder stores the order, marks flag 0x1 and requests a rebind, and
 * executeBindings later turns the order into three strings and writes them to the text views. A
 * 0x2 flag, set only by invalidateAll, also drives the RecyclerView settings. The order is
 * registered in observable slot 0, so a whole-object change reported through onFieldChange marks
 * 0x1 again without a new setOrder call. Every flag read and write happens inside
 * synchronized(this).
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.BR;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

public class ItemFoodDeliverReminderBindingImpl extends ItemFoodDeliverReminderBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit set of pending work: 0x1 means the order changed and 0x2 means a full refresh;
     * invalidateAll replaces the starting -1 with 0x2 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public ItemFoodDeliverReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five view slots from the inflated tree without an id map, then hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFoodDeliverReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the order. The slot order differs from the field
        // order: index 3 is the user name, 4 the device and 2 the time.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.userNameText.setTag(null);
        this.deviceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row is populated even if setOrder is never called; the
        // texts then show the values for a null order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits. 0x2 alone still passes both the
                // 0x3 text mask and the 0x2 setup mask in executeBindings.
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
        // Only id 37 is recognised. Any other id returns false, so the caller can tell the
        // variable is not part of this layout; a value of another type fails the cast with
        // ClassCastException.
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
        // Moves observable slot 0 onto the new order before storing it, so later notifications
        // come from the current object rather than the previous one.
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
                return onChangeOrder(fieldId);
        }
        return false;
    }
    public final boolean onChangeOrder(int fieldId) {
        // Only a whole-object change (BR._all) counts as dirty; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means a setOrder arriving during the pass raises
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderGetUserName = null;
        java.lang.String userNameTextAndroidStringRecopos2131886407UserNameTextResourcesGetStringRecopos2131886407C = null;
        java.lang.String orderGetDeviceName = null;
        java.lang.String FormatUtilsConcatStringsPOSOrderGetDeviceName = null;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto order = mOrder;
        java.lang.String PosHelperFormatDateTimeOrderGetCreateTime = null;
        long orderGetCreateTime = 0;

        // Runs for either bit. After setOrder alone, 0x1 & 0x3 is 1; after invalidateAll, 0x2 &
        // 0x3 is 2; so the text is recomputed in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the strings stay null and the time stays 0. Java string
                // concatenation then makes the user-name line the label, a colon and the word
                // null. The device and time text depend on how FormatUtils and PosHelper handle
                // null and 0.
                if (order != null) {
                    // read order.userName
                    orderGetUserName = order.getUserName();
                    // read order.deviceName
                    orderGetDeviceName = order.getDeviceName();
                    // read order.createTime
                    orderGetCreateTime = order.getCreateTime();
                }


                // read userNameText.getResources().getString(R.string.activity_report_details_clerk)
                userNameTextAndroidStringRecopos2131886407UserNameTextResourcesGetStringRecopos2131886407C = userNameText.getResources().getString(R.string.activity_report_details_clerk);
                // read string R.string.activity_report_details_clerk + ':' + userName
                userNameTextAndroidStringRecopos2131886407UserNameTextResourcesGetStringRecopos2131886407C = userNameTextAndroidStringRecopos2131886407UserNameTextResourcesGetStringRecopos2131886407C + ':' + orderGetUserName;
                // read FormatUtils.concatStrings("POS:", deviceName)
                FormatUtilsConcatStringsPOSOrderGetDeviceName = FormatUtils.concatStrings("POS:", orderGetDeviceName);
                // read PosHelper.formatDateTime(order.createTime)
                PosHelperFormatDateTimeOrderGetCreateTime = PosHelper.formatDateTime(orderGetCreateTime);
        }
        // Only the full-refresh bit reaches this block, so after a plain setOrder (0x1 & 0x2 is 0)
        // the RecyclerView settings are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

                // setNestedScrollingEnabled is called only on API 21 and newer; on older builds
                // the nested list keeps its default scrolling.
                if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        this.recyclerView.setNestedScrollingEnabled(false);
                }
                // A null item animator means updates to the nested list are applied without change
                // animations.
                this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together from values computed in this pass from the same
            // order snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userNameTextAndroidStringRecopos2131886407UserNameTextResourcesGetStringRecopos2131886407C);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceText, FormatUtilsConcatStringsPOSOrderGetDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, PosHelperFormatDateTimeOrderGetCreateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
