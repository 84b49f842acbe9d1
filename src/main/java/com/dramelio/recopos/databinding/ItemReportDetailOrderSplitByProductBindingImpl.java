/*
 * Binds one split order row in which the order is the only value that drives views. Its split
 * name, after a localized prefix, fills a text view, and on full invalidation nested scrolling on
 * the product list is turned off. Construction gathers 17 view slots and hands fifteen to the
 * superclass, and setVariable routes three ids to typed setters. Setting or mutating the order
 * sets dirty bit 0 and requests a rebind. executeBindings then snapshots and clears the bits, and
 * checks bit 0 and bit 3 to choose which views to update. Format and name map are only stored;
 * executeBindings reads neither.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.text.DecimalFormat;
import java.util.Map;

public class ItemReportDetailOrderSplitByProductBindingImpl extends ItemReportDetailOrderSplitByProductBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 16 come from these ids; slots 1 and 2 have no entry here, yet the constructor
        // reads them as the split name view and the product list, and slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.firstContainer, 4);
        sViewsWithIds.put(R.id.secondTextView, 5);
        sViewsWithIds.put(R.id.firstTextView, 6);
        sViewsWithIds.put(R.id.secondContainer, 7);
        sViewsWithIds.put(R.id.fourthTextView, 8);
        sViewsWithIds.put(R.id.thirdTextView, 9);
        sViewsWithIds.put(R.id.fourthList, 10);
        sViewsWithIds.put(R.id.discountsList, 11);
        sViewsWithIds.put(R.id.fifthList, 12);
        sViewsWithIds.put(R.id.thirdContainer, 13);
        sViewsWithIds.put(R.id.value_view, 14);
        sViewsWithIds.put(R.id.label_view, 15);
        sViewsWithIds.put(R.id.seventhTextView, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView splitNameView;

    public ItemReportDetailOrderSplitByProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemReportDetailOrderSplitByProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the order, which matches local field id 0 in setOrder and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the three views this class uses directly, after mapBindings has
        // already read them.
        this.rootLayout.setTag(null);
        this.splitNameView = (android.widget.TextView) bindings[1];
        this.splitNameView.setTag(null);
        this.rvProducts.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since the pass it schedules reads splitNameView and
        // rvProducts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone means invalidate all; executeBindings treats it as covering the
                // order text as well, through mask 0x9.
                mDirtyFlags = 8;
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
        // Ids 17, 77 and 56 select format, name map and order; any other id returns false, so the
        // caller can tell the variable was not handled.
        if (17 == variableId) {
            setFormat((java.text.DecimalFormat) variable);
        }
        else if (77 == variableId) {
            setSourceNameMap((java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>>) variable);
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
    public void setOrder(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.OrderDto Order) {
        // Stops observing the previous order and observes this one as local field 0, so its later
        // changes arrive in onFieldChange.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // The OR keeps any other pending bit, such as a pending bit 3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 56, that setVariable maps to the order.
        notifyPropertyChanged(56);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is ever registered, so every other id falls through to false.
            case 0 :
                com.dramelio.recopos.mvvm.model.dao.dto.OrderDto order = (com.dramelio.recopos.mvvm.model.dao.dto.OrderDto) object;
                return onChangeOrder(fieldId);
        }
        return false;
    }
    public final boolean onChangeOrder(int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the order text for refresh; returning true tells the base class that a
                    // rebind is needed.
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
            // Snapshotting and clearing under the lock means that a change made during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSplitName = null;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto order = mOrder;
        java.lang.String splitNameText = null;

        // Mask 0x9 is bit 0 (order) or bit 3 (invalidate all). For example, after setOrder the
        // flags are 0x1, and 0x1 & 0x9 = 0x1, so the text is rebuilt, while 0x1 & 0x8 = 0 skips
        // the scrolling step.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null order leaves orderSplitName null, and it is passed to the format
                // unchanged.
                if (order != null) {
                    // read order.splitName
                    orderSplitName = order.getSplitName();
                }


                // Concatenates the prefix string resource and the split name with no separator
                // between them.
                splitNameText = java.lang.String.format("%s%s",splitNameView.getResources().getString(R.string.activity_report_details_split_order_name), orderSplitName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitNameView, splitNameText);
        }
        // Runs only on full invalidation, not on order changes, and only when getBuildSdkInt
        // reports level 21 or higher.
        if ((dirtyFlags & 0x8L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // api target 21

            this.rvProducts.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void setSourceNameMap(@Nullable Map<Integer, LiveData<String>> productNames) {
        // Only stores the map; no dirty bit is set and no rebind is requested.
        this.mSourceNameMap = productNames;
    }

    @Override
    public void setFormat(@Nullable DecimalFormat decimalFormat) {
        this.mFormat = decimalFormat;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
