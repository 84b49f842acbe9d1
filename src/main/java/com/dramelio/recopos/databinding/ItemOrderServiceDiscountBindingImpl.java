/*
 * Fills a service discount row from two variables. setDiscountRate and setDiscount store a value,
 * set bit 0x1 or 0x2, notify listeners and request a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, then rebuilds the amount text when any bit is
 * set. It rebuilds the name text only when the discount or a full invalidate is pending, since the
 * name does not depend on the ratio.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

public class ItemOrderServiceDiscountBindingImpl extends ItemOrderServiceDiscountBinding  {

    public ItemOrderServiceDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table, so all three views are found by binding tag: slot 0 is the root, 1
        // nameText and 2 amountText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemOrderServiceDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes container, amountText and nameText, hence slots 0, 2 and 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit, kept apart from the two variable bits, so both
                // texts get recomputed.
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
        // 59 and 37 are the ids that setDiscountRate and setDiscount notify. Any other id returns
        // false, so the caller knows it was ignored.
        if (59 == variableId) {
            setDiscountRate((Double) variable);
        }
        else if (37 == variableId) {
            setDiscount((ServiceDiscountResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountRate(@Nullable Double Ratio) {
        this.ratio = Ratio;
        synchronized(this) {
            // ORed so that a pending discount or full-invalidate bit survives when the ratio
            // changes first. Several setter calls before the next rebind end in one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable ServiceDiscountResult ServiceDiscount) {
        this.serviceDiscount = ServiceDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        // requestRebind defers the work, so the views change only when executeBindings runs.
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
        // Read into locals once so that both texts are built from the same pair of values.
        Double ratio = this.ratio;
        ServiceDiscountResult serviceDiscount = this.serviceDiscount;
        String itemOrderServiceDiscountAmountTextRatioServiceDiscountPrice = null;
        String serviceDiscountDiscountName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // safeUnbox turns a null ratio into 0.0, so an unset ratio yields price times
                    // zero. Example: price 20.0 and ratio 0.5 give formatAmount(10.0, false)
                    // prefixed with "-".
                    double ratioValue = ViewDataBinding.safeUnbox(ratio);
                    // amount is shown negated: discount price times ratio
                    itemOrderServiceDiscountAmountTextRatioServiceDiscountPrice = FormatUtils.concatStrings("-", PosHelper.formatAmount((serviceDiscount != null ? serviceDiscount.getPrice() : 0.0) * ratioValue, false));
                    // Skipped when only the ratio changed. The name stays null when the discount
                    // is null, and that null is what reaches setText below.
                    if ((dirtyFlags & 0x6L) != 0 && serviceDiscount != null) {
                        serviceDiscountDiscountName = serviceDiscount.getDiscountName();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, itemOrderServiceDiscountAmountTextRatioServiceDiscountPrice);
        }
        // With only bit 0x1 set this is skipped, so the name text keeps its last bound value.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, serviceDiscountDiscountName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
