/*
 * Fills a takeaway reconciliation details row from a single DetailsRowInfo: order date, order
 * number, formatted order amount and payment name. setDetailsRowInfo stores the row, sets bit 0x1
 * and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock, reads
 * the row once, and writes all four texts together. Construction maps the view tree into six slots
 * and forces a first full bind.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ItemTakeawayPlatformReconciliationDetailsBindingImpl extends ItemTakeawayPlatformReconciliationDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // twoKeyLayout has no expression but is given slot 5 so it can be passed to the base class
        // as contentLayout.
        sViewsWithIds.put(R.id.twoKeyLayout, 5);
    }
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView orderNumberView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView paymentView;

    public ItemTakeawayPlatformReconciliationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the four text views at 1 to 4, and the content layout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTakeawayPlatformReconciliationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the two layouts. The four text views below are kept only in
        // this subclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        // The order of these casts must match the slot numbers assigned when the tree was mapped.
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.orderNumberView = (android.widget.TextView) bindings[2];
        this.orderNumberView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.paymentView = (android.widget.TextView) bindings[4];
        this.paymentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which is included in the 0x3 mask used by
                // executeBindings.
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
        // 37 is the BR id of the row variable
        if (37 == variableId) {
            setDetailsRowInfo((com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp.DetailsRowInfo) variable);
        }
        else {
            // Unknown variable ids are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsRowInfo(@Nullable com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp.DetailsRowInfo DetailsRowInfo) {
        this.mDetailsRowInfo = DetailsRowInfo;
        synchronized(this) {
            // The row has only one bit, so any new row, including the same object set again,
            // rewrites all four texts.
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
        // Snapshotting and clearing under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp.DetailsRowInfo detailsRowInfo = mDetailsRowInfo;
        // With a null row the texts are null, which clears the views, and the amount stays 0.0.
        double detailsRowInfoOrderAmount = 0.0;
        java.lang.String detailsRowInfoOrderDate = null;
        java.lang.String detailsRowInfoOrderNumber = null;
        java.lang.String amountViewFormatPriceDetailsRowInfoOrderAmount = null;
        java.lang.String detailsRowInfoPaymentName = null;

        // Mask 0x3 is the row bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailsRowInfo != null) {
                    // read detailsRowInfo.orderAmount
                    detailsRowInfoOrderAmount = detailsRowInfo.getOrderAmount();
                    // read detailsRowInfo.orderDate
                    detailsRowInfoOrderDate = detailsRowInfo.getOrderDate();
                    // read detailsRowInfo.orderNumber
                    detailsRowInfoOrderNumber = detailsRowInfo.getOrderNumber();
                    // read detailsRowInfo.paymentName
                    detailsRowInfoPaymentName = detailsRowInfo.getPaymentName();
                }


                // read PosHelper.formatPrice(detailsRowInfo.orderAmount)
                amountViewFormatPriceDetailsRowInfoOrderAmount = PosHelper.formatPrice(detailsRowInfoOrderAmount);
        }
        // Each text view is written on every dirty pass, in the same order the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, detailsRowInfoOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberView, detailsRowInfoOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountViewFormatPriceDetailsRowInfoOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentView, detailsRowInfoPaymentName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsRowInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
