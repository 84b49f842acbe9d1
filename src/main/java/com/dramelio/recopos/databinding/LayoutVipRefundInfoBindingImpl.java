/*
 * Puts a kotlin Pair on two text lines of a refund block. setInfo stores the pair, sets bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. Under mask 0x3, either bit makes
 * executeBindings write first into firstText and second into secondText. The container root and
 * both texts are found through their binding tags, with no id table.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Pair;


public class LayoutVipRefundInfoBindingImpl extends LayoutVipRefundInfoBinding  {

    public LayoutVipRefundInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the three slots come only from binding tags: the root container at 0,
        // then firstText and secondText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutVipRefundInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any older bits, and 0x2 alone is enough to pass the 0x3
                // test.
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
        // Only id 37 is accepted; any other id returns false and leaves mInfo unchanged.
        if (37 == variableId) {
            setInfo((Pair<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Pair<java.lang.String, java.lang.String> Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps bit 0x2 from a pending full invalidate until executeBindings clears
            // both bits together.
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
            // Snapshot and clear under the lock, so a setInfo call during the pass re-marks the
            // binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair<java.lang.String, java.lang.String> info = mInfo;
        java.lang.String infoSecond = null;
        java.lang.String infoFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For Pair("Refund", "25.00"), firstText shows Refund and secondText shows 25.00.
                // A null pair leaves both strings null, which clears both lines.
                if (info != null) {
                    // read info.second
                    infoSecond = info.getSecond();
                    // read info.first
                    infoFirst = info.getFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, infoFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, infoSecond);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
