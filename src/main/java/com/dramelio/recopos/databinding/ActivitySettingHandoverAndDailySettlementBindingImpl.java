/*
 * Finds the views of the handover and daily settlement layout and hands them to its base binding.
 * It also keeps a dirty flag that records whether a rebind is pending. No variables are bound, so
 * invalidation only schedules a rebind and executeBindings only clears the flag.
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
import androidx.databinding.DataBindingComponent;

public class ActivitySettingHandoverAndDailySettlementBindingImpl extends ActivitySettingHandoverAndDailySettlementBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each layout id maps to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so the ids use slots 1 to 4 and the array size passed below is 5.
        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.titleText11, 2);
        viewIdMap.put(R.id.summary_text, 3);
        viewIdMap.put(R.id.frameContainer, 4);
    }
    @NonNull
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1;

    public ActivitySettingHandoverAndDailySettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivitySettingHandoverAndDailySettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. For example, R.id.summary_text sits in slot 3 and becomes
        // summaryText, while slot 2 (R.id.titleText11) becomes titleText.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[4]
                ,(LinearLayout) bindings[1]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's tag so it no longer carries the marker that mapBindings used to find
        // it.
        this.rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
