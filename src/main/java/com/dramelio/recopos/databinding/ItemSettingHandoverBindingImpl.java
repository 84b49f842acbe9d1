/*
 * Shows or hides a pair of secondary views in a handover item from one Boolean, showSecondary.
 * setShowSecondary stores it, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and passes one visibility result to
 * PosHelper.setVisibilityBinding for secondaryView and secondaryText. The other views are only
 * looked up and handed to the parent constructor.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import app.bean.util.PosHelper;

public class ItemSettingHandoverBindingImpl extends ItemSettingHandoverBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final View secondaryView;

    static {
        // Ids at slots 3 to 9 of the ten-element array; slots 0 to 2 are not in the map and are
        // read as the root, secondaryView and the last parent argument.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_header, 3);
        viewIndexMap.put(R.id.tv_date_start, 4);
        viewIndexMap.put(R.id.tv_time_start, 5);
        viewIndexMap.put(R.id.tv_date_end, 6);
        viewIndexMap.put(R.id.tv_time_end, 7);
        viewIndexMap.put(R.id.tv_cash_earning, 8);
        viewIndexMap.put(R.id.tv_cash_earning_unit, 9);
    }

    public ItemSettingHandoverBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, null, viewIndexMap));
    }

    private ItemSettingHandoverBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Parent arguments take slots 0, 3, 5, 7, 9, 8, 4, 6 and 2 in that order; the map shows
        // which id each slot holds, so the start and end date and time views arrive out of map
        // order.
        super(component, view, 0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2]);
        rootLayout.setTag(null);
        secondaryView = (View) bindings[1];
        secondaryView.setTag(null);
        secondaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setShowSecondary notifies. Other ids return
        // false and leave the state as it is, and a non-Boolean object throws ClassCastException.
        if (1 == variableId) {
            setShowSecondary((Boolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside mask 3, so a full invalidation reapplies the visibility even if
            // showSecondary never changed.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a concurrent setter marks a fresh
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showSecondary = this.showSecondary;
        int secondaryVisibility = 0;

        // Mask 3 covers both the setter bit and the invalidateAll bit. A null or false
        // showSecondary unboxes to false and yields View.GONE, so both views receive false; true
        // yields View.VISIBLE and both receive true.
        if ((dirtyFlags & 3L) != 0) {
            // read safeUnbox(showSecondary) ? View.VISIBLE : View.GONE
            secondaryVisibility = ((ViewDataBinding.safeUnbox(showSecondary)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 3L) != 0) {
            PosHelper.setVisibilityBinding(this.secondaryView, (secondaryVisibility) == (android.view.View.VISIBLE));
            PosHelper.setVisibilityBinding(this.secondaryText, (secondaryVisibility) == (android.view.View.VISIBLE));
        }
    }

    @Override
    public void setShowSecondary(@Nullable Boolean showSecondary) {
        this.showSecondary = showSecondary;
        synchronized (this) {
            // The value is not compared with the previous one, so every call notifies id 1 and
            // requests a rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
