/*
 * Binds a takeaway row: the Takeaway's name goes into the row's text view and the listener becomes
 * the root's click handler. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then copies the bits, clears them and updates
 * only the views whose bits are set. Bit 0x1 tracks the takeaway, 0x2 the listener and 0x4 a full
 * invalidation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;

public class ItemOrderSettlementTakeawayBindingImpl extends ItemOrderSettlementTakeawayBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView nameText;

    public ItemOrderSettlementTakeawayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null id table means the two views reach slots 0 and 1 through their binding tags
        // rather than through ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemOrderSettlementTakeawayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids other than these two return false, so the caller knows the variable does not belong
        // to this layout; a matching id with a value of the wrong type fails at the cast.
        if (BR.orderTakeawayDto == variableId) {
            setTakeaway((Takeaway) variable);
        }
        else if (BR.onClickListener == variableId) {
            setListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTakeaway(@Nullable Takeaway takeaway) {
        this.mTakeaway = takeaway;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderTakeawayDto);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Takeaway takeaway = mTakeaway;
        OnClickListener listener = mListener;
        // 0x5 combines the takeaway bit with the invalidation bit. After only setListener the
        // flags are 0x2, so 0x2 & 0x5 is 0 and the text is left alone, while the listener test 0x2
        // & 0x6 passes.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null takeaway sets null text, which clears the name.
            TextViewBindingAdapter.setText(this.nameText, takeaway != null ? takeaway.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(listener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
