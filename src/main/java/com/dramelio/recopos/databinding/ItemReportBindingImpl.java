/*
 * Binds a report row's channel label. It looks up the order's channel source flag in a map of
 * LiveData strings and shows the current value in tvChannelType. setOrderInfo marks 0x4,
 * setTextsByChannel marks 0x2, and invalidateAll marks 0x8. The LiveData found in the map is
 * registered in slot 0, so its changes mark 0x1 through onChangeChannelText. Any of these bits
 * makes executeBindings redo the lookup, move the registration and rewrite the text.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;

import java.util.Map;

public class ItemReportBindingImpl extends ItemReportBinding  {

    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can place them in slots 2 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twoKeyLayout, 2);
        sViewsWithIds.put(R.id.tv_report_pay_type, 3);
        sViewsWithIds.put(R.id.tv_channel_type_on_report, 4);
        sViewsWithIds.put(R.id.tv_osi, 5);
        sViewsWithIds.put(R.id.tv_osi_tf, 6);
        sViewsWithIds.put(R.id.tv_cost_amount, 7);
        sViewsWithIds.put(R.id.tv_actual_cost, 8);
        sViewsWithIds.put(R.id.tv_invh, 9);
    }

    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 and 1 come from layout tags, the rest are found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the LiveData looked up from the map.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Only the root and the channel view are tagged, because only those two are located by tag
        // rather than by id.
        this.mboundView0.setTag(null);
        this.tvChannelType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside the 0xf mask.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (77 == variableId) {
            setTextsByChannel((Map<Integer, LiveData<String>>) variable);
        }
        else if (56 == variableId) {
            setOrderInfo((ReportOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable ReportOrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTextsByChannel(@Nullable Map<Integer, LiveData<String>> TextsByChannel) {
        // Only the reference is stored; the map itself is not observed, so changing its entries in
        // place triggers no rebind.
        this.mTextsByChannel = TextsByChannel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the looked-up LiveData; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeChannelText(fieldId);
    }
    public final boolean onChangeChannelText(int fieldId) {
        // A BR._all notification from the LiveData marks 0x1 and returns true, which leads to a
        // rebind with the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Map<Integer, LiveData<String>> textsByChannel = mTextsByChannel;
        ReportOrderInfo orderInfo = mOrderInfo;
        String channelText = null;
        // Any of the four bits triggers a fresh lookup, because the map, the order and the
        // LiveData value all feed the same text.
        long changedFlags = dirtyFlags & 0xfL;

        if (changedFlags != 0L) {
            // the channel text is looked up by the order's channel source flag
            int channelSourceFlag = orderInfo != null ? orderInfo.getChannelSourceFlag() : 0;
            LiveData<String> channelTextLiveData;
            if (textsByChannel != null) {
                channelTextLiveData = textsByChannel.get(channelSourceFlag);
            } else {
                channelTextLiveData = null;
            }
            // Moves slot 0 to the LiveData just found, or clears it when there is none. Only the
            // entry for the current channel can then trigger rebinds.
            updateLiveDataRegistration(0, channelTextLiveData);
            if (channelTextLiveData != null) {
                // getValue may still be null, in which case the label is cleared.
                channelText = channelTextLiveData.getValue();
            }
        }
        if (changedFlags != 0L) {
                TextViewBindingAdapter.setText(this.tvChannelType, channelText);
        }
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textsByChannel[orderInfo.channelSourceFlag]
        flag 1 (0x2L): textsByChannel
        flag 2 (0x4L): orderInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
