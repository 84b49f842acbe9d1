/*
 * Shows a Payment's name and formatted value in two text views. setPayment, or setVariable with
 * BR.data, stores the payment, sets dirty bit 0x1 and requests a rebind. executeBindings reads and
 * clears the flags under the lock, then writes both texts when the payment bit or the
 * invalidate-all bit 0x2 is set. The lock guards only the flags; the payment field is read outside
 * it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;

public class ItemBookDepositPaymentRecordBindingImpl extends ItemBookDepositPaymentRecordBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView amountText;

    public ItemBookDepositPaymentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null, so all three views are found through their binding tags: the root
        // at slot 0, the name at 1 and the amount at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBookDepositPaymentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the bound views keeps the binding tags from staying on them after
        // mapping.
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept separate from the 0x1 that setPayment sets. Both
            // fall inside the 0x3 mask used in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and stores nothing.
        if (BR.data == variableId) {
            setPayment((Payment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayment(@Nullable Payment payment) {
        this.mPayment = payment;
        synchronized (this) {
            // OR-ing the bit keeps any other pending flag, such as 0x2, set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the BR.data property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset together under the lock. A setPayment that runs
            // during the pass then sets a new bit and causes another pass, rather than being
            // cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Payment payment = mPayment;
        // After setPayment alone the flags are 0x1, and 0x1 & 0x3 gives 0x1, so both texts update.
        // After invalidateAll the flags are 0x2, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, payment != null ? payment.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null payment passes null text. Otherwise payment.getValue() is formatted by
            // PosHelper.formatPrice before it is shown.
            TextViewBindingAdapter.setText(this.amountText, payment != null ? app.bean.util.PosHelper.formatPrice(payment.getValue()) : null);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, so the
     * first pass writes both texts.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
