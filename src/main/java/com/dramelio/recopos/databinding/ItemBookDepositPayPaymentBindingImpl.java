/*
 * Locates the payment row's seven views once and hands six of them to the base class. The root
 * LinearLayout is kept here as mboundView0. Its only binding step runs on the first pass after
 * invalidateAll and formats amountText through PosHelper.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bean.util.PosHelper;

public class ItemBookDepositPayPaymentBindingImpl extends ItemBookDepositPayPaymentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id: twoKeyLayout is the container at 2, iconImage at 3, subtitleText2 at
        // 4 as subtitleText, titleText3 at 5 as titleText, and divider at 6. Slots 0 and 1 are the
        // root and amountText.
        sViewsWithIds.put(R.id.twoKeyLayout, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.subtitleText2, 4);
        sViewsWithIds.put(R.id.titleText3, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemBookDepositPayPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemBookDepositPayPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        // The root is held only here; the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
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
        // Only bit 0x1 is ever set, by invalidateAll. On that pass amountText goes to
        // PosHelper.setCurrencyText with a null value.
        if ((dirtyFlags & 0x1L) != 0) {
            PosHelper.setCurrencyText(this.amountText, null);
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
