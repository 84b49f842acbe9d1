/*
 * Concrete binding for the percentage row. It maps the layout's views into slots, keeps the
 * SplitOrderByPercentageInfo, and on each binding pass writes the info's percent and name into the
 * edit text and the name text. Only setPercentageInfo and invalidateAll mark it dirty. Nothing is
 * observed, so changes made inside the info object appear only after the info is set again or the
 * binding is invalidated.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public class ItemSplitBillByPercentageBindingImpl extends ItemSplitBillByPercentageBinding  {

    /**
     * Views found by id rather than by binding tag, with their slot: slots 3 to 6 hold the frame
     * layout, the row layout, the percent text and the spaceV view that is passed as the keypad.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.percentFrameLayout, 3);
        sViewsWithIds.put(R.id.percentRowLayout, 4);
        sViewsWithIds.put(R.id.percentTextView, 5);
        sViewsWithIds.put(R.id.spaceV, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSplitBillByPercentageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the tagged name text and percent edit text, and
        // 3 to 6 are the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSplitBillByPercentageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NumberEditText) bindings[2]
            , (FrameLayout) bindings[3]
            , (View) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.percentEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and setPercentageInfo adds 0x1; executeBindings
                // redoes both texts for either bit.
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
        // Any object passed with id 37 is cast to SplitOrderByPercentageInfo, so another type
        // throws ClassCastException.
        if (37 == variableId) {
            setPercentageInfo((SplitOrderByPercentageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercentageInfo(@Nullable SplitOrderByPercentageInfo PercentageInfo) {
        this.mPercentageInfo = PercentageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object percentageInfoPercent = null;
        SplitOrderByPercentageInfo percentageInfo = mPercentageInfo;
        String stringValueOfPercentageInfoPercent = null;
        String percentageInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (percentageInfo != null) {
                    // read percentageInfo.percent
                    percentageInfoPercent = percentageInfo.getPercent();
                    // read percentageInfo.name
                    percentageInfoName = percentageInfo.getName();
                }

                // Concatenation turns the percent into text whatever its type: a percent of 25
                // gives "25", while a null percent, or no info at all, gives "null".
                stringValueOfPercentageInfoPercent = "" + percentageInfoPercent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.percentEditText, stringValueOfPercentageInfoPercent);
            TextViewBindingAdapter.setText(this.nameTextView, percentageInfoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
