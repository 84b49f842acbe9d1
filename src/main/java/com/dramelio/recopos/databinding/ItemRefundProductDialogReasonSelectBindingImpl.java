/*
 * Binds a refund-reason row. The CheckBox label comes from the reason's getBrabeVia text, and the
 * box is checked when the reasons list is non-empty and contains the reason. setReason marks 0x2.
 * setReasons marks 0x1 and observes the list in slot 0, so list mutations also mark 0x1 through
 * onChangeReasons. executeBindings adds the derived bits 0x8 or 0x10 to its local copy of the
 * flags to choose between the empty and non-empty branches.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

import app.check.util.AppUtils;

import java.util.List;

public class ItemRefundProductDialogReasonSelectBindingImpl extends ItemRefundProductDialogReasonSelectBinding  {

    @NonNull
    public final LinearLayout mboundView0;

    public ItemRefundProductDialogReasonSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemRefundProductDialogReasonSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only local field, used for the reasons list.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setReason((BrabeVia.Reason) variable);
        }
        else if (13 == variableId) {
            setReasons((ObservableList<BrabeVia.Reason>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable BrabeVia.Reason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setReasons(@Nullable ObservableList<BrabeVia.Reason> Reasons) {
        // Registering before storing keeps slot 0 bound to the current list. A replaced list stops
        // triggering rebinds.
        updateRegistration(0, Reasons);
        this.mReasons = Reasons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeReasons(fieldId);
    }
    public final boolean onChangeReasons(int fieldId) {
        // Only BR._all marks the list dirty; any other field id returns false and causes no
        // rebind.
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
        BrabeVia.Reason reason = mReason;
        List<BrabeVia.Reason> reasons = mReasons;
        String brabeViaText = null;
        // The label depends only on the reason bit 0x2 or the full-refresh bit 0x4. A change to
        // the reasons list alone leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0L && reason != null) {
                brabeViaText = reason.getBrabeVia();
        }
        boolean checkedWhenEmpty = false;
        long changedFlags = dirtyFlags & 0x7L;
        boolean hasReasons;
        // Records which branch applies by setting 0x10 (non-empty) or 0x8 (empty) in the local
        // flags only; mDirtyFlags itself is unchanged.
        if (changedFlags != 0L) {
                hasReasons = AppUtils.isNotEmpty(reasons);
                if (changedFlags != 0L) {
                    if (hasReasons) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        } else {
                hasReasons = false;
        }
        // checked only when the list is not empty and contains this reason
        boolean containsReason = (dirtyFlags & 0x10L) != 0L && reasons != null ? reasons.contains(reason) : false;
        long checkedFlags = 0x7L & dirtyFlags;
        // Chooses containsReason for a non-empty list, otherwise checkedWhenEmpty (false). An
        // empty or missing list therefore always unchecks the box.
        boolean checkBoxChecked = checkedFlags != 0L ? hasReasons ? containsReason : checkedWhenEmpty : false;
        if (checkedFlags != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        // Mirrors the 0x6 test above, so the text is rewritten only when it was recomputed.
        if ((dirtyFlags & 0x6L) != 0L) {
                TextViewBindingAdapter.setText(this.checkBox, brabeViaText);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor reduces it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reasons
        flag 1 (0x2L): reason
        flag 2 (0x4L): null
        flag 3 (0x8L): reasons is empty
        flag 4 (0x10L): reasons is not empty
    flag mapping end*/
}
